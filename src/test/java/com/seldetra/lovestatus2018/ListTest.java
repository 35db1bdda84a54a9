/*
 * Robolectric tests for the List activity. Each one opens a category by tapping its tile on the
 * home grid, then drives the first row's buttons or the back control. The open helper replays the
 * intent the home screen started, so the title and id extras come from MainActivity and not from
 * the test. The row checks compare against the status_07 string array, which is why most tests
 * open position 7.
 */
package com.seldetra.lovestatus2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
    /** Opens the category as a tap on its home tile does. */
    private static List open(int position) {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        GridView grid = home.findViewById(R.id.gridView);
        // No view is needed here; the position alone picks the category.
        grid.performItemClick(null, position, position);
        // Building List from the captured intent is what carries the title and id extras into
        // onCreate.
        return Robolectric.buildActivity(List.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static void tap(List list, int buttonId) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Only the first row is tapped, so each button test expects the first string of status_07.
        rows.getChildAt(0).findViewById(buttonId).performClick();
    }

    private static String firstStatus(List list) {
        return list.getResources().getStringArray(R.array.status_07)[0];
    }

    @Test
    public void listShowsTheCategoryTitleAndAStatusPerRow() {
        List list = open(7);
        assertEquals("दोस्ती स्टेट्स", list.getSupportActionBar().getTitle());
        String[] statuses = list.getResources().getStringArray(R.array.status_07);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Each status must get its own laid-out row, and the n-th row shows the n-th string.
        assertEquals(statuses.length, rows.getChildCount());
        for (int i = 0; i < statuses.length; i++) {
            assertEquals(statuses[i], ((TextView) rows.getChildAt(i).findViewById(R.id.number)).getText().toString());
        }
    }

    @Test
    public void shareSendsTheRowsText() {
        List list = open(7);
        tap(list, R.id.share);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals(firstStatus(list), intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsAppSendsToItsAppOrSaysItIsMissing() {
        // The same check runs for each messaging button, with only the button, package name and
        // toast text changing.
        sendsToAppOrSaysItIsMissing(R.id.wh, "com.whatsapp", "WhatsApp is not Installed in your Mobile");
    }

    @Test
    public void facebookSendsToItsAppOrSaysItIsMissing() {
        sendsToAppOrSaysItIsMissing(R.id.fb, "com.facebook.katana", "Facebook is not Installed in your Mobile");
    }

    private static void sendsToAppOrSaysItIsMissing(int buttonId, String packageName, String missing) {
        List list = open(7);
        tap(list, buttonId);
        // With the app absent, the tap starts nothing and only shows the missing-app toast.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(missing, ShadowToast.getTextOfLatestToast());

        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        // Registering a package with that name in the shadow package manager makes the same tap
        // send to it instead.
        shadowOf(list.getPackageManager()).installPackage(app);
        tap(list, buttonId);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The intent is aimed at that package alone, not offered through a chooser.
        assertEquals(packageName, intent.getPackage());
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals(firstStatus(list), intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheRowsTextOnTheClipboard() {
        List list = open(7);
        tap(list, R.id.cop);
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(firstStatus(list), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy to Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheLoadedAdOrClosesTheList() {
        List list = open(7);
        // Loading hands the ad back during onCreate, so closeHandler is already set when the test
        // starts.
        assertNotNull(list.closeHandler);
        list.findViewById(R.id.back).performClick();
        // Showing the ad ran ListResetCallback, which cleared it.
        assertNull(list.closeHandler);
        // After the ad is shown and dismissed, the list must still finish.
        assertTrue(list.isFinishing());

        List unloaded = open(0);
        // Clearing closeHandler makes it look as if no ad ever loaded, so back has to finish the
        // list without showing one.
        unloaded.closeHandler = null;
        unloaded.findViewById(R.id.back).performClick();
        assertTrue(unloaded.isFinishing());
    }
}
