package com.cyroria.guidepubgwall;

import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class OfertasTest extends AppDriver {

    @Test
    public void listsTheOffersTranslatedAndSkipsTheOneLackingAKey() {
        Locale.setDefault(new Locale("de", "DE"));
        // items.json holds four offers; the third lacks infoitems.
        RecyclerView list = openTab(start(), 3, 3);
        idleUntilText(row(list, 0).findViewById(R.id.titulo), "[de] Weekend pack");
        idleUntilText(row(list, 0).findViewById(R.id.infoitems), "[de] Two skins for one price.");
        idleUntilText(row(list, 2).findViewById(R.id.titulo), "[de] Season pass");
        idleUntilShows(row(list, 2).findViewById(R.id.icono), 0xFF8E24AA);
    }
}
