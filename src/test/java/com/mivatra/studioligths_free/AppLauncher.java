package com.mivatra.studioligths_free;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on this machine: Robolectric, the Android host here, launches the manifest's
 * launcher activity, and the menu it shows is printed. Run by the README's start command; it is
 * not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        MenuActivity menu = MenuActivityTest.launch();
        System.out.println("Started " + menu.getLocalClassName() + ": " + menu.getTitle());
        ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View button = buttons.getChildAt(i);
            if (button.getVisibility() == View.VISIBLE) {
                System.out.println("  [" + ((Button) button).getText() + "]");
            }
        }
    }
}
