/*
 * Opens on a two-column grid of categories supplied by CatagoriesAdapter, which needs no network.
 * Tapping a category is left to the adapter. The options menu holds a single Purchases entry that
 * opens PurchasesActivity.
 */
package com.belvonor.stockphotos.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.belvonor.stockphotos.Adapter.CatagoriesAdapter;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new CatagoriesAdapter(this));
        setContentView(recyclerView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This is the only item added, with no id.
        menu.add("Purchases");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item opens purchases, since only one exists. Returning true marks the
        // selection as handled.
        startActivity(new Intent(this, PurchasesActivity.class));
        return true;
    }
}
