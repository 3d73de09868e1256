package com.cyroria.guidepubgwall;

import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class PersonajesTest extends AppDriver {

    @Test
    public void listsTheCharactersTranslated() {
        Locale.setDefault(new Locale("fr", "CA"));
        RecyclerView list = openTab(start(), 2, 3);
        idleUntilText(row(list, 0).findViewById(R.id.titulo), "[fr] Scout");
        idleUntilText(row(list, 0).findViewById(R.id.infoitems), "[fr] Moves fast and sees far.");
        idleUntilText(row(list, 2).findViewById(R.id.titulo), "[fr] Engineer");
        idleUntilShows(row(list, 1).findViewById(R.id.linea), 0xFF43A047);
        idleUntilShows(row(list, 1).findViewById(R.id.icono), 0xFFFB8C00);
    }
}
