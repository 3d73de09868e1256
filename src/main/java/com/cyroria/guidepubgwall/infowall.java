/*
 * Reads two string extras from the launching Intent, loads the first as an image into an ImageView
 * through Glide, and puts the second into a TextView. The loading drawable shows until the image
 * is ready, and Glide's automatic disk cache decides what to keep.
 */
package com.cyroria.guidepubgwall;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Shows one wallpaper, whose image URL and source arrive as the "img2" and "fuente" Intent extras.
 */
public class infowall extends AppCompatActivity {

    private RequestOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infowall);

        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.loading);

        // The launching Intent must carry extras. A missing key only gives null, because
        // Bundle.getString does not throw.
        String img2 = getIntent().getExtras().getString("img2");
        String fuente = getIntent().getExtras().getString("fuente");

        ImageView img_wall = findViewById(R.id.wall);
        TextView tv_fuente = findViewById(R.id.fuente);

        // Glide ties the load to this activity, so the load ends when the activity is destroyed.
        Glide.with(this).load(img2).apply(options).into(img_wall);
        tv_fuente.setText(fuente);
    }
}
