/*
 * Opens the List screen for a tapped row, passing the row's status label as the title extra and
 * its position as the id extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.seldetra.lovestatus2018.List;
import com.seldetra.lovestatus2018.MainActivity;

public final class ItemOpenListener implements AdapterView.OnItemClickListener {
  public final MainActivity activity;

  public ItemOpenListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(activity, List.class);
    // statusLabels must match the clicked list's order and size.
    intent.putExtra("title", activity.statusLabels.get(position));
    intent.putExtra("id", position);
    activity.startActivity(intent);
  }
}
