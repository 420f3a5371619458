/*
 * Shows the photos in a DiscoverParentData response as remote thumbnails. A tap opens
 * ImagePreviewAndDownLoadActivity with the photo's thumb, standard and full paths, title, id and
 * position as extras, animating the tapped image into the new screen. The adapter keeps a
 * reference to the response object and reads its data list on every bind and count.
 */
package com.belvonor.stockphotos.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvonor.stockphotos.Activities.ImagePreviewAndDownLoadActivity;
import com.belvonor.stockphotos.DataModel.DiscoverDatum;
import com.belvonor.stockphotos.DataModel.DiscoverParentData;
import com.belvonor.stockphotos.R;
import com.squareup.picasso.Picasso;

public class DiscoverImagesAdapter extends RecyclerView.Adapter<DiscoverImagesAdapter.ViewHolder> {
    private final Context context;


    private DiscoverParentData discoverParentData;
    /**
     * Prefixed here only to the thumbnail path; the three paths put in the intent are the raw
     * relative values.
     */
    public static String BASE_IMAGE_PATH = "http://stock-backend.example/public/uploads/photos/";


    public DiscoverImagesAdapter(Context context, DiscoverParentData discoverParentData) {
        this.context = context;
        this.discoverParentData = discoverParentData;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.discover_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // The URL is plain concatenation, so a thumb of "a.jpg" loads BASE_IMAGE_PATH + "a.jpg",
        // shown at 256x256 with the gear placeholder meanwhile.
        Picasso.with(this.context)
                .load(BASE_IMAGE_PATH+discoverParentData.getData().get(position).getThumb().toString())
                .resize(256, 256)
                .placeholder(R.drawable.loading_gear)
                .into(viewHolder.imageView);

        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ImagePreviewAndDownLoadActivity.class);
                // The keys "small", "medium" and "large" carry the thumb, standard and full paths
                // respectively.
                intent.putExtra("small",discoverParentData.getData().get(position).getThumb().toString());
                intent.putExtra("medium",discoverParentData.getData().get(position).getStandard().toString());
                intent.putExtra("large",discoverParentData.getData().get(position).getFull().toString());
                intent.putExtra("title",discoverParentData.getData().get(position).getTitle().toString());
                intent.putExtra("id",discoverParentData.getData().get(position).getId().toString());
                intent.putExtra("position", position);
                // Casting to Activity means the adapter must be built with an Activity context, or
                // the tap throws ClassCastException. The tapped image view is shared under the
                // transition name "image".
                ActivityOptionsCompat options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, v.findViewById(R.id.image_discover), "image");
                ContextCompat.startActivity(context, intent, options.toBundle());

            }
        });


    }

    @Override
    public int getItemCount() {
        // The count follows the list inside the response object, which is not copied, so later
        // changes to it appear only after the adapter is notified.
        return discoverParentData.getData().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_discover);
            itemView.setTag(itemView);

        }
    }
}
