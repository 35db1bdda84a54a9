/*
 * Stand-in for the support library's ResultReceiver (androidx.core's copy is left out of
 * target/classes by scripts/aapt.sh): its binder b runs a() when a result arrives.
 */
package android.support.v4.os;

public class ResultReceiver {
    /** Runs when a result is received; the receiver's owner overrides it. */
    public void a() {
    }

    public static class b extends c.a.b.b.a.a_2 {
        public final ResultReceiver this$0;

        public b(ResultReceiver receiver) {
            this$0 = receiver;
        }
    }
}
