/*
 * Fills a RecyclerView with wall items as thumbnail-only rows. Each bind loads the item's first
 * image URL with Glide. A tap starts infowall with the item's second image URL and fuente value as
 * extras, and the item is taken from the holder's position at the moment of the tap.
 */
package com.cyroria.guidepubgwall;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RecyclerViewWall extends RecyclerView.Adapter<RecyclerViewWall.MyViewHolder> {

    private Context mContext;
    private List<wall> mData;
    private RequestOptions options;

    /**
     * Unlike the vehicle list, these Glide options set no size override, so Glide sizes each image
     * to its target view, with the loading drawable shown as placeholder.
     */
    public RecyclerViewWall(Context mContext, List<wall> mData) {
        this.mContext = mContext;
        this.mData = mData;

        //Request option for glide Load images
         options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.loading);


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        view = mInflater.inflate(R.layout.listadowall, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder(view);

        // Set once per holder; reading getAdapterPosition on tap keeps the click in step with
        // later list changes.
        viewHolder.view_contenedor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, infowall.class);

                //Envio datos a infowall
                intent.putExtra("img2", mData.get(viewHolder.getAdapterPosition()).getImage_url_2());
                // The keys "img2" and "fuente" must match the keys infowall reads.
                intent.putExtra("fuente", mData.get(viewHolder.getAdapterPosition()).getFuente());


                mContext.startActivity(intent);
            }
        });

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {



        // Only the first thumbnail gets data here; the thumbnail2 and fuente views found in the
        // holder are left as the layout defines them.
        Glide.with(mContext).load(mData.get(position).getImage_url_1()).apply(options).into(holder.img_thumbnail);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Holds views from the listadowall layout, found once per inflated row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_thumbnail;
        ImageView img_thumbnail2;
        TextView fuente;
        LinearLayout view_contenedor;
        public MyViewHolder(View itemView) {
            super(itemView);

            img_thumbnail = itemView.findViewById(R.id.thumbnail);
            img_thumbnail2 = itemView.findViewById(R.id.thumbnail2);
            fuente = itemView.findViewById(R.id.fuente);
            view_contenedor = itemView.findViewById(R.id.contenedor);

        }
    }
}
