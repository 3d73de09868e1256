/*
 * Under an Italian locale, opens the news tab and checks the second row's name and date as sent
 * and its translated title. It checks that a recycled row never shows a stale translation. It then
 * opens that row's detail screen, waits for its translated text and its image, and closes it.
 */
package com.cyroria.guidepubgwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class NoticiasTest extends AppDriver {

    @Test
    public void listsTheNewsAndOpensOneTranslated() {
        // A locale with no country must still get its translation.
        Locale.setDefault(new Locale("it"));
        MainActivity activity = start();
        RecyclerView list = openTab(activity, 5, 3);
        assertEquals("Event", text(row(list, 1).findViewById(R.id.nombre)));
        assertEquals("2026-12-01", text(row(list, 1).findViewById(R.id.fecha)));
        idleUntilText(row(list, 1).findViewById(R.id.titulo), "[it] Winter event");
        // A holder bound to another row before its translation arrives shows only its new row's.
        assertEquals(Arrays.asList("Rifles balanced", "[it] Rifles balanced"),
                textsOfARecycledRow(list, "[it] Rifles balanced", R.id.titulo));

        row(list, 1).performClick();
        infonoticias screen = follow(activity, infonoticias.class);
        idleUntilText(screen.findViewById(R.id.vidainfo), "[it] Snow covers every town for a week.");
        idleUntilShows(screen.findViewById(R.id.imagenvida), 0xFF00ACC1);
        screen.findViewById(R.id.txtclose).performClick();
        assertTrue(screen.isFinishing());
    }
}
