/*
 * Launches the app, opens a list through the driver's tab helper, waits until row 1's thumbnail
 * shows the expected colour, then taps that row and checks that the wallpaper screen receives the
 * image URL, shows the source text and draws the image.
 */
package com.cyroria.guidepubgwall;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class WallTest extends AppDriver {

    @Test
    public void listsTheWallpapersAndOpensOneWithItsSource() {
        MainActivity activity = start();
        RecyclerView list = openTab(activity, 0, 3);
        ImageView thumbnail = row(list, 1).findViewById(R.id.thumbnail);
        idleUntilShows(thumbnail, 0xFFFB8C00);

        // Taps the same row whose thumbnail was awaited, so the screen that opens must carry that
        // row's data.
        row(list, 1).performClick();
        infowall screen = follow(activity, infowall.class);
        assertEquals("http://www.guide-data.example/pubg/img/amarillo.png", screen.getIntent().getStringExtra("img2"));
        assertEquals("Sunset by a reader", ((TextView) screen.findViewById(R.id.fuente)).getText().toString());
        idleUntilShows(screen.findViewById(R.id.wall), 0xFFFDD835);
    }
}
