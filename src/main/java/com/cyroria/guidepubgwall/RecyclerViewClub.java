/*
 * Shows a list of Club entries as rows of five text fields: name, id, region, level and
 * description. Tapping a row's id copies that id to the clipboard and shows a confirmation toast.
 * onCreateViewHolder wires the copy action once per holder, and onBindViewHolder refills the texts
 * for each position from the list given to the constructor.
 */
package com.cyroria.guidepubgwall;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RecyclerViewClub extends RecyclerView.Adapter<RecyclerViewClub.MyViewHolder> {

    private RequestOptions options;
    private Context mContext;
    private List<Club> mData;

    /**
     * The adapter keeps the caller's list reference, and getItemCount reads its size on each call.
     */
    public RecyclerViewClub(Context mContext, List<Club>mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.listadoclub, parent, false);
        final MyViewHolder myViewHolder = new MyViewHolder(view);

        // Only the id text view is clickable. The copied text is read from that view at tap time,
        // so it is the id of whichever row the holder shows now.
        myViewHolder.id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String dato = myViewHolder.id.getText().toString();
                int sdk = Build.VERSION.SDK_INT;
                // Before API 11 only the older text clipboard exists, and it takes a string
                // directly. From API 11 on, the text goes in as a plain-text ClipData labeled
                // text. Both paths show the same idclan toast.
                if(sdk < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                    clipboard.setText(dato);
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.idclan), Toast.LENGTH_SHORT).show();
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("text", dato);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.idclan), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Every field is set on each bind, so no text from a previous row survives recycling.
        holder.nombre.setText(mData.get(position).getNombre());
        holder.id.setText(mData.get(position).getId());
        holder.region.setText(mData.get(position).getRegion());
        holder.lvl.setText(mData.get(position).getLvl());
        holder.descripcion.setText(mData.get(position).getDescripcion());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView nombre;
        TextView id;
        TextView region;
        TextView lvl;
        TextView descripcion;
        LinearLayout view_contenedor;

        public MyViewHolder(View itemView) {

            super(itemView);

            nombre = itemView.findViewById(R.id.nombre);
            id = itemView.findViewById(R.id.id);
            region = itemView.findViewById(R.id.region);
            view_contenedor = itemView.findViewById(R.id.contenedor);
            lvl = itemView.findViewById(R.id.lvl);
            descripcion = itemView.findViewById(R.id.descripcion);

        }
    }

}
