/*
 * Robolectric tests for the launch path and the home screen. They cover the splash screen's timed
 * hand-off to MainActivity, the category grid, the share and back controls, the ad bar's
 * dependence on network state, and the VPN check at start. The splash tests wait in real time,
 * sleeping between polls for the started intent instead of advancing a looper. The VPN test
 * replaces NetworkInterface's static lookup with Mockito, so each MainActivity created inside that
 * block sees the interface list the test chose.
 */
package com.seldetra.lovestatus2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void splashStartsMainActivityAfterItsDelayAndFinishesWhenPaused() throws Exception {
        // Time is taken before setup, so the elapsed check below includes the splash's own
        // creation.
        long start = System.currentTimeMillis();
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        Intent next = null;
        // The loop polls every 50 ms for up to 10 seconds. If nothing is started, next stays null
        // and the getComponent call below fails.
        while (next == null && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(50);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        // At least 3700 ms must pass before MainActivity starts, so an early hand-off fails the
        // test.
        assertTrue(System.currentTimeMillis() - start >= 3700);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Starting MainActivity does not close the splash. It finishes only once paused, as the
        // next two lines check.
        assertFalse(splash.get().isFinishing());
        splash.pause();
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void splashLeftBeforeItsDelayDoesNotStartMainActivity() throws Exception {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // Pausing at once and then waiting 4500 ms, well past the 3700 ms bound, shows that a
        // splash left early never starts MainActivity.
        splash.pause();
        Thread.sleep(4500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void homeGridShowsEachCategoryWithItsImageAndLabel() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridView grid = activity.findViewById(R.id.gridView);
        // Nineteen categories are expected; a label added or removed changes this count and the
        // loop bound.
        assertEquals(19, grid.getCount());
        for (int i = 0; i < 19; i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            assertEquals(activity.statusLabels.get(i), ((TextView) tile.findViewById(R.id.text)).getText().toString());
            // Every tile's image must decode to a bitmap 48 pixels wide.
            assertEquals(48, ((BitmapDrawable) ((ImageView) tile.findViewById(R.id.image)).getDrawable()).getBitmap().getWidth());
        }
        // Checking the first and last labels pins the order that tile positions depend on.
        assertEquals("रोमेंटिक", activity.statusLabels.get(0));
        assertEquals("गर्ल्स", activity.statusLabels.get(18));
    }

    @Test
    public void shareImageSharesTheAppsLink() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.sh).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The link must end with the app's own package name, which ImageClickListener appends
        // after "?id=".
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.seldetra.lovestatus2018"));
    }

    @Test
    public void tappingATileOpensItsCategory() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridView grid = activity.findViewById(R.id.gridView);
        // Position 7 serves both as the title's index in statusLabels and as the id that List uses
        // to pick its string array.
        grid.performItemClick(grid.getAdapter().getView(7, null, grid), 7, 7);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(List.class.getName(), intent.getComponent().getClassName());
        assertEquals("दोस्ती स्टेट्स", intent.getStringExtra("title"));
        assertEquals(7, intent.getIntExtra("id", -1));
    }

    @Test
    public void adBarShowsOnlyWithAnActiveNetwork() {
        // Robolectric reports an active network by default, so the bar starts out visible.
        assertEquals(View.VISIBLE, Robolectric.setupActivity(MainActivity.class).findViewById(R.id.adb).getVisibility());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the bar is gone. A fresh setupActivity is needed because the
        // check runs when the activity is created.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(View.GONE, Robolectric.setupActivity(MainActivity.class).findViewById(R.id.adb).getVisibility());
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog is not cancelable, so only its buttons can close it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the work posted by the click run before the dialog and
        // activity are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // The negative button only dismisses the dialog, while the positive one below finishes the
        // activity.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUpVpnInterfaceBlocksTheApp() throws Exception {
        NetworkInterface eth = networkInterface("eth0", true);
        NetworkInterface tunDown = networkInterface("tun0", false);
        NetworkInterface tunUp = networkInterface("tun0", true);
        // The static mock lasts only for this try block; outside it, NetworkInterface behaves as
        // usual.
        try (MockedStatic<NetworkInterface> interfaces = mockStatic(NetworkInterface.class)) {
            // A tun interface that is down doesn't count.
            interfaces.when(NetworkInterface::getNetworkInterfaces).thenReturn(Collections.enumeration(Arrays.asList(eth, tunDown)));
            Robolectric.setupActivity(MainActivity.class);
            // When the tun interface is down, neither a dialog nor a toast appears.
            assertNull(ShadowDialog.getLatestDialog());
            assertNull(ShadowToast.getTextOfLatestToast());

            // The same interface name blocks the app once it is up, so the check depends on isUp
            // and not on the name alone.
            interfaces.when(NetworkInterface::getNetworkInterfaces).thenReturn(Collections.enumeration(Arrays.asList(eth, tunUp)));
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            assertEquals("Turn Off the VPN...", ShadowToast.getTextOfLatestToast());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertFalse(shadowOf(dialog).isCancelable());
            // The title and message are compared exactly, spelling and trailing space included, so
            // any change to the wording must update these strings.
            assertEquals("TURN OFF VPN CONNECATIONS... ", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals("Our Systems Detected VPN Connection\n\nPlease Turn Off VPN Connection.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            assertEquals(R.mipmap.ic_launcher, shadowOf(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable()).getCreatedFromResId());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // The dialog's positive button finishes the activity, so the app can't be used past
            // this point.
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * Only getName and isUp are set up, because they are the two answers the VPN check reads here.
     * Any other call returns Mockito's defaults.
     */
    private static NetworkInterface networkInterface(String name, boolean up) throws Exception {
        NetworkInterface networkInterface = mock(NetworkInterface.class);
        when(networkInterface.getName()).thenReturn(name);
        when(networkInterface.isUp()).thenReturn(up);
        return networkInterface;
    }
}
