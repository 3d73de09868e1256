/*
 * Drives the weapons tab under a Mexican Spanish locale. For each of three rows it checks the
 * power text, its colour and its bar. It then taps the third row and checks the Intent extras, and
 * the detail screen's four stats with their colours. It also checks the translated description and
 * tips, the loaded images and background, and that the toolbar's back button finishes the screen.
 */
package com.cyroria.guidepubgwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Locale;

public class ArmasTest extends AppDriver {

    private static final String IMG = "http://www.guide-data.example/pubg/img/";

    @Test
    public void listsTheWeaponsWithTheirPowerAndOpensOneTranslated() {
        Locale.setDefault(new Locale("es", "MX"));
        MainActivity activity = start();
        // The colours the app uses for low and high values; both the texts and the bar layers are
        // compared to them.
        int green = activity.getColor(R.color.progress_startverde);
        int red = activity.getColor(R.color.progress_startrojo);
        RecyclerView list = openTab(activity, 1, 3);
        // 75 or less is green in the list, above is red.
        int[] colours = {green, red, green};
        String[] powers = {"62", "80", "75"};
        for (int i = 0; i < 3; i++) {
            TextView power = row(list, i).findViewById(R.id.powerarma);
            assertEquals(powers[i], power.getText().toString());
            assertEquals(colours[i], power.getCurrentTextColor());
            ProgressBar bar = row(list, i).findViewById(R.id.barrapowerarma);
            assertEquals(Integer.parseInt(powers[i]), bar.getProgress());
            assertEquals(colours[i], barColour(bar));
        }
        idleUntilShows(row(list, 0).findViewById(R.id.thumbnail), 0xFF43A047);

        row(list, 2).performClick();
        infoarmas screen = follow(activity, infoarmas.class);
        // The detail screen gets its image URLs as Intent extras, one per key.
        assertEquals(IMG + "amarillo.png", screen.getIntent().getStringExtra("img2"));
        String[] attachments = {"silenciador", "bocapistola", "astil", "cargador", "mira"};
        String[] images = {"verde", "azul", "amarillo", "naranja", "morado"};
        // Each attachment key pairs with the image at the same index, e.g. cargador with
        // naranja.png.
        for (int i = 0; i < 5; i++) {
            assertEquals(IMG + images[i] + ".png", screen.getIntent().getStringExtra(attachments[i]));
        }
        // The name is shown as sent, while desarmas and tipsarmas below arrive with the es prefix.
        assertEquals("Compact gun", text(screen.findViewById(R.id.nombre)));
        // The detail screen turns red from 75 on: power 75 and recoil 74 stand either side.
        String[][] stats = {{"75", "74", "30", "90"}, {"power", "recoil", "range", "veldisparo"}};
        int[] texts = {R.id.power, R.id.recoil, R.id.range, R.id.veldisparo};
        int[] bars = {R.id.barrapower, R.id.barrarecoil, R.id.barrarange, R.id.barraveldisparo};
        // In stat order: power 75 red, recoil 74 green, range 30 green, veldisparo 90 red.
        int[] detailColours = {red, green, green, red};
        for (int i = 0; i < 4; i++) {
            TextView stat = screen.findViewById(texts[i]);
            // The stat name is the failure message, so a failing assertion says which stat broke.
            assertEquals(stats[1][i], stats[0][i], stat.getText().toString());
            assertEquals(stats[1][i], detailColours[i], stat.getCurrentTextColor());
            ProgressBar bar = screen.findViewById(bars[i]);
            assertEquals(stats[1][i], Integer.parseInt(stats[0][i]), bar.getProgress());
            assertEquals(stats[1][i], detailColours[i], barColour(bar));
        }
        idleUntilText(screen.findViewById(R.id.desarmas), "[es] A small gun for close fights.");
        idleUntilText(screen.findViewById(R.id.tipsarmas), "[es] Keep moving.");
        // Images load after the screen starts, so each check waits until the top-left pixel has
        // the served image's colour.
        idleUntilShows(screen.findViewById(R.id.thumbnail2), 0xFFFDD835);
        idleUntilShows(screen.findViewById(R.id.cargador), 0xFFFB8C00);
        View background = screen.findViewById(R.id.armasfondo);
        idleUntil(() -> background.getBackground() != null);
        assertNotNull(background.getBackground());

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertEquals("Volver", toolbar.getTitle().toString());
        // The toolbar's navigation icon is an ImageButton child, and clicking it must finish the
        // activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }
}
