/*
 * Opens the tip detail screen once per default locale and waits for its title in the expected
 * form. Listed languages get the language-prefixed translation, and other languages keep the plain
 * English text.
 */
package com.cyroria.guidepubgwall;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

public class LocaleRuleTest extends AppDriver {

    @Test
    public void translatesIntoTheListedLocaleAndLeavesOthersInEnglish() {
        Object[][] cases = {
                {new Locale("es", "MX"), "[es] Use cover"},
                // Android reports Hebrew by its legacy code, which the lists use.
                {new Locale("iw", "IL"), "[he] Use cover"},
                {new Locale("en", "US"), "Use cover"},
                // A script suffix is cut off before the match.
                {Locale.forLanguageTag("zh-Hans-CN"), "[zh] Use cover"},
        };
        for (Object[] c : cases) {
            Locale.setDefault((Locale) c[0]);
            // The title carries HTML bold tags and the expected text has none, so the tags must be
            // rendered, not shown.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), infotips.class)
                    .putExtra("nombre", "Ben").putExtra("titulo", "Use <b>cover</b>")
                    .putExtra("fecha", "2026-10-20").putExtra("testimonio", "Rocks stop bullets.");
            // Each case builds a new screen after changing the default locale.
            infotips screen = Robolectric.buildActivity(infotips.class, intent).setup().get();
            idleUntilText(screen.findViewById(R.id.titulo), (String) c[1]);
        }
    }
}
