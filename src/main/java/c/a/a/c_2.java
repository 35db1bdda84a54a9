/*
 * Binder stub for the "android.support.customtabs.IPostMessageService" descriptor that decodes two
 * call codes and forwards each to a callback binder carried in the request. Code 2 reads the
 * binder and an optional Bundle and calls j3; code 3 reads the binder, a string and an optional
 * Bundle and calls Z2. Neither reply carries a value, only the no-exception marker, and the stub
 * itself keeps no state.
 */
package c.a.a;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class c_2 extends Binder implements IInterface {
    public c_2() {
        attachInterface(this, "android.support.customtabs.IPostMessageService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                data.enforceInterface("android.support.customtabs.IPostMessageService");
                a callback = a.a_2.D(data.readStrongBinder());
                // An int flag comes before the Bundle; 0 means null and no Bundle bytes follow.
                Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                callback.j3(extras);
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("android.support.customtabs.IPostMessageService");
                a callback2 = a.a_2.D(data.readStrongBinder());
                String message = data.readString();
                // The string is read before the flagged Bundle, so the caller must write them in
                // that order.
                Bundle extras2 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                callback2.Z2(message, extras2);
                reply.writeNoException();
                return true;
            // Returns the descriptor for the standard interface query without checking any token.
            case INTERFACE_TRANSACTION:
                reply.writeString("android.support.customtabs.IPostMessageService");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
