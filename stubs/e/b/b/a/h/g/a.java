/* Stand-in for the library's Handler subclass: a Handler on the given Looper. */
package e.b.b.a.h.g;

import android.os.Handler;
import android.os.Looper;

public class a extends Handler {
    public a(Looper looper) {
        super(looper);
    }
}
