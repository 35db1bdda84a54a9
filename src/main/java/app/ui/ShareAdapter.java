/*
 * Shows each string in the static List.items as a row with four buttons that share, send to one of
 * two fixed packages, or copy the row's text. Each holder stores its own item view as a keyed tag
 * on every button. The single click handler picks a branch by comparing the clicked view's id with
 * the button ids, then reads the text back from that item view. Outgoing intents carry the
 * NEW_TASK flag so they can start from the plain Context the adapter holds.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.lovestatus2018.List;
import com.seldetra.lovestatus2018.R;

public class ShareAdapter extends RecyclerView.Adapter< ShareAdapter.ShareViewHolder> {
    public LayoutInflater inflater;
    public Context context;

    public ShareAdapter(Context context){
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public  ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows come from share_item, which must hold the number text view and the four buttons
        // with ids share, fb, wh and cop.
        View view = inflater.inflate(R.layout.share_item,parent,false);
        ShareViewHolder viewHolder = new ShareViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        // Binding reads List.items directly, so position 2 shows List.items.get(2), and changes to
        // that static list appear only after the adapter is notified.
        holder.numberView.setText(List.items.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes from the same static list as onBindViewHolder, so the two agree only
        // while List.items is not changed without a notify call.
        return List.items.size();
    }


    public class ShareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView numberView;
        public Button shareButton,facebookButton,whatsappButton,copyButton;

        public ShareViewHolder(View itemView) {
            super(itemView);
            numberView = (TextView) itemView.findViewById(R.id.number);
            shareButton = (Button) itemView.findViewById(R.id.share);
            facebookButton = (Button) itemView.findViewById(R.id.fb);
            whatsappButton = (Button) itemView.findViewById(R.id.wh);
            copyButton = (Button) itemView.findViewById(R.id.cop);


            // Each button keeps the whole item view under its own tag key, and the matching branch
            // of onClick must use that same key to get it back; a different key yields null.
            shareButton.setTag(R.integer.btn_plus_view,itemView);
            whatsappButton.setTag(R.integer.btn_plus_pos,itemView);
            facebookButton.setTag(R.integer.btn_minus_view,itemView);
            copyButton.setTag(R.integer.btn_minus_pos,itemView);

            // One listener, this holder, serves all four buttons.
            shareButton.setOnClickListener(this);
            whatsappButton.setOnClickListener(this);
            facebookButton.setOnClickListener(this);
            copyButton.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Branches compare view ids, so the four buttons need distinct ids in the layout; the
            // first matching branch wins.
            if (v.getId()==shareButton.getId()){


                // Reading from the tagged item view gives the text currently bound to this
                // holder's row, even after the row has been recycled.
                View tempview = (View) shareButton.getTag(R.integer.btn_plus_view);
                TextView tv = (TextView) tempview.findViewById(R.id.number);

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, tv.getText().toString() );
                intent.setType("text/plain");
                // NEW_TASK lets the send start from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            else if (v.getId()==whatsappButton.getId()){







                View tempview = (View) whatsappButton.getTag(R.integer.btn_plus_pos);
                TextView tv = (TextView) tempview.findViewById(R.id.number);
                PackageManager pm = context.getPackageManager();
                try
                {
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which skips the send and shows the toast instead.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    String text = tv.getText().toString();
                    Intent waIntent = new Intent();
                    waIntent.setAction(Intent.ACTION_SEND);
                    waIntent.putExtra(Intent.EXTRA_TEXT, text );
                    waIntent.setType("text/plain");
                    waIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Setting the package restricts delivery to that one package.
                    waIntent.setPackage("com.whatsapp");
                    context.startActivity(waIntent);
                }
                catch (PackageManager.NameNotFoundException e)
                {
                    Toast toast = Toast.makeText(context,"WhatsApp is not Installed in your Mobile",Toast.LENGTH_SHORT);
                    toast.show();
                }

            }
            else if (v.getId()==facebookButton.getId()){
                View tempview = (View) facebookButton.getTag(R.integer.btn_minus_view);
                TextView tv = (TextView) tempview.findViewById(R.id.number);
                PackageManager pm = context.getPackageManager();
                try
                {
                    // Same presence check as the previous branch, here for the second hard-coded
                    // package.
                    pm.getPackageInfo("com.facebook.katana", PackageManager.GET_META_DATA);
                    String text = tv.getText().toString();
                    Intent fbIntent = new Intent();
                    fbIntent.setAction(Intent.ACTION_SEND);
                    fbIntent.putExtra(Intent.EXTRA_TEXT,text );
                    fbIntent.setType("text/plain");
                    fbIntent.setPackage("com.facebook.katana");
                    fbIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(fbIntent);
                }
                catch (PackageManager.NameNotFoundException e)
                {
                    Toast toast = Toast.makeText(context,"Facebook is not Installed in your Mobile",Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
            else if (v.getId()==copyButton.getId()){
                View tempview = (View) copyButton.getTag(R.integer.btn_minus_pos);
                TextView tv = (TextView) tempview.findViewById(R.id.number);
                ClipboardManager clipboard = (ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip's label is Text and its content is the row's current text; the long
                // toast then confirms the copy.
                ClipData clip = ClipData.newPlainText("Text", tv.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast toast = Toast.makeText(context,"Copy to Clipboard",Toast.LENGTH_LONG);
                toast.show();
            }
        }
    }
}
