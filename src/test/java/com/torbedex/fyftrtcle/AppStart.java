/*
 * Drives the app from its launcher: start builds fyftrtc_Splash_Screen, then applies each tap from
 * the taps property to the current screen and settles again. settle owns navigation: it runs the
 * main looper until a screen opens another, builds that screen from the started intent, and on a
 * finished screen returns to the one below. backStack is static, so it keeps the open screens
 * across the whole run.
 */
package com.torbedex.fyftrtcle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torbedex.fyftrtcle.localads.fyftrtc_Splash_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's start in its host here (not one of the tests): runs the launcher under Robolectric
 * with stubs/server served at the settings URL and prints each screen that it reaches. -Dtaps
 * names what to tap next, comma-separated: a view id, "item:N" for row N of a list, or "back".
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Screens that opened another without finishing, newest first; the splash never lands here
     * because it finishes as it opens the menu.
     */
    private static final Deque<Activity> backStack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        HttpServer server = Screens.serve();
        try {
            Activity screen = settle(Robolectric.buildActivity(fyftrtc_Splash_Screen.class).setup().get());
            // With taps unset, the split gives one empty string, which is skipped, so the run
            // stops at the menu; "a,,b" likewise skips the middle entry.
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (tap.isEmpty()) {
                    continue;
                }
                System.out.println("\n> tap " + tap);
                if (tap.equals("back")) {
                    screen.onBackPressed();
                } else if (tap.startsWith("item:")) {
                    AdapterView<?> list = find(screen.getWindow().getDecorView(), AdapterView.class);
                    // For "item:4", substring(5) drops the five-character prefix and row 4 of the
                    // first list found in the window is clicked.
                    int row = Integer.parseInt(tap.substring(5));
                    // No row view is passed; MatchListFragment's listener reads only the position.
                    list.performItemClick(null, row, row);
                } else {
                    // An unknown name gets identifier 0, which matches no view, so the run stops
                    // and names the tap.
                    View view = screen.findViewById(screen.getResources().getIdentifier(tap, "id", screen.getPackageName()));
                    if (view == null) {
                        throw new IllegalArgumentException("No view " + tap + " on " + screen.getClass().getSimpleName());
                    }
                    view.performClick();
                }
                screen = settle(screen);
            }
        } finally {
            server.stop(0);
        }
    }

    /** Waits for what the screen asked for, follows it to the next screen if it opened one, and prints where it is. */
    private static Activity settle(Activity screen) throws InterruptedException {
        // Up to 200 rounds of 10 ms, about two seconds, draining the main looper so that runnables
        // posted by download threads run; it stops early once a start is recorded.
        for (int i = 0; i < 200 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        // An intent without a component, such as a view-URL intent, is only printed, and the
        // screen stays current.
        if (next != null && next.getComponent() == null) {
            System.out.println("opens " + next.getData() + " (" + next.getAction() + ")");
        } else if (next != null) {
            String name = next.getComponent().getClassName();
            // A finishing screen is not kept, so back never returns to it.
            if (!screen.isFinishing()) {
                backStack.push(screen);
            }
            try {
                screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // The new screen may open another at once, as the splash does, so settling repeats on
            // it.
            return settle(screen);
        }
        // Back, or any finish, drops to the screen below, which is settled and printed again.
        if (screen.isFinishing() && !backStack.isEmpty()) {
            return settle(backStack.pop());
        }
        System.out.println("screen: " + screen.getClass().getSimpleName()
                + " (settings " + (fyftrtc_Splash_Screen.settings_data == null ? "none" : "loaded") + ")");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog shown");
        }
        print(screen.getWindow().getDecorView(), "  ");
        return screen;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView is checked before ViewGroup so buttons print their label, and AdapterView
        // before it so a list prints its item values instead of its row views.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.getId() != View.NO_ID) {
            ImageView image = (ImageView) view;
            System.out.println(indent + "image " + view.getResources().getResourceEntryName(view.getId())
                    + (image.getDrawable() == null ? " (empty)" : " " + image.getDrawable().getIntrinsicWidth()
                    + "x" + image.getDrawable().getIntrinsicHeight()));
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println(indent + "row " + i + ": " + list.getItemAtPosition(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /**
     * Depth-first in child order; null when nothing matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
