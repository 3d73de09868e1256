/*
 * Lists mapas entries as rows with a name and a Glide-loaded thumbnail. Tapping a row starts
 * infomapas with that entry's mapa1 and mapa2 values. The holder created in onCreateViewHolder
 * carries the click listener, and onBindViewHolder only refreshes the text and the image for the
 * position.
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

public class RecyclerViewMapas extends RecyclerView.Adapter<RecyclerViewMapas.MyViewHolder> {

    private Context mContext;
    private List<mapas> mData;
    private RequestOptions options;

    public RecyclerViewMapas(Context mContext, List<mapas>mData) {
        this.mContext = mContext;
        this.mData = mData;
        // Each thumbnail is resized to 300 by 347 pixels and shows loadingmapas while it loads.
        // The options are built once per adapter.
        options = new RequestOptions().override(300, 347).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.loadingmapas);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.listadomapas, parent, false);
        final MyViewHolder myViewHolder = new MyViewHolder(view);

        myViewHolder.view_contenedor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The holder's position is looked up at click time, so the mapa1 and mapa2 values
                // sent belong to the row the holder shows when it is tapped.
                Intent intent = new Intent(mContext, infomapas.class);
                intent.putExtra("mapa1", mData.get(myViewHolder.getAdapterPosition()).getMapa1());
                intent.putExtra("mapa2", mData.get(myViewHolder.getAdapterPosition()).getMapa2());
                mContext.startActivity(intent);

            }
        });

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.nombre.setText(mData.get(position).getNombre());
        // Glide's into on a reused ImageView replaces any earlier load for it, so a recycled row
        // does not end up with the previous item's image.
        Glide.with(mContext).load(mData.get(position).getImage_url_1()).apply(options).into(holder.img_thumbnail);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView nombre;
        ImageView img_thumbnail;
        LinearLayout view_contenedor;

        public MyViewHolder(View itemView) {

            super(itemView);

            nombre = itemView.findViewById(R.id.nombre);
            img_thumbnail = itemView.findViewById(R.id.thumbnail);
            view_contenedor = itemView.findViewById(R.id.contenedor);

        }
    }

}
