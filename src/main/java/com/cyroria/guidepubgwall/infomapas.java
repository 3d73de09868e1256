/*
 * Shows two map images taken from the Intent's "mapa1" and "mapa2" extras, loaded with Glide at
 * immediate priority and each made zoomable with a PhotoViewAttacher. A banner ad is requested at
 * start, and tapping the close text finishes the activity.
 */
package com.cyroria.guidepubgwall;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import uk.co.senab.photoview.PhotoViewAttacher;

public class infomapas extends AppCompatActivity {
    private AdView mAdView;

    private RequestOptions options;

    /**
     * Holds only the last attacher made in onCreate, the one on the second map.
     */
    PhotoViewAttacher photoViewAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infomapas);

        //AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Below API 26 the screen is locked to portrait.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // IMMEDIATE places these two loads ahead of lower-priority Glide requests.
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.IMMEDIATE);

        // getExtras() returns null when no extras were given, and this line then throws a
        // NullPointerException.
        String mapa1 = getIntent().getExtras().getString("mapa1");
        String mapa2 = getIntent().getExtras().getString("mapa2");


        ImageView img_mapa1 = findViewById(R.id.mapa1);
        ImageView img_mapa2 = findViewById(R.id.mapa2);


        Glide.with(this).load(mapa1).apply(options).into(img_mapa1);
        Glide.with(this).load(mapa2).apply(options).into(img_mapa2);



        // Each map gets its own attacher for pinch zoom and panning. Reassigning the field drops
        // only the reference to the first one, which stays registered on its own view.
        photoViewAttacher = new PhotoViewAttacher(img_mapa1);
        photoViewAttacher = new PhotoViewAttacher(img_mapa2);

        // Tapping this text ends the activity.
        final TextView closeact = findViewById(R.id.txtclose);

        closeact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
