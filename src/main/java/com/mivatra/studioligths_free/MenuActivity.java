/*
 * Shows the start menu and sends each button to a screen. Three buttons start MainActivity with a
 * lights extra of 1, 2 or 3, and the others open the credits and legend screens. onCreate also
 * sets a placeholder button in the layout to one fifth of the screen height.
 */
package com.mivatra.studioligths_free;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class MenuActivity extends ActionBarActivity {


    Button _fakeButton;
    int _screenHeight;
    int _screenWidth;
    int _ddpi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        //Fake Button just for deciding different layout
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Metrics give the display size in pixels; the height sizes the button below.
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        _screenHeight = displaymetrics.heightPixels;
        _screenWidth  = displaymetrics.widthPixels;
        _ddpi         = displaymetrics.densityDpi;

        // Obtain a reference to our fake button
        _fakeButton = (Button) findViewById(R.id.fakeButton);
        // heightPixels / 5 is integer division, so the fraction is dropped before Math.round sees
        // it. A height of 1918 gives 383, not 383.6 rounded to 384.
        int fakeButtonHeight =  Math.round(_screenHeight / 5) ;


        //Set size of button accordingly of screen size
        _fakeButton.setHeight(fakeButtonHeight );

    }


    /**
     * MainActivity reads this extra with default 1 and treats any value other than 1 or 2 as the
     * three-or-more set.
     */
    public void buttonOneOnClick (View v)
    {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("lights", 1);
        startActivity(intent);
    }

    public void buttonTwoOnClick (View v)
    {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("lights",2);
        startActivity(intent);
    }

    public void buttonMoreOnClick (View v)
    {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("lights",3);
        startActivity(intent);
    }

    public void buttonCreditsOnClick (View v)
    {
        startActivity (new Intent(this, CreditsActivity.class));
    }

    public void buttonLegendOnClick (View V)
    {
        startActivity (new Intent(this, LegendaActivity.class));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no action; other items go to the default
            // handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
