/*
 * Under Brazilian Portuguese, opens the tips tab and checks the second row's name and translated
 * title. It checks that a recycled row shows no stale translation. It then opens that tip's detail
 * screen: name and date stay as given, title and testimony arrive translated, the background loads
 * and txtclose finishes the screen. A second test checks that script-tagged Chinese gets its
 * translation in the list.
 */
package com.cyroria.guidepubgwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Arrays;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class TipsTest extends AppDriver {

    @Test
    public void listsTheTipsAndOpensOneTranslated() {
        Locale.setDefault(new Locale("pt", "BR"));
        MainActivity activity = start();
        RecyclerView list = openTab(activity, 6, 3);
        assertEquals("Ben", text(row(list, 1).findViewById(R.id.nombre)));
        idleUntilText(row(list, 1).findViewById(R.id.titulo), "[pt] Use cover");
        // A holder bound to another row before its translation arrives shows only its new row's.
        assertEquals(Arrays.asList("Watch the zone", "[pt] Watch the zone"),
                textsOfARecycledRow(list, "[pt] Watch the zone", R.id.titulo));

        row(list, 1).performClick();
        infotips screen = follow(activity, infotips.class);
        // Name and date are shown as sent; only the title and the testimony go through
        // translation.
        assertEquals("Ben", text(screen.findViewById(R.id.nombre)));
        assertEquals("2026-10-20", text(screen.findViewById(R.id.fecha)));
        idleUntilText(screen.findViewById(R.id.titulo), "[pt] Use cover");
        idleUntilText(screen.findViewById(R.id.testimonio), "[pt] Rocks and walls stop bullets.");
        View fondo = screen.findViewById(R.id.fondo);
        // The background appears only after loading, so the test waits for it.
        idleUntil(() -> fondo.getBackground() != null);
        assertNotNull(fondo.getBackground());
        screen.findViewById(R.id.txtclose).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void translatesTheListForScriptTaggedChinese() {
        Locale.setDefault(Locale.forLanguageTag("zh-Hans-CN"));
        RecyclerView list = openTab(start(), 6, 3);
        idleUntilText(row(list, 1).findViewById(R.id.titulo), "[zh] Use cover");
    }
}
