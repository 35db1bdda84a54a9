/* Stand-in for the Custom Tabs callback interface (ICustomTabsCallback) and its stub. */
package c.a.a;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface a extends IInterface {
    void j3(Bundle extras) throws RemoteException;
    void Z2(String message, Bundle extras) throws RemoteException;

    abstract class a_2 extends Binder implements a {
        public a_2() {
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The callback that the binder holds in this process, or null. */
        public static a D(IBinder binder) {
            return binder == null ? null : (a) binder.queryLocalInterface("android.support.customtabs.ICustomTabsCallback");
        }
    }
}
