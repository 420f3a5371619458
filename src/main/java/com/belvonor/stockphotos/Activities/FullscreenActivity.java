/*
 * Shows one image full screen, titled from the "title" extra.
 */
package com.belvonor.stockphotos.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class FullscreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        // The "path" extra is a complete URL, and Picasso loads it off the main thread.
        Picasso.with(this)
                .load(getIntent().getStringExtra("path"))
                .into(imageView);
    }
}
