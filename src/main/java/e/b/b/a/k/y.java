/*
 * Executor that posts every runnable to a Handler on the main looper, so tasks run later on the
 * main thread in posting order.
 */
package e.b.b.a.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class y implements Executor {
  public final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public final void execute(Runnable runnable) {
    handler.post(runnable);
  }
}
