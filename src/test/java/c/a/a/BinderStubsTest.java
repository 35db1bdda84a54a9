/*
 * Robolectric tests that drive the binder classes with hand-built parcels and check that each
 * transaction reaches the right method with its arguments intact. The record helper appends every
 * argument to the shared calls list. Each test clears that list first and then compares it against
 * the expected order. The call helper writes the interface token and the arguments in the layout
 * the binders read, transacts, and rethrows any exception written into the reply. The last test
 * checks that the y executor queues tasks for the main looper rather than running them on the
 * caller's thread.
 */
package c.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.browser.customtabs.CustomTabsService;

import d.d.b.g;
import e.b.b.a.k.y;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BinderStubsTest {
    /**
     * Any other token makes the binder throw a SecurityException, as the first test checks.
     */
    private static final String TABS = "android.support.customtabs.ICustomTabsService";
    /**
     * This list is static so that the Browser service and the callback, which the tests reach only
     * through binders, can append to it. Each test clears it before the calls it checks.
     */
    private static final List<Object> calls = new ArrayList<>();

    /** Records what a call received: a Bundle by its "k", a session by its callback. */
    private static boolean record(Object... values) {
        for (Object value : values) {
            // For example, record("f", session, bundle("f")) adds "f", then the session's callback
            // object, then the bundle's "k" value "f". This is why the expected list holds "f",
            // callback, "f".
            calls.add(value instanceof Bundle ? ((Bundle) value).getString("k") : value instanceof g ? ((g) value).a : value);
        }
        return true;
    }

    /** A Custom Tabs service as a browser would provide it. */
    public static class Browser extends CustomTabsService {
        public boolean h(long flags) { return record("h", flags); }
        /**
         * Only the first of the other bundles is recorded, so the test passes a list with one
         * element.
         */
        public boolean b(g session, Uri url, Bundle extras, List<Bundle> others) { return record("b", session, url, extras, others.get(0)); }
        /**
         * The returned bundle's "out" is what transaction 5 writes back after its presence flag.
         */
        public Bundle a(String command, Bundle args) { record("a", command, args); return bundle("out"); }
        public boolean f(g session, Bundle bundle) { return record("f", session, bundle); }
        public boolean e(g session, Uri url) { return record("e", session, url); }
        public int d(g session, String message, Bundle extras) { record("d", session, message, extras); return 7; }
        public boolean g(g session, int relation, Uri origin, Bundle extras) { return record("g", session, relation, origin, extras); }
        public boolean c(g session) { return record("c", session); }
    }

    /**
     * One callback binder serves as the session callback for every Custom Tabs call and as the
     * target of the post-message service, so the expected lists name this same object.
     */
    private static final a.a_2 callback = new a.a_2() {
        public void j3(Bundle extras) { record("j3", extras); }
        public void Z2(String message, Bundle extras) { record("Z2", message, extras); }
    };

    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("k", value);
        return bundle;
    }

    /** Writes each value as the stubs read it: a Parcelable behind a presence flag, null as flag 0. */
    private static Parcel call(IBinder binder, int code, String token, Object... values) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(token);
        for (Object value : values) {
            // Each value's type picks its write call. Bundles and other Parcelables fall to the
            // last branch, which writes flag 1 and then their contents.
            if (value instanceof IBinder) data.writeStrongBinder((IBinder) value);
            else if (value instanceof String) data.writeString((String) value);
            else if (value instanceof Integer) data.writeInt((Integer) value);
            else if (value instanceof Long) data.writeLong((Long) value);
            else if (value instanceof List) data.writeTypedList((List<Bundle>) value);
            else if (value == null) data.writeInt(0);
            else { data.writeInt(1); ((Parcelable) value).writeToParcel(data, 0); }
        }
        // Rewind so the binder reads from the interface token onward.
        data.setDataPosition(0);
        // Binder's default handling answers false for a code it doesn't recognise, so a code with
        // no mapping fails here.
        assertTrue(binder.transact(code, data, reply, 0));
        reply.setDataPosition(0);
        // readException rethrows an exception recorded in the reply, so a failure surfaces as an
        // exception and not as a misread result.
        reply.readException();
        return reply;
    }

    @Test
    public void customTabsServiceTakesEachTransactionToItsMethod() throws Exception {
        // Binding the created service returns CustomTabsService$a, the binder under test.
        IBinder binder = Robolectric.buildService(Browser.class).create().get().onBind(new Intent());
        Uri uri = Uri.parse("https://example.org/");
        Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION makes the binder reply with its descriptor, and the request needs
        // no token.
        binder.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0);
        reply.setDataPosition(0);
        assertEquals(TABS, reply.readString());
        assertThrows(SecurityException.class, () -> call(binder, 2, "another.Token", 1L));

        calls.clear();
        // Codes 2 to 9 each reach one service method. Each reply begins with the method's result
        // as an int, so a true result reads as 1.
        assertEquals(1, call(binder, 2, TABS, 5L).readInt());
        // The callback is written as a strong binder. CustomTabsService$a wraps it in a g, and
        // record stores that g's callback field.
        assertEquals(1, call(binder, 3, TABS, callback).readInt());
        assertEquals(1, call(binder, 4, TABS, callback, uri, bundle("x"), Arrays.asList(bundle("y"))).readInt());
        Parcel result = call(binder, 5, TABS, "cmd", bundle("args"));
        assertEquals(1, result.readInt());
        assertEquals("out", Bundle.CREATOR.createFromParcel(result).getString("k"));
        assertEquals(1, call(binder, 6, TABS, callback, bundle("f")).readInt());
        // A null Uri is sent as flag 0 and arrives as null, which is the null recorded after "e"
        // below.
        assertEquals(1, call(binder, 7, TABS, callback, null).readInt());
        // Method d returns 7, which shows that the reply carries the method's own value and not a
        // fixed flag.
        assertEquals(7, call(binder, 8, TABS, callback, "msg", bundle("d")).readInt());
        assertEquals(1, call(binder, 9, TABS, callback, 2, uri, bundle("g")).readInt());
        assertEquals(Arrays.asList("h", 5L, "c", callback, "b", callback, uri, "x", "y", "a", "cmd", "args",
                "f", callback, "f", "e", callback, null, "d", callback, "msg", "d", "g", callback, 2, uri, "g"), calls);

        calls.clear();
        // The proxy builds the same parcels itself, so its calls must record the same entries as
        // the hand-written transactions.
        b.a.a_2 proxy = new b.a.a_2(binder);
        assertTrue(proxy.n3(9L));
        assertTrue(proxy.W0(callback));
        assertEquals(Arrays.asList("h", 9L, "c", callback), calls);
    }

    @Test
    public void postMessageServiceReachesTheCallback() throws Exception {
        String token = "android.support.customtabs.IPostMessageService";
        // An empty subclass is enough. The expected list shows that each transaction reaches the
        // callback passed in it.
        c_2 service = new c_2() {};
        calls.clear();
        call(service, 2, token, callback, bundle("e"));
        // The null extras travel as flag 0 and are recorded as null.
        call(service, 3, token, callback, "hi", null);
        assertEquals(Arrays.asList("j3", "e", "Z2", "hi", null), calls);
    }

    @Test
    public void resultReceiverRunsItsHookOnAResult() throws Exception {
        // An array holds the count so the anonymous subclass can change it.
        int[] results = {0};
        ResultReceiver receiver = new ResultReceiver() {
            @Override
            public void a() { results[0]++; }
        };
        // Code 1 carries a result code of 3 and a bundle. One transaction must run the receiver's
        // hook exactly once.
        call(new ResultReceiver.b(receiver), 1, "android.support.v4.os.IResultReceiver", 3, bundle("r"));
        assertEquals(1, results[0]);
    }

    @Test
    public void mainThreadExecutorRunsInPostedOrderOnTheMainLooper() throws Exception {
        y executor = new y();
        List<Object> ran = new ArrayList<>();
        // Tasks are queued from a worker thread. Each task adds a positive number when it runs on
        // the main looper and a negative one otherwise.
        Thread worker = new Thread(() -> {
            executor.execute(() -> ran.add(Looper.myLooper() == Looper.getMainLooper() ? 1 : -1));
            executor.execute(() -> ran.add(Looper.myLooper() == Looper.getMainLooper() ? 2 : -2));
        });
        worker.start();
        worker.join();
        // After join nothing has run yet, which shows that execute only posts the tasks.
        assertTrue(ran.isEmpty());
        // Idling the main looper runs the queued tasks in posting order, giving 1 then 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 2), ran);
    }
}
