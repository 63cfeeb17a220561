/*
 * Opens the legend and credits screens from the menu and checks what they show. Every legend tile
 * has a drawable and a caption, with the captions in the order of the legenda_name array, and the
 * credits view holds the credits_text string.
 */
package com.mivatra.studioligths_free;

import static com.mivatra.studioligths_free.MenuActivityTest.start;
import static com.mivatra.studioligths_free.MenuActivityTest.tapMenu;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LegendaActivityTest {

    @Test
    public void legendLabelsEachOfItsTenImages() {
        LegendaActivity legend = start(LegendaActivity.class, tapMenu("Legend"));
        GridView grid = legend.findViewById(R.id.img_grid_legenda);
        String[] labels = new String[grid.getAdapter().getCount()];
        for (int i = 0; i < labels.length; i++) {
            // Asks the adapter for a fresh tile at each position, passing no view to reuse, so
            // each tile is inflated and filled on its own.
            android.view.View tile = grid.getAdapter().getView(i, null, grid);
            assertNotNull(((ImageView) tile.findViewById(R.id.image)).getDrawable());
            labels[i] = ((TextView) tile.findViewById(R.id.text)).getText().toString();
        }
        assertArrayEquals(legend.getResources().getStringArray(R.array.legenda_name), labels);
        // Pins one known label so that the test also fails if the array's contents change, not
        // only their order.
        assertEquals("Softbox on boom", labels[9]);
    }

    @Test
    public void creditsShowTheMaker() {
        CreditsActivity credits = start(CreditsActivity.class, tapMenu("Credits"));
        TextView text = credits.findViewById(R.id.credits_text);
        assertEquals(credits.getString(R.string.credits_text), text.getText().toString());
    }
}
