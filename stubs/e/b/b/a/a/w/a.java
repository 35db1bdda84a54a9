/* Stand-in for the interstitial ad: no ad service is reached, so it fetches and draws nothing. */
package e.b.b.a.a.w;

import android.app.Activity;

import e.b.b.a.a.i;

public class a {
    public i c;

    /** Hands a new blank ad to the load callback at once. */
    public static void a(b callback) {
        callback.a(new a());
    }

    /** Shows the ad: its full-screen callback hears it shown, then dismissed. */
    public void d(Activity activity) {
        c.b();
        c.a();
    }
}
