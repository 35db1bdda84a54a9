/*
 * On click, a set closeHandler gets d(list) followed by the normal back press, while a null one
 * leads to closeFallback instead.
 */
package app.ui;

import android.view.View;

import com.seldetra.lovestatus2018.List;

import e.b.b.a.a.w.a;

public final class ListBackClickListener implements View.OnClickListener {
  public final List list;

  public ListBackClickListener(List list) {
    this.list = list;
  }

  @Override
  public final void onClick(View v) {
    a handler = list.closeHandler;
    if (handler != null) {
      handler.d(list);
      list.onBackPressed();
    } else {
      list.closeFallback();
    }
  }
}
