/*
 * Shows a grid of legend images, each decoded from the legenda resource array and labelled with a
 * name derived from that entry's string value. onCreate calls getData, which fills imageItems and
 * keeps the TypedArray in mLegendImages. The same list object is handed to the grid adapter.
 * onDestroy depends on that order: it clears the list and recycles the array that getData stored.
 */
package com.mivatra.studioligths_free;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.ArrayList;

public class LegendaActivity extends Activity {

    /**
     * Filled by getData and returned as imagesList, so both fields point to the list the adapter
     * shows.
     */
    private ArrayList imageItems = new ArrayList();
    private GridViewLegendaAdapter customGridAdapter;
    private TypedArray mLegendImages;
    private ArrayList imagesList;
    private DrawerLayout mDrawerLayout;
    private GridView gridView; 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legenda);


        // Obtain a reference to the drawer layout
        mDrawerLayout = findViewById(R.id.drawer_lights_menu);

        // Grid of legend images
        gridView   = findViewById(R.id.img_grid_legenda);

        // Get all the images from resources
        imagesList = getData();
        customGridAdapter = new GridViewLegendaAdapter(this, R.layout.grid_images_legenda, imagesList);
        gridView.setAdapter(customGridAdapter);


        //Click on a single grid images
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Tapping a legend item does nothing.
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

            }
        });

        //Define an array adapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row, R.id.textView, getResources().getStringArray(R.array.legenda_name));


    }

    @Override
    protected void onDestroy() {

        imageItems.clear();
        imageItems = null;
        // mLegendImages is set only by getData, which runs in onCreate. The TypedArray must not be
        // read after recycle.
        mLegendImages.recycle();
        super.onDestroy();
        finish();

    }

    private ArrayList getData()
    {

        // retrieve data
        final TypedArray imgs = getResources().obtainTypedArray(R.array.legenda);

        mLegendImages = imgs;
        // Each bitmap is requested at 300x300 for the grid. imgs.getString(i) gives the entry's
        // string value, which GetObjectName matches by file name.
        for (int i = 0; i < imgs.length(); i++) {
            Bitmap bitmap = SLCommon.decodeSampledBitmapFromResource(getResources(),imgs.getResourceId(i, -1), 300, 300, 1);
            String pathObj = imgs.getString(i);
            String objName = GetObjectName(pathObj);
            imageItems.add(new ImageItem(bitmap,objName));
        }

        return imageItems;

    }

    /**
     * Checks for file names by substring in a fixed order and returns the first match. Any path
     * matching none of the nine names gets "Softbox on boom".
     */
    private String GetObjectName(String path) {

        if (path.contains("legend_camera.jpg"))
        {
            return "Camera";
        }

        if (path.contains("legend_subject.jpg"))
        {
            return "Subject";
        }

        if (path.contains("legend_black_background.jpg"))
        {
            return "Black Background";
        }

        if (path.contains("legend_white_background.jpg"))
        {
            return "White Background";
        }

        if (path.contains("legend_gold_reflector.jpg"))
        {
            return "Gold Reflector";
        }

        if (path.contains("legend_white_reflector.jpg"))
        {
            return "White Reflector";
        }

        if (path.contains("legend_spotlight.jpg"))
        {
            return "Spotlight";
        }

        if (path.contains("legend_snoot.jpg"))
        {
            return "Snoot";
        }

        if (path.contains("legend_softbox.jpg"))
        {
            return "Softbox";
        }

        return "Softbox on boom";
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.legenda, menu);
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
