package app.listeners;

import android.os.Bundle;

/**
 * Common base activity; onCreate only delegates to the superclass.
 */
public class BaseAppActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
