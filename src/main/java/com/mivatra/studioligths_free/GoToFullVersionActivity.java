package com.mivatra.studioligths_free;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Shown for a setup that only the full version has; its button opens the full version's store
 * page.
 */
public class GoToFullVersionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_to_full_version);
    }

    public void buttonFullVersionOnClick(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.mivatra.studioligths")));
    }
}
