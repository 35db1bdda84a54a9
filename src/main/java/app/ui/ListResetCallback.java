/*
 * Callback whose b clears the owning List's closeHandler, so later back clicks take the
 * closeFallback path; a does nothing.
 */
package app.ui;

import com.seldetra.lovestatus2018.List;

import e.b.b.a.a.i;

public class ListResetCallback extends i {
  public final List.ListBackRef owner;

  public ListResetCallback(List.ListBackRef owner) {
    this.owner = owner;
  }

  @Override
  public void a() {
    // Do nothing.
  }

  @Override
  public void b() {
    owner.this$0.closeHandler = null;
  }
}
