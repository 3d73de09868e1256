/*
 * Opens the clubs tab and checks the second row's name, region and level. It then taps that row's
 * id view and expects the club id on the clipboard and a Spanish toast confirming the copy.
 */
package com.cyroria.guidepubgwall;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ClubTest extends AppDriver {

    @Test
    public void listsTheClubsAndCopiesTheTappedId() {
        MainActivity activity = start();
        RecyclerView list = openTab(activity, 4, 3);
        assertEquals("Desert Foxes", text(row(list, 1).findViewById(R.id.nombre)));
        assertEquals("Americas", text(row(list, 1).findViewById(R.id.region)));
        assertEquals("12", text(row(list, 1).findViewById(R.id.lvl)));

        // The click goes to the id view itself, not to the row.
        row(list, 1).findViewById(R.id.id).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("5123002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("ID del clan copiado", ShadowToast.getTextOfLatestToast());
    }
}
