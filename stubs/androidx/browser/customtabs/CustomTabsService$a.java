/* Stand-in for the Custom Tabs service's binder: the one class that extends c.a.a.b.a. */
package androidx.browser.customtabs;

import android.os.RemoteException;

import d.d.b.g;

public class CustomTabsService$a extends c.a.a.b.a {
    public final CustomTabsService this$0;

    public CustomTabsService$a(CustomTabsService service) {
        this$0 = service;
    }

    @Override
    public boolean W0(c.a.a.a callback) throws RemoteException {
        return this$0.c(new g(callback));
    }

    @Override
    public boolean n3(long j) throws RemoteException {
        return this$0.h(j);
    }
}
