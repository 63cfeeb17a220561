/*
 * Drives the full-screen viewer under Robolectric with native graphics, opened by tapping the
 * third tile of the one-light grid. The tests compare the shown bitmap with the expected drawable
 * and step through setups with the arrow buttons and with synthetic swipes. They also toggle zoom
 * mode and feed the next and previous lookups a table of cases, including wrap-around at the end
 * of each list.
 */
package com.mivatra.studioligths_free;

import static com.mivatra.studioligths_free.MainActivityTest.tapTile;
import static com.mivatra.studioligths_free.MenuActivityTest.start;
import static com.mivatra.studioligths_free.MenuActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullScreenActivityTest {

    /**
     * Each test gets a fresh viewer, built through the menu and the grid so it receives the same
     * intent a real tap on position 2 of the one-light grid would send.
     */
    private final FullScreenActivity viewer = start(FullScreenActivity.class, tapTile("One light", 6, "One light", 2));

    private void assertShows(int drawable) {
        // Runs main-looper work posted with up to two seconds of delay, so it has happened before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // sameAs compares size, configuration and pixels; real pixel data under Robolectric comes
        // from the NATIVE graphics mode set on the class.
        assertTrue(((BitmapDrawable) viewer._imageView.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(viewer.getResources(), drawable)));
        assertEquals(View.VISIBLE, viewer._nextArrow.getVisibility());
        assertEquals(View.VISIBLE, viewer._prevArrow.getVisibility());
    }

    private void swipe(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // Builds a horizontal drag at y 200 from one down, three moves and an up, spaced 10 ms
        // apart. From 300 to 20 the x steps are 230, 160, 90 and 20, a 280-pixel leftward drag
        // over 40 ms.
        viewer._imageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        for (int step = 1; step <= 4; step++) {
            float x = fromX + (toX - fromX) * step / 4;
            int action = step == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            viewer._imageView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * step, action, x, 200, 0));
        }
    }

    @Test
    public void opensTheTappedSetup() {
        assertShows(R.drawable.one_003);
    }

    @Test
    public void arrowsAndSwipesStepThroughTheSetups() {
        tap(viewer, "Next");
        assertShows(R.drawable.one_004);
        tap(viewer, "Previous");
        assertShows(R.drawable.one_003);
        // A leftward swipe advances like Next, and a rightward one goes back like Previous.
        swipe(300, 20);
        assertShows(R.drawable.one_004);
        swipe(20, 300);
        assertShows(R.drawable.one_003);
    }

    @Test
    public void zoomModeTurnsOnAndOff() {
        viewer._zoomIn.performClick();
        assertEquals("Zoom mode active", viewer._zoomText.getText().toString());
        assertEquals(Color.RED, viewer._zoomText.getCurrentTextColor());
        assertEquals(View.VISIBLE, viewer._zoomOut.getVisibility());
        viewer._zoomOut.performClick();
        assertEquals("Zoom mode not active", viewer._zoomText.getText().toString());
        assertEquals(View.VISIBLE, viewer._zoomIn.getVisibility());
    }

    @Test
    public void stepsWrapAroundForOneAndTwoLights() {
        // Lists for one and two lights, each passed to the step methods together with its matching
        // count.
        String[] one = viewer.CreateArray(1);
        String[] two = viewer.CreateArray(2);
        // Each row holds the direction, the light count, the current image name and the expected
        // name afterwards. For example, next from one_b_005 wraps to one_001, and with two lights
        // both directions alternate between two_005 and two_006. Next from all_100 gives the first
        // entry of each list.
        String[][] cases = {
                {"next", "1", "one_004", "one_b_005"}, {"next", "1", "one_b_005", "one_001"},
                {"prev", "1", "one_003", "one_002"}, {"prev", "1", "one_001", "one_b_005"},
                {"next", "2", "two_005", "two_006"}, {"next", "2", "two_006", "two_005"},
                {"prev", "2", "two_006", "two_005"}, {"prev", "2", "two_005", "two_006"},
                {"next", "1", "all_100", "one_001"}, {"next", "2", "all_100", "two_005"}};
        for (String[] c : cases) {
            int lights = Integer.parseInt(c[1]);
            if (c[0].equals("next")) {
                viewer.GetNextImageId(c[2], lights == 1 ? one : two, lights);
            } else {
                viewer.GetPrevImageId(c[2], lights == 1 ? one : two, lights);
            }
            // The message names the row, and the resource id check ties _imageStr to the drawable
            // of that name.
            assertEquals(c[0] + " " + c[2], c[3], viewer._imageStr);
            assertEquals(viewer.getResources().getIdentifier(c[3], "drawable", viewer.getPackageName()), viewer._imageId);
        }
    }
}
