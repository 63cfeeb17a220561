/*
 * Checks the image grids reached from the menu for each light count: their titles and tile counts,
 * the intent a tile tap sends, and the last one-light tile leading to the store page. It also
 * checks the sample-size arithmetic used when decoding. tapTile is shared with the viewer tests as
 * their way to open a setup.
 */
package com.mivatra.studioligths_free;

import static com.mivatra.studioligths_free.MenuActivityTest.start;
import static com.mivatra.studioligths_free.MenuActivityTest.tap;
import static com.mivatra.studioligths_free.MenuActivityTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Opens the grid for a menu label, asserts its title and tile count, taps the tile at
     * position, and returns the intent the tap started, or null if the tap started nothing.
     */
    static Intent tapTile(String menuLabel, int count, String title, int position) {
        MainActivity main = start(MainActivity.class, tapMenu(menuLabel));
        GridView grid = (GridView) main.findViewById(R.id.img_grid);
        assertEquals(title, main.getTitle().toString());
        assertEquals(count, grid.getAdapter().getCount());
        // The click is fired directly with a tile built by the adapter, and position doubles as
        // the item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void gridsShowEachLightCountAndATapOpensThatSetup() {
        tapTile("Two lights", 3, "Two lights", 0);
        tapTile("Three or more lights", 2, "Three or more lights", 0);
        Intent open = tapTile("One light", 6, "One light", 2);
        assertEquals(FullScreenActivity.class.getName(), open.getComponent().getClassName());
        // The viewer receives the setup as a path ending in the image name plus _p.jpg, together
        // with the light count.
        assertTrue(open.getStringExtra("img_str").endsWith("/one_003_p.jpg"));
        assertEquals(1, open.getIntExtra("lights", 0));
    }

    @Test
    public void fullVersionTileOpensTheStorePage() {
        // Position 5 is the sixth and last tile of the one-light grid.
        Intent full = tapTile("One light", 6, "One light", 5);
        GoToFullVersionActivity screen = start(GoToFullVersionActivity.class, full);
        tap(screen, "Get the full version");
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.mivatra.studioligths", store.getDataString());
    }

    @Test
    public void sampleSizeIsTheLargestPowerOfTwoKeepingBothSides() {
        // 799 by 600 against 400 by 300 stays at 1 because 799/2 is 399. 4000 by 700 stops at 2
        // because 700/4 is 175, below 300. Starting from 2, 800 by 600 against 100 by 100 doubles
        // to 4 and stops there because 600/8 is 75.
        assertEquals(1, SLCommon.calculateInSampleSize(120, 90, 400, 300, 1));
        assertEquals(1, SLCommon.calculateInSampleSize(799, 600, 400, 300, 1));
        assertEquals(2, SLCommon.calculateInSampleSize(800, 600, 400, 300, 1));
        assertEquals(4, SLCommon.calculateInSampleSize(1600, 1300, 400, 300, 1));
        assertEquals(2, SLCommon.calculateInSampleSize(4000, 700, 400, 300, 1));
        assertEquals(4, SLCommon.calculateInSampleSize(800, 600, 100, 100, 2));
        // Resource id 0 names no image, so the helper gives null.
        assertNull(SLCommon.decodeSampledBitmapFromResource(RuntimeEnvironment.getApplication().getResources(), 0, 400, 300, 1));
    }
}
