/*
 * Serves from an empty directory so that tab 3's request fails, and checks that its list never
 * gets an adapter.
 */
package com.cyroria.guidepubgwall;

import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.io.IOException;
import java.nio.file.Files;

public class ListErrorTest extends AppDriver {

    @Test
    public void aListWhoseRequestFailsStaysEmpty() throws IOException {
        // A new temporary directory holds no files, so no data request finds its file.
        serveFrom(Files.createTempDirectory("empty"));
        MainActivity activity = start();
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(3).select();
        RecyclerView list = page(activity, 3).findViewById(R.id.recyclerview_id);
        // Nothing signals the failure, so the test waits a fixed second.
        long answered = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > answered);
        assertNull(list.getAdapter());
    }
}
