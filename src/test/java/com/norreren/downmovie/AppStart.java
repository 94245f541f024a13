/*
 * Drives the real launch path in one test. It starts the shared stub server, builds the splash,
 * and pumps the main looper until the splash starts another screen. It then builds each started
 * screen in turn until none starts another. Finally it prints the last screen's class, the ads
 * settings stored by then, and every visible text in that screen's view tree, depth first.
 */
package com.norreren.downmovie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norreren.downmovie.movieList.list_ui.ads.SharedPreferenceClass;
import com.norreren.downmovie.movieList.list_ui.list_activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: runs the app from its launcher under Robolectric against the
 * replacement server, follows the screens it opens, and prints the screen reached and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        AppTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        final Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand the found intent out. idleUntil fails the
        // test if nothing starts within its time limit.
        AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // getNextStartedActivity is read right after each build, so only screens started during
        // setup are followed. Later starts are not waited for.
        while (next[0] != null) {
            screen = Robolectric.buildActivity(
                    shadowOf(next[0]).getIntentClass().asSubclass(Activity.class), next[0]).setup().get();
            next[0] = shadowOf(app).getNextStartedActivity();
        }
        // A fresh SharedPreferenceClass over the same application, used here to print what the
        // earlier screens saved.
        SharedPreferenceClass settings = new SharedPreferenceClass(app);
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        System.out.println("Stored ads type: " + settings.getAdsTypeValue()
                + ", app url: " + settings.getAppurlValue());
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any of its parents is hidden, so texts in hidden slots
        // are left out.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
