/*
 * Loads the purchase history from the backend and lists it in a single column. The list appears
 * only after CatagoryDisplay.get delivers the JSON, which is parsed into PurchasesParent and
 * handed to PurchasesAdapter.
 */
package com.belvonor.stockphotos.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.volley.Response;
import com.belvonor.stockphotos.Adapter.PurchasesAdapter;
import com.belvonor.stockphotos.DataModel.PurchasesParent;
import com.google.gson.Gson;

public class PurchasesActivity extends Activity {
    /**
     * Unlike the album request, nothing is appended to this URL.
     */
    private static String BASE_URL = "http://stock-backend.example/api/purchase_history";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        // Reusing the shared helper means a failed request shows a Toast and leaves this screen
        // open.
        CatagoryDisplay.get(this, BASE_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                PurchasesParent purchases = new Gson().fromJson(response, PurchasesParent.class);
                recyclerView.setAdapter(new PurchasesAdapter(PurchasesActivity.this, purchases));
            }
        });
    }
}
