/*
 * Finishes the held main activity on any dialog button click, since neither the dialog nor the
 * which argument is examined.
 */
package app.ui;

import android.content.DialogInterface;

import com.seldetra.lovestatus2018.MainActivity;

public final class FinishClickListener implements DialogInterface.OnClickListener {
  public final MainActivity activity;

  public FinishClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
