/*
 * Declares a Binder interface for the "android.support.v4.os.IResultReceiver" descriptor, with a
 * stub (a_2) and a proxy (a_3). The stub answers descriptor queries and handles only
 * FIRST_CALL_TRANSACTION. For that code it reads an int and an optional Bundle, then calls a() on
 * the enclosing object of the ResultReceiver.b it casts itself to. The proxy just holds the remote
 * binder and exposes it through asBinder.
 */
package c.a.b.b;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public interface a extends IInterface {
    abstract class a_2 extends Binder implements a {
        public static final int d = 0;

        public a_2() {
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            } else if (code != IBinder.FIRST_CALL_TRANSACTION) {
                // Every code other than the descriptor query and the first call goes to Binder's
                // default handling.
                return super.onTransact(code, data, reply, flags);
            } else {
                data.enforceInterface("android.support.v4.os.IResultReceiver");
                // Result code and data are read from the parcel but not used
                int resultCode = data.readInt();
                // An int flag of 0 means no Bundle follows.
                Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                // The cast assumes this stub is a ResultReceiver.b, which gives access to its
                // enclosing instance through this$0.
                ResultReceiver.b receiver = (ResultReceiver.b) this;
                receiver.this$0.a();
                return true;
            }
        }

        /**
         * The proxy stores only the remote binder and defines no calls of its own.
         */
        public static class a_3 implements a {
            public IBinder remote;

            public a_3(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
