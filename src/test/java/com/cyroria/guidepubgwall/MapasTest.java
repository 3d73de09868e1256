/*
 * Opens the maps tab, waits for the second row's thumbnail and taps that row. It checks that the
 * detail screen loads both map images, draws them through a matrix and closes on txtclose.
 */
package com.cyroria.guidepubgwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class MapasTest extends AppDriver {

    @Test
    public void listsTheMapsAndOpensBothImagesZoomable() {
        MainActivity activity = start();
        // Tab 7 lists three maps.
        RecyclerView list = openTab(activity, 7, 3);
        assertEquals("Desert", text(row(list, 1).findViewById(R.id.nombre)));
        idleUntilShows(row(list, 1).findViewById(R.id.thumbnail), 0xFFFB8C00);

        row(list, 1).performClick();
        infomapas screen = follow(activity, infomapas.class);
        ImageView mapa1 = screen.findViewById(R.id.mapa1);
        ImageView mapa2 = screen.findViewById(R.id.mapa2);
        // The two maps come from different images, told apart by their colours.
        idleUntilShows(mapa1, 0xFFFDD835);
        idleUntilShows(mapa2, 0xFFE53935);
        // The zoom attacher draws each map through a matrix.
        assertEquals(ImageView.ScaleType.MATRIX, mapa1.getScaleType());
        assertEquals(ImageView.ScaleType.MATRIX, mapa2.getScaleType());
        // A click on txtclose must finish the screen.
        screen.findViewById(R.id.txtclose).performClick();
        assertTrue(screen.isFinishing());
    }
}
