/*
 * Stand-in for the Custom Tabs service, with the methods that c.a.a.b's stub calls. A browser that
 * provides such a service implements them.
 */
package androidx.browser.customtabs;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import d.d.b.g;

import java.util.List;

public abstract class CustomTabsService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new CustomTabsService$a(this);
    }

    public abstract boolean h(long flags);
    public abstract boolean b(g session, Uri url, Bundle extras, List<Bundle> otherLikelyBundles);
    public abstract Bundle a(String commandName, Bundle args);
    public abstract boolean f(g session, Bundle bundle);
    public abstract boolean e(g session, Uri url);
    public abstract int d(g session, String message, Bundle extras);
    public abstract boolean g(g session, int relation, Uri origin, Bundle extras);
    public abstract boolean c(g session);
}
