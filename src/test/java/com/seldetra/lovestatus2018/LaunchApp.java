package com.seldetra.lovestatus2018;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import app.ui.ImageTextItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here (the README's start command; not part of the
 * test run): opens the launcher activity, lets the splash delay pass, opens the screen it asked
 * for and prints the home screen's tile labels.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next = null;
        for (int waited = 0; next == null && waited < 10000; waited += 100) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        MainActivity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(MainActivity.class), next).setup().get();
        GridView grid = home.findViewById(R.id.gridView);
        for (int i = 0; i < grid.getCount(); i++) {
            System.out.println(((ImageTextItem) grid.getItemAtPosition(i)).label);
        }
    }
}
