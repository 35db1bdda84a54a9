/*
 * A click handler that keeps its MainActivity, from which it takes the package name for the shared
 * link and through which it starts the chooser.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.seldetra.lovestatus2018.MainActivity;

public final class ImageClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public ImageClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Shares the app's store page, built from its package name, through a chooser.
    Intent intent = new Intent(Intent.ACTION_SEND);
    // The text/plain type lets any app that accepts plain text receive the link.
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_TEXT,
        "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    activity.startActivity(Intent.createChooser(intent, "Share via"));
  }
}
