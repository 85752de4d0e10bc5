package app.listeners;

import android.os.Bundle;

/**
 * Common base activity; onCreate only delegates to the superclass.
 */
public class BaseAppActivity extends f.h_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
