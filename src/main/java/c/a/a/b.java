/*
 * Defines a Binder interface for the "android.support.customtabs.ICustomTabsService" descriptor,
 * with a receiving stub (class a) and a sending proxy (a_2). A proxy call writes the interface
 * token and its arguments into a pooled Parcel, calls transact with a numeric code, then reads the
 * remote exception marker and an int that becomes a boolean. The stub's onTransact reads the
 * arguments for that code in the same order and writes the reply in the same layout. The two sides
 * therefore have to agree on every code and field order: n3 is sent as code 2 and W0 as code 3.
 * For codes 2 through 9 the stub casts itself to CustomTabsService$a, so it assumes it is an
 * instance of that subclass.
 */
package c.a.a;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsService$a;

import d.d.b.g;

public interface b extends IInterface {
    boolean W0(c.a.a.a callback) throws RemoteException;
    boolean n3(long j) throws RemoteException;

    abstract class a extends Binder implements b {
        public static final int d = 0;

        public a() {
            // Registering this object under the descriptor lets queryLocalInterface in the same
            // process return it directly, so local callers skip parceling.
            attachInterface(this, "android.support.customtabs.ICustomTabsService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the standard descriptor query so a caller can learn which interface this
            // binder implements before sending real codes.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("android.support.customtabs.ICustomTabsService");
                return true;
            } else {
                boolean result;
                switch (code) {
                    case 2:
                        // enforceInterface compares the token the caller wrote with
                        // writeInterfaceToken against this descriptor and throws SecurityException
                        // on a mismatch, before any argument is read.
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        result = ((CustomTabsService$a) this).this$0.h(data.readLong());
                        reply.writeNoException();
                        // The boolean goes out as 1 or 0; the proxy treats a 0 as false and any
                        // other value as true.
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    case 3:
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        result = ((CustomTabsService$a) this).W0(c.a.a.a.a_2.D(data.readStrongBinder()));
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    case 4:
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        // Arguments are read in a fixed order: callback binder, then an int flag
                        // and a Uri, then an int flag and a Bundle, then a typed Bundle list. A
                        // flag of 0 yields null and nothing more is read for that argument, so the
                        // sender must write the same sequence.
                        result = ((CustomTabsService$a) this).this$0.b(new g(c.a.a.a.a_2.D(data.readStrongBinder())), data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null, data.createTypedArrayList(Bundle.CREATOR));
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    case 5: {
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        String commandName = data.readString();
                        Bundle sessionParams = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                        // The command name and the optional Bundle are handed over, and the Bundle
                        // that comes back is returned to the caller.
                        Bundle resultBundle = ((CustomTabsService$a) this).this$0.a(commandName, sessionParams);
                        reply.writeNoException();
                        // The result goes out as a presence flag followed by the bundle.
                        if (resultBundle != null) {
                            reply.writeInt(1);
                            resultBundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    case 6:
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        result = ((CustomTabsService$a) this).this$0.f(new g(c.a.a.a.a_2.D(data.readStrongBinder())), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    case 7:
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        result = ((CustomTabsService$a) this).this$0.e(new g(c.a.a.a.a_2.D(data.readStrongBinder())), data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    case 8: {
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        c.a.a.a callback = c.a.a.a.a_2.D(data.readStrongBinder());
                        String message = data.readString();
                        Bundle sessionParams = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                        // Unlike the other codes, this one replies with the raw int status rather
                        // than a 1/0 boolean.
                        int status = ((CustomTabsService$a) this).this$0.d(new g(callback), message, sessionParams);
                        reply.writeNoException();
                        reply.writeInt(status);
                        return true;
                    }
                    case 9: {
                        data.enforceInterface("android.support.customtabs.ICustomTabsService");
                        c.a.a.a callback = c.a.a.a.a_2.D(data.readStrongBinder());
                        // The int relation value sits before the two optional parcelables, so it
                        // must be read first to keep the stream aligned.
                        int relation = data.readInt();
                        Uri originalUri = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
                        Bundle sessionParams = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                        result = ((CustomTabsService$a) this).this$0.g(new g(callback), relation, originalUri, sessionParams);
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    }
                    default:
                        // Unrecognised codes go to Binder's default handling, which serves its own
                        // built-in codes and reports false for the rest.
                        return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side proxy: every call is marshalled through the wrapped remote binder, and
         * asBinder hands back that remote object, not this wrapper.
         */
        public static class a_2 implements b {
            public IBinder remote;

            public a_2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean W0(c.a.a.a callback) throws RemoteException {
                boolean _result = true;
                // Both parcels come from the system pool and are recycled in the finally block, so
                // they go back to the pool even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeStrongBinder((c.a.a.a.a_2) callback);
                    // Code 3 matches the stub's case 3. Flags 0 makes the call two-way, so it
                    // blocks until the reply parcel is filled.
                    this.remote.transact(3, _data, _reply, 0);
                    // readException rethrows any exception the remote side recorded in place of
                    // writeNoException, so the result int is read only after a successful call.
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        _result = false;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean n3(long flags) throws RemoteException {
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    // Code 2 matches the stub's case 2, which reads the same long and returns a
                    // 1/0 result.
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        _result = false;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
