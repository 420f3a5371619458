/*
 * Fetches one album from the backend and shows its photos in a three-column grid built in code,
 * with no layout resource. onCreate sets the title and an empty grid first. The static get helper
 * then sends the request, and its listener parses the JSON into DiscoverParentData before
 * attaching the adapter, so the grid stays empty until an answer arrives. PurchasesActivity reuses
 * get, so both screens handle errors the same way.
 */
package com.belvonor.stockphotos.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.belvonor.stockphotos.Adapter.DiscoverImagesAdapter;
import com.belvonor.stockphotos.DataModel.DiscoverParentData;
import com.google.gson.Gson;

/**
 * A category's photos in a grid: "title" is the activity's title, "id" the album to fetch.
 */
public class CatagoryDisplay extends Activity {
    /**
     * The "id" extra is appended as is, so id "4" requests this base followed by "4".
     */
    private static String BASE_URL = "http://stock-backend.example/api/album/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        final RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        setContentView(recyclerView);
        get(this, BASE_URL + getIntent().getStringExtra("id"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Gson maps JSON keys to fields through their @SerializedName names.
                DiscoverParentData data = new Gson().fromJson(response, DiscoverParentData.class);
                recyclerView.setAdapter(new DiscoverImagesAdapter(CatagoryDisplay.this, data));
            }
        });
    }

    // Asks the backend for url; an error shows a Toast and the activity stays open.
    static void get(final Activity activity, String url, Response.Listener<String> listener) {
        // Each call builds a new request queue. A StringRequest given only a URL sends a GET, and
        // Volley runs both callbacks on the main thread.
        Volley.newRequestQueue(activity).add(new StringRequest(url, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
            }
        }));
    }
}
