/*
 * Binds a list of armas to rows that show a Glide-loaded thumbnail and a power bar colored by the
 * power value. onCreateViewHolder inflates a row and attaches a click listener that opens
 * infoarmas with the item's details as extras. onBindViewHolder fills the image and the bar for
 * the current position. The context and the list come from the constructor and are shared by both
 * steps.
 */
package com.cyroria.guidepubgwall;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RecyclerViewArmas extends RecyclerView.Adapter<RecyclerViewArmas.MyViewHolder> {

    private Context mContext;
    private List<armas> mData;
    private RequestOptions options;

    public RecyclerViewArmas(Context mContext, List<armas> mData) {
        this.mContext = mContext;
        this.mData = mData;
        // One options object is shared by every bind. Glide resizes each image to 628 by 160
        // pixels, lets its automatic disk cache choose what to keep, and shows loadingarmas until
        // the image arrives.
        options = new RequestOptions().override(628, 160).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.loadingarmas);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.listadoarmas, parent, false);
        // The holder is final so the click listener below can capture it and ask for its current
        // position.
        final MyViewHolder myViewHolder = new MyViewHolder(view);

        myViewHolder.view_contenedor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read at click time, not at bind time, so a recycled holder opens
                // the item it currently shows. The detail activity receives the weapon's text
                // fields, its second image URL and its stats as string-keyed extras.
                Intent intent = new Intent(mContext, infoarmas.class);
                intent.putExtra("nombre", mData.get(myViewHolder.getAdapterPosition()).getNombre());
                intent.putExtra("descripcion", mData.get(myViewHolder.getAdapterPosition()).getDescripcion());

                intent.putExtra("img2", mData.get(myViewHolder.getAdapterPosition()).getImage_url_2());

                intent.putExtra("power", mData.get(myViewHolder.getAdapterPosition()).getPower());
                intent.putExtra("recoil", mData.get(myViewHolder.getAdapterPosition()).getRecoil());
                intent.putExtra("range", mData.get(myViewHolder.getAdapterPosition()).getRange());
                intent.putExtra("veldisparo", mData.get(myViewHolder.getAdapterPosition()).getVeldisparo());
                intent.putExtra("silenciador", mData.get(myViewHolder.getAdapterPosition()).getSilenciador());
                intent.putExtra("bocapistola", mData.get(myViewHolder.getAdapterPosition()).getBocapistola());
                intent.putExtra("astil", mData.get(myViewHolder.getAdapterPosition()).getAstil());
                intent.putExtra("cargador", mData.get(myViewHolder.getAdapterPosition()).getCargador());
                intent.putExtra("mira", mData.get(myViewHolder.getAdapterPosition()).getMira());

                intent.putExtra("tips", mData.get(myViewHolder.getAdapterPosition()).getTips());

                mContext.startActivity(intent);

            }
        });

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Glide.with(mContext).load(mData.get(position).getImage_url_1()).apply(options).into(holder.img_thumbnail);

        // Power must be the text of a decimal integer. With the bar's default maximum of 100, a
        // power of 80 fills 80 percent, and the secondary progress of 100 fills the track behind
        // it.
        holder.barrapowerarma.setProgress(Integer.parseInt(String.valueOf(mData.get(position).getPower())));
        holder.barrapowerarma.setSecondaryProgress(100);

        holder.powerarma.setText(mData.get(position).getPower());
        // Powers up to 75 get the green bar and text color, and higher ones get red, so 75 is
        // green and 76 is red. Both branches set the drawable and the color, so a recycled holder
        // never keeps the previous row's colors.
        if(Integer.parseInt(String.valueOf(mData.get(position).getPower())) <= 75){
            holder.barrapowerarma.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progresoverde));
            holder.powerarma.setTextColor(mContext.getResources().getColor(R.color.progress_startverde));
        }else{
            holder.barrapowerarma.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progresorojo));
            holder.powerarma.setTextColor(mContext.getResources().getColor(R.color.progress_startrojo));
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView powerarma;
        ProgressBar barrapowerarma;
        ImageView img_thumbnail;
        LinearLayout view_contenedor;

        public MyViewHolder(View itemView) {

            super(itemView);

            barrapowerarma = itemView.findViewById(R.id.barrapowerarma);
            img_thumbnail = itemView.findViewById(R.id.thumbnail);
            view_contenedor = itemView.findViewById(R.id.contenedor);
            powerarma = itemView.findViewById(R.id.powerarma);

        }
    }

}
