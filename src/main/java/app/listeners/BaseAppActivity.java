/*
 * AppCompatActivity base whose onCreate only delegates to the superclass, adding no behavior of
 * its own.
 */
package app.listeners;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseAppActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
