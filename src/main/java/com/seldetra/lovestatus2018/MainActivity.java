/*
 * Builds the main screen: it checks network interfaces for names suggesting a VPN, and if one is
 * found it shows a dialog that can only be left by closing the activity. It then shows or hides a
 * layout depending on whether any active network exists, and hooks the share icon to
 * ImageClickListener. It fills a grid with items built by pairing each image in the resource array
 * image_ids with the label at the same index. Pressing Back asks for confirmation before handing
 * control to FinishClickListener.
 */
package com.seldetra.lovestatus2018;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.FinishClickListener;
import app.ui.ImageClickListener;
import app.ui.ImageTextAdapter;
import app.ui.ImageTextItem;
import app.ui.ItemOpenListener;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    public GridView gridView;
    public ImageTextAdapter adapter;
    /**
     * Labels are matched to images by position, so R.array.image_ids may hold at most these 19
     * entries; a 20th would make statusLabels.get(i) throw IndexOutOfBoundsException.
     */
    public ArrayList<String> statusLabels = new ArrayList<String>();
    public AlertDialog.Builder dialogBuilder;

    @Override
    public void onBackPressed() {
        // The dialog cannot be cancelled, so the user has to pick an option; "No" has no listener
        // and only dismisses it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("Are you sure you want to exit?");
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Yes", new FinishClickListener(this));

        alertDialog.setNegativeButton("No", null);

        alertDialog.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set to 1 once an interface name matches a VPN pattern; it decides whether the blocking
        // dialog is shown.
        int serviceRunning = 0;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dialogBuilder = new AlertDialog.Builder(this);

        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // Keeps the last name of an interface that was up
            String iface_name = "";
            for (NetworkInterface intf : interfaces) {
                // iface_name keeps the last name of an interface that was up, and the pattern test
                // runs on every pass. Example: wlan0 (up) followed by tun0 (down) leaves "wlan0",
                // so there is no match; tun0 up gives "tun0" and triggers.
                if (intf.isUp())
                    iface_name = intf.getName();
                Log.d("DEBUG", "IFACE NAME: " + iface_name);
                // This is a substring test, so names such as "tun0" or "ppp0" match, as does any
                // other name containing "tun", "ppp" or "pptp".
                if (iface_name.contains("tun") || iface_name.contains("ppp") || iface_name.contains("pptp")) {
                    Toast.makeText(getApplicationContext(), "Turn Off the VPN...", Toast.LENGTH_LONG).show();
                    serviceRunning = 1;
                    break;
                }
            }

        } catch (SocketException e1) {
            // If interfaces cannot be listed, the check is skipped, the flag stays 0 and the
            // screen loads normally.
            e1.printStackTrace();
        }

        if (serviceRunning == 1) {
            AlertDialog.Builder builder = dialogBuilder;
            builder.setMessage("no vpn message");
            builder.setTitle("dialog_title");
            builder.setMessage("Our Systems Detected VPN Connection\n\nPlease Turn Off VPN Connection.");
            // Not cancelable, so Back and outside touches do not dismiss it; only EXIT APP, which
            // calls finish, closes it. The rest of onCreate still runs underneath.
            builder.setCancelable(false);
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            };
            builder.setPositiveButton("EXIT APP", listener);
            AlertDialog dialog = builder.create();
            dialog.setTitle("TURN OFF VPN CONNECATIONS... ");
            dialog.setIcon(R.mipmap.ic_launcher);
            dialog.show();

        }

        statusLabels.add("रोमेंटिक");
        statusLabels.add("बेवफाई");
        statusLabels.add("इंतजार");
        statusLabels.add("प्रेम स्टेट्स");
        statusLabels.add("उदासी स्टेट्स");
        statusLabels.add("व्हाट्सप्प स्टेट्स");
        statusLabels.add("नई स्टेट्स");
        statusLabels.add("दोस्ती स्टेट्स");
        statusLabels.add("ब्रेकप स्टेट्स");
        statusLabels.add("FB स्टेट्स");
        statusLabels.add("दर्द स्टेट्स");
        statusLabels.add("बेस्ट स्टेट्स");
        statusLabels.add("रोयल स्टेट्स");
        statusLabels.add("धोखा स्टेट्स");
        statusLabels.add("जुदाई स्टेट्स");
        statusLabels.add("फनी स्टेट्स");
        statusLabels.add("दुखी स्टेट्स");
        statusLabels.add("देख पगली");
        statusLabels.add("गर्ल्स");


        boolean isInternet;

        LinearLayout linearLayout=findViewById(R.id.adb);
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network; a non-null result
        // counts as online even if the network is not yet connected.
        isInternet = activeNetwork != null;
        if (isInternet)
        {
            linearLayout.setVisibility(View.VISIBLE);

        }else {

            linearLayout.setVisibility(View.GONE);


        }

        ImageView shareIcon =findViewById(R.id.sh);

        shareIcon.setOnClickListener(new ImageClickListener(this));

        gridView = (GridView) findViewById(R.id.gridView);

        ArrayList<ImageTextItem> list = new ArrayList<ImageTextItem>();
        // The TypedArray holds shared resources and is released by recycle after the loop.
        TypedArray imgs = getResources().obtainTypedArray(R.array.image_ids);
        for (int i = 0; i < imgs.length(); i++) {
            int id = imgs.getResourceId(i, -1);
            // Each bitmap is decoded at full size on the main thread during onCreate.
            Bitmap image = BitmapFactory.decodeResource(getResources(), id);
            String label = statusLabels.get(i);
            list.add(new ImageTextItem(image, label));
        }
        imgs.recycle();

        adapter = new ImageTextAdapter(this, R.layout.grid_item_layout, list);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new ItemOpenListener(this));
    }
}
