/*
 * Shows a fixed screen built from the activity_credits layout; it keeps no state and handles no
 * input.
 */
package com.mivatra.studioligths_free;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the credits text.
 */
public class CreditsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
    }
}
