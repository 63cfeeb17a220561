/*
 * Lists the thumbnails for the light count passed in the starting Intent and opens the chosen one.
 * getData picks the resource array and title for that count, decodes each entry into imageItems
 * for the grid, and keeps the array in mCurrentLights. The click handler reads the entry at the
 * clicked position from mCurrentLights. That entry lines up with the grid because both come from
 * the same array in index order. onDestroy recycles that array, so it must not be read afterwards.
 */
package com.mivatra.studioligths_free;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;

public class MainActivity extends ActionBarActivity  {

    private GridView gridView;
    private String mTitle;
    private GridViewAdapter customGridAdapter;
    private ArrayList imageItems = new ArrayList();
    private ListView mlightsMenu;
    private TypedArray mCurrentLights;
    private ArrayList imagesList;
    private int lights;
    Context context;
    String imageStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        context = this.context;

        // Defaults to 1 when the extra is absent. MenuActivity sends 1, 2 or 3.
        lights = getIntent().getIntExtra("lights", 1);

        //Inizialize layout items
        gridView = (GridView) findViewById(R.id.img_grid);

        // Get all the images from resources
        imagesList = getData(lights);
        customGridAdapter = new GridViewAdapter(this, R.layout.grid_images, imagesList);
        gridView.setAdapter(customGridAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {

                // Entries whose string contains "_100_" open GoToFullVersionActivity with no
                // extras. All others open FullScreenActivity, which strips the path and the
                // "_p.jpg" suffix from img_str.
                imageStr       = mCurrentLights.getString(position);
                Intent intent;
                if (imageStr.contains("_100_")){
                    intent       = new Intent(MainActivity.this, GoToFullVersionActivity.class);

                } else {
                    intent       = new Intent(getApplicationContext(), FullScreenActivity.class);
                    //Imag path in application
                    intent.putExtra("img_str", imageStr);
                    // FullScreenActivity casts and unboxes this extra, so this branch must always
                    // set it.
                    intent.putExtra("lights",lights);
                }
                startActivity(intent);
            }
        });

    }

    @Override
        protected void onDestroy() {

        // imageItems is the same list the adapter holds, so clearing it also empties the grid's
        // data.
        imageItems.clear();
        imageItems = null;
        mCurrentLights.recycle();
        super.onDestroy();
        finish();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
    }

     @Override
    protected void onPostCreate(Bundle savedInstanceState) {
         super.onPostCreate(savedInstanceState);
     }

    /**
     * Image data to show in grid images
     * @param lights number of lights
     * @return list of image items
     */
    private ArrayList getData(int lights)
    {
        TypedArray imgs;

        // Any value other than 1 or 2 falls through to the three-or-more set, for example the 3
        // sent by MenuActivity.
        if (lights ==1) {
            // retrieve one light
            imgs = getResources().obtainTypedArray(R.array.one_light_p);
            mTitle = getString(R.string.onelight_title);
            setTitle(mTitle);
        } else if (lights == 2) {
            // retrieve two lights
            imgs = getResources().obtainTypedArray(R.array.two_light_p);
            mTitle = getString(R.string.twolights_title);
            setTitle(mTitle);
        } else {
            // retrieve three or more lights
            imgs = getResources().obtainTypedArray(R.array.more_light_p);
            mTitle = getString(R.string.morelights_title);
            setTitle(mTitle);
        }

        mCurrentLights = imgs;
        // Each thumbnail is requested at 400x300, and its "Image#" label uses the array index.
        for (int i = 0; i < imgs.length(); i++) {
            Bitmap bitmap = SLCommon.decodeSampledBitmapFromResource(getResources(),imgs.getResourceId(i, -1), 400, 300, 1);
            imageItems.add(new ImageItem(bitmap,"Image#" + i));
        }

        return imageItems;

    }

}
