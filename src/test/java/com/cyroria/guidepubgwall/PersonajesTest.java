/*
 * Under Canadian French, opens the characters tab and waits for translated titles and info and for
 * two loaded images. It also checks that a recycled row shows no stale translation.
 */
package com.cyroria.guidepubgwall;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class PersonajesTest extends AppDriver {

    @Test
    public void listsTheCharactersTranslated() {
        Locale.setDefault(new Locale("fr", "CA"));
        // Tab 2 holds three characters.
        RecyclerView list = openTab(start(), 2, 3);
        idleUntilText(row(list, 0).findViewById(R.id.titulo), "[fr] Scout");
        idleUntilText(row(list, 0).findViewById(R.id.infoitems), "[fr] Moves fast and sees far.");
        idleUntilText(row(list, 2).findViewById(R.id.titulo), "[fr] Engineer");
        // Row 1 shows two separate images, a line and an icon, and each is waited for by its
        // colour.
        idleUntilShows(row(list, 1).findViewById(R.id.linea), 0xFF43A047);
        idleUntilShows(row(list, 1).findViewById(R.id.icono), 0xFFFB8C00);
        // A holder bound to another row before its translation arrives shows only its new row's.
        assertEquals(Arrays.asList("Engineer", "Builds cover.", "[fr] Engineer", "[fr] Builds cover."),
                textsOfARecycledRow(list, "[fr] Engineer", R.id.titulo, R.id.infoitems));
    }
}
