package com.seldetra.lovestatus2018;

import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ListBackClickListener;
import app.ui.ListResetCallback;
import app.ui.ShareAdapter;

import e.b.b.a.a.w.a;
import e.b.b.a.a.w.b;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One category's statuses, a row each. The back control shows the interstitial when one is loaded.
 */
public class List extends AppCompatActivity {
    // Read by ShareAdapter, so it is refilled before the adapter is set.
    public static ArrayList<String> items = new ArrayList<String>();
    public a closeHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        // "id" is the category's position in MainActivity.statusLabels, and so in status_ids.
        TypedArray lists = getResources().obtainTypedArray(R.array.status_ids);
        items.clear();
        Collections.addAll(items, getResources().getStringArray(lists.getResourceId(getIntent().getIntExtra("id", 0), -1)));
        lists.recycle();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ShareAdapter(this));
        findViewById(R.id.back).setOnClickListener(new ListBackClickListener(this));

        a.a(new ListBackRef(this));
    }

    public void closeFallback() {
        finish();
    }

    /** The interstitial's load callback: a loaded ad becomes this$0.closeHandler. */
    public static class ListBackRef extends b {
        public final List this$0;

        public ListBackRef(List list) {
            this$0 = list;
        }

        @Override
        public void a(a ad) {
            ad.c = new ListResetCallback(this);
            this$0.closeHandler = ad;
        }
    }
}
