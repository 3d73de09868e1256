/*
 * Checks the offers tab. Under German every row's title and info arrive translated, and a recycled
 * row shows no stale translation. Norwegian Bokmål and script-tagged Chinese each get their own
 * translation.
 */
package com.cyroria.guidepubgwall;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class OfertasTest extends AppDriver {

    @Test
    public void listsTheOffersTranslatedAndSkipsTheOneLackingAKey() {
        Locale.setDefault(new Locale("de", "DE"));
        // items.json holds four offers; the third lacks infoitems.
        RecyclerView list = openTab(start(), 3, 3);
        // Row 0 shows German for both texts; row 2 is the fourth offer in the data, since the
        // third one is skipped.
        idleUntilText(row(list, 0).findViewById(R.id.titulo), "[de] Weekend pack");
        idleUntilText(row(list, 0).findViewById(R.id.infoitems), "[de] Two skins for one price.");
        idleUntilText(row(list, 2).findViewById(R.id.titulo), "[de] Season pass");
        idleUntilShows(row(list, 2).findViewById(R.id.icono), 0xFF8E24AA);
        // A holder bound to another row before its translation arrives shows only its new row's.
        assertEquals(Arrays.asList("Season pass", "Rewards for every level.", "[de] Season pass",
                        "[de] Rewards for every level."),
                textsOfARecycledRow(list, "[de] Season pass", R.id.titulo, R.id.infoitems));
    }

    @Test
    public void translatesIntoNorwegianBokmalAndScriptTaggedChinese() {
        // nb is answered under the no prefix, and zh-Hans-CN under zh with its script dropped.
        Object[][] cases = {
                {new Locale("nb", "NO"), "[no] Weekend pack"},
                {Locale.forLanguageTag("zh-Hans-CN"), "[zh] Weekend pack"},
        };
        for (Object[] c : cases) {
            Locale.setDefault((Locale) c[0]);
            // Each case starts a fresh activity and reopens the tab after changing the locale.
            RecyclerView list = openTab(start(), 3, 3);
            idleUntilText(row(list, 0).findViewById(R.id.titulo), (String) c[1]);
        }
    }
}
