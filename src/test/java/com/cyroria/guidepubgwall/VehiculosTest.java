/*
 * Under Russian, opens the vehicles tab, waits for translated names and checks that a recycled row
 * shows no stale translation. It then taps the third row. On the detail screen the name is shown
 * untranslated while the description is translated. Life and speed show their values in both text
 * and bar, in matching colours. Finally the image loads and txtclose finishes the screen.
 */
package com.cyroria.guidepubgwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class VehiculosTest extends AppDriver {

    @Test
    public void listsTheVehiclesTranslatedAndOpensOne() {
        Locale.setDefault(new Locale("ru", "RU"));
        MainActivity activity = start();
        RecyclerView list = openTab(activity, 9, 3);
        idleUntilText(row(list, 0).findViewById(R.id.nombre), "[ru] Buggy");
        idleUntilText(row(list, 2).findViewById(R.id.nombre), "[ru] Motorbike");
        // A holder bound to another row before its translation arrives shows only its new row's.
        assertEquals(Arrays.asList("Motorbike", "[ru] Motorbike"),
                textsOfARecycledRow(list, "[ru] Motorbike", R.id.nombre));

        row(list, 2).performClick();
        infovehiculos screen = follow(activity, infovehiculos.class);
        // The list translates names, but the detail screen shows the name as sent.
        assertEquals("Motorbike", text(screen.findViewById(R.id.nombre)));
        idleUntilText(screen.findViewById(R.id.desvehiculos), "[ru] Two wheels, no cover.");
        // Life up to 1500 is green; speed above 115 is red.
        TextView vida = screen.findViewById(R.id.vida);
        TextView velocidad = screen.findViewById(R.id.velocidad);
        // Life 1500 sits exactly on its green limit, so it checks the boundary; speed 152 is well
        // above 115.
        assertEquals("1500", vida.getText().toString());
        assertEquals("152", velocidad.getText().toString());
        assertEquals(screen.getColor(R.color.progress_startverde), vida.getCurrentTextColor());
        assertEquals(screen.getColor(R.color.progress_startrojo), velocidad.getCurrentTextColor());
        ProgressBar barravida = screen.findViewById(R.id.barravida);
        ProgressBar barravelocidad = screen.findViewById(R.id.barravelocidad);
        // Bar progress equals the raw value, not a percentage.
        assertEquals(1500, barravida.getProgress());
        assertEquals(152, barravelocidad.getProgress());
        // Each bar's progress layer must match the colour of its text.
        assertEquals(vida.getCurrentTextColor(), barColour(barravida));
        assertEquals(velocidad.getCurrentTextColor(), barColour(barravelocidad));
        idleUntilShows(screen.findViewById(R.id.thumbnail), 0xFFE53935);
        screen.findViewById(R.id.txtclose).performClick();
        assertTrue(screen.isFinishing());
    }
}
