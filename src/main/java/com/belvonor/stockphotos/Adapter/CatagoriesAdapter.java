/*
 * Shows a fixed list of photo categories, each row a bundled thumbnail and a name, and opens
 * CatagoryDisplay for the tapped category. Three static arrays (names, drawable ids, server album
 * ids) are read with the same adapter position, so they must keep the same length and order. The
 * item count comes from the drawable array. A tap on the thumbnail passes the category title and
 * its album id to the next screen.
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

import com.belvonor.stockphotos.Activities.CatagoryDisplay;
import com.belvonor.stockphotos.R;
import com.squareup.picasso.Picasso;

public class CatagoriesAdapter extends RecyclerView.Adapter<CatagoriesAdapter.ViewHolder> {
    private static final String TITLE = "title";
    private static final String CAT_Id = "id";
    private static final String URL = "url";
    private final Context context;
    private static String   BASE_PATH = "http://stock-backend.example/uploads/categories_thumbs/";
    private static String [] catNamelist=new String[]{"Abstract",
            "Landscape","City Scape","Outdoor","Buildings","Celebrities","Cars",
            "Food","Technology","World","Animals","Nature"};
    /**
     * One drawable per category, in the same order as catNamelist; its length sets getItemCount,
     * so a shorter name or album array would throw ArrayIndexOutOfBoundsException when binding.
     */
    private static  int[] catIds={
            R.drawable.abs ,
            R.drawable.landscape,
            R.drawable.cityscape,
            R.drawable.outdoor,
            R.drawable.buildings,
            R.drawable.celebrities,
            R.drawable.cars,
            R.drawable.food,
            R.drawable.technology,
            R.drawable.world,
            R.drawable.animals,
            R.drawable.nature
    };
    // Server album id for each category, in the same order as catNamelist
    private static int[] albumId={
            4,
            2,
            9,
            8,
            10,
            11,
            12,
            13,
            14,
            15,
            7,
            5

    };

    public CatagoriesAdapter(Context context) {
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_catagory_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final  int position) {

        viewHolder.tv_name.setText(catNamelist[position]);
        // Loads a local drawable resource rather than a URL, scaled to 256x256, with the black
        // image shown until it is ready.
        Picasso.with(this.context)
                .load(catIds[position])
                .resize(256, 256)
                .placeholder(R.drawable.black512x512)
                .into(viewHolder.img_thumb);
        // A new listener is set on every bind and captures this bind's position, so a recycled
        // holder opens the category it now shows.
        viewHolder.img_thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, CatagoryDisplay.class);
                i.putExtra(TITLE, catNamelist[position]);
                // The album id is sent as a String under "id". For example, position 2 ("City
                // Scape") sends "9".
                i.putExtra(CAT_Id, String.valueOf(albumId[position]));
                context.startActivity(i);
            }
        });

    }

   @Override
    public int getItemCount() {
        return catIds.length;
    }

   /**
    * Holds the name label and thumbnail, looked up once when the row is inflated so binds avoid
    * repeated findViewById.
    */
   public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_name;
        ImageView img_thumb;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_catagories);
            img_thumb = itemView.findViewById(R.id.iv_catagories);
        }
      }
}
