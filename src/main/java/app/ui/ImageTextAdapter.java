/*
 * Binds a list of label-plus-bitmap items to rows inflated from a given layout. Recycled rows are
 * reused through a holder stored in each row's tag, so the text and image views are looked up only
 * when a row is first inflated.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldetra.lovestatus2018.R;

import java.util.ArrayList;

public class ImageTextAdapter extends ArrayAdapter<ImageTextItem> {
    public int layoutResId;
    public Context context;
    public ArrayList<ImageTextItem> items = new ArrayList<ImageTextItem>();

    public ImageTextAdapter(Context context, int layoutResourceId, ArrayList<ImageTextItem> items) {
        super(context, layoutResourceId, items);
        layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ImageTextHolder holder = null;

        if(row == null) {
            // The context is cast to Activity, so the adapter must be built with an Activity
            // context or this throws ClassCastException.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);

            holder = new ImageTextHolder();
            // The layout must contain views with ids text and image, otherwise these holder fields
            // are null and the binding below fails.
            holder.text = (TextView)row.findViewById(R.id.text);
            holder.image = (ImageView)row.findViewById(R.id.image);
            row.setTag(holder);
        } else {
            holder = (ImageTextHolder)row.getTag();
        }

        // Reads from the same list handed to the superclass, so position ranges over that list's
        // size.
        ImageTextItem object = items.get(position);
        holder.text.setText(object.label);
        holder.image.setImageBitmap(object.bitmap);

        return row;
    }

    public static class ImageTextHolder {
        public ImageView image;
        public TextView text;
    }
}
