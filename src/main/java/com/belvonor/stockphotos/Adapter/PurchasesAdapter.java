/*
 * Lists the user's purchased photos, showing title, date, price, size label and a thumbnail for
 * each, and opens FullscreenActivity with the image of the purchased size on tap. The constructor
 * pulls the purchase history list out of the PurchasesParent once. Three private helpers turn the
 * one-letter size code ("l", "m", "s") into a price, a label and an image URL. Each helper gives a
 * fallback for any other code.
 */
package com.belvonor.stockphotos.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvonor.stockphotos.Activities.FullscreenActivity;
import com.belvonor.stockphotos.DataModel.PurchasedDatum;
import com.belvonor.stockphotos.DataModel.PurchasesParent;
import com.belvonor.stockphotos.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PurchasesAdapter  extends RecyclerView.Adapter<PurchasesAdapter.ViewHolder> {
    private static final String TITLE = "title";
    private static final String CAT_Id = "id";
    private static final String URL = "url";
    private final Context context;
    private static String BASE_PATH = "http://stock-backend.example/public/uploads/photos/";

    private List<PurchasedDatum> datum;


    public PurchasesAdapter(Context context,PurchasesParent purchases) {
        this.context =context;
        // Only the list is kept; it must be non-null, since getItemCount and every bind call into
        // it.
        this.datum = purchases.getPurchaseHistory();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.purchase_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        viewHolder.tv_purchase_item_name.setText(datum.get(position).getTitle());
        // Keeps the first ten characters of the timestamp, which is the date part for a value of
        // the form yyyy-MM-dd followed by the time. A string shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        viewHolder.tv_purchase_item_date.setText(datum.get(position).getUpdatedAt().substring(0,10));
        viewHolder.tv_purchase_item_prise.setText(getPrise(datum.get(position).getSize()));
        viewHolder.tv_purchase_item_size.setText(getSize(datum.get(position).getSize()));
        // The row thumbnail is always the small image, whatever size was bought.
        Picasso.with(this.context)
                .load(BASE_PATH+datum.get(position).getSmall())
                .resize(256, 256)
                .placeholder(R.drawable.gray)
                .into(viewHolder.img_purchase_item);
        viewHolder.img_purchase_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, FullscreenActivity.class);
                // The fullscreen path follows the purchased size, built by getPath from the same
                // row.
                i.putExtra("path",getPath( datum.get(position).getSize(),position));
                i.putExtra("title", datum.get(position).getTitle());
                context.startActivity(i);
            }
        });

    }
    /**
     * Calling equals on the literal means a null size does not throw and falls through to the last
     * branch. "l" and any unknown code both give "$1.99".
     */
    private String getPrise(String size) {
        if ("l".equals(size)) {
            return "$1.99";
        }else if ("m".equals(size)){
            return "$1.50";
        }
        else if ("s".equals(size)) {
            return "$0.99";
        }else{
            return "$1.99";
        }

    }
    /**
     * Same mapping as getPrise, with "Large" as the fallback label for null or unknown codes.
     */
    private String getSize(String size) {
        if ("l".equals(size)) {
            return "Large";
        }else if ("m".equals(size)){
            return "Medium";
        }
        else if ("s".equals(size)) {
            return "Small";
        }else{
            return "Large";
        }

    }
    // Unknown sizes fall back to the small image
    private String getPath(String size, int pos) {
        // Each branch prefixes BASE_PATH to the matching field; for example, size "m" with medium
        // "b.jpg" gives BASE_PATH + "b.jpg".
        if ("l".equals(size)) {
            return BASE_PATH+datum.get(pos).getLarge();
        }else if ("m".equals(size)){
            return BASE_PATH+datum.get(pos).getMedium();
        }
        else if ("s".equals(size)) {
            return BASE_PATH+datum.get(pos).getSmall();
        }else{
            return BASE_PATH+datum.get(pos).getSmall();
        }

    }

    @Override
    public int getItemCount() {
        return datum.size();
    }

    /**
     * Caches the four text views and the image of one purchase row, found once at inflation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_purchase_item_name;
        TextView tv_purchase_item_size;
        TextView tv_purchase_item_date;
        TextView tv_purchase_item_prise;
        ImageView img_purchase_item;


        public ViewHolder(View itemView) {
            super(itemView);

            tv_purchase_item_name = itemView.findViewById(R.id.tv_purchased_item_name);
            tv_purchase_item_size = itemView.findViewById(R.id.tv_purchased_item_size);
            tv_purchase_item_date = itemView.findViewById(R.id.tv_purchased_item_date);
            tv_purchase_item_prise = itemView.findViewById(R.id.tv_purchased_item_price);
            img_purchase_item = itemView.findViewById(R.id.iv_image_parchased);
        }
    }


}
