/*
 * Opens the news detail screen straight from an Intent that carries its two extras. It checks that
 * the banner is a visible AdView exactly 50dp tall, and that the vidainfo text still has room.
 */
package com.cyroria.guidepubgwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AdBannerTest extends AppDriver {

    @Test
    public void aDetailScreenShowsTheBannerBelowItsClose() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), infonoticias.class)
                .putExtra("vidainfo", "Snow covers every town.")
                .putExtra("imagen", "http://www.guide-data.example/pubg/img/cian.png");
        infonoticias screen = Robolectric.buildActivity(infonoticias.class, intent).setup().get();
        // The condition holds at once, so this only idles the looper for the closing 100 ms and
        // lets layout run.
        idleUntil(() -> true);
        View banner = screen.findViewById(R.id.adView);
        assertTrue(banner instanceof AdView);
        assertTrue(banner.isShown());
        // 50dp in pixels: at density 2.0 the banner must be exactly 100 px high.
        assertEquals(Math.round(50 * screen.getResources().getDisplayMetrics().density), banner.getHeight());
        assertTrue(screen.findViewById(R.id.vidainfo).getHeight() > 0);
    }
}
