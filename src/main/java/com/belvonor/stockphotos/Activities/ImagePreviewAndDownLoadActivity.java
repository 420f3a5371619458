/*
 * Shows a preview of a photo and lets the user download it in one of three sizes. The file names
 * arrive as intent extras and are relative, so each one is joined to BASE_IMAGE_PATH both for the
 * preview and for the download.
 */
package com.belvonor.stockphotos.Activities;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belvonor.stockphotos.R;
import com.squareup.picasso.Picasso;

import static com.belvonor.stockphotos.Adapter.DiscoverImagesAdapter.BASE_IMAGE_PATH;

// Each button's tag names the extra ("small", "medium" or "large") that holds its file name.
public class ImagePreviewAndDownLoadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        setTitle(getIntent().getStringExtra("title"));
        // The preview always uses the "medium" file, whichever button is pressed later.
        Picasso.with(this)
                .load(BASE_IMAGE_PATH + getIntent().getStringExtra("medium"))
                .into((ImageView) findViewById(R.id.iv_preview));
        // One listener serves all three buttons. It reads the clicked view's tag to pick the
        // extra.
        View.OnClickListener download = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click enqueues a separate system download, so pressing two buttons queues
                // two requests.
                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(BASE_IMAGE_PATH + getIntent().getStringExtra((String) v.getTag())));
                request.setTitle(getIntent().getStringExtra("title"));
                ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
            }
        };
        findViewById(R.id.btn_small).setOnClickListener(download);
        findViewById(R.id.btn_medium).setOnClickListener(download);
        findViewById(R.id.btn_large).setOnClickListener(download);
    }
}
