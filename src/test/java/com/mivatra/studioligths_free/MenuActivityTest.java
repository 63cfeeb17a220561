/*
 * Holds the helpers that every screen test uses to reach activities the way a user would, plus a
 * test of the menu itself. launch starts the launcher activity, and tapMenu taps a labelled button
 * and captures the intent it started. start checks that the intent targets the expected class
 * before building that activity with it, so a wrong button fails at once.
 */
package com.mivatra.studioligths_free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    static void tap(Activity screen, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Collects views whose text contains the label and clicks the first one. A label shared by
        // several views may click the wrong one, and no match throws.
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Starts the app's launcher activity, as Android does from the manifest. */
    static MenuActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        return start(MenuActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Launches the menu, taps the button labelled so, and gives the started intent. */
    static Intent tapMenu(String label) {
        MenuActivity menu = launch();
        tap(menu, label);
        return shadowOf(menu).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void menuButtonsStartTheirScreensAndFakeButtonIsAFifthOfTheScreen() {
        assertEquals(1, tapMenu("One light").getIntExtra("lights", 0));
        assertEquals(2, tapMenu("Two lights").getIntExtra("lights", 0));
        Intent more = tapMenu("Three or more lights");
        assertEquals(3, more.getIntExtra("lights", 0));
        assertEquals(MainActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(LegendaActivity.class.getName(), tapMenu("Legend").getComponent().getClassName());
        assertEquals(CreditsActivity.class.getName(), tapMenu("Credits").getComponent().getClassName());

        MenuActivity menu = launch();
        // Layout runs from the main looper. Idling it gives the fake button its measured height, a
        // fifth of the display, for example 160 pixels on an 800-pixel-high screen.
        shadowOf(Looper.getMainLooper()).idle();
        Button fake = (Button) menu.findViewById(R.id.fakeButton);
        assertEquals(menu.getResources().getDisplayMetrics().heightPixels / 5, fake.getHeight());
    }
}
