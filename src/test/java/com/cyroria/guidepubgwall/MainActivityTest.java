/*
 * Checks the application class and the launcher target, and that MainActivity starts with eleven
 * tabs. It also checks that the tab bar and the pager stay in step, whichever of the two is moved.
 */
package com.cyroria.guidepubgwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppDriver {

    @Test
    public void startsWithElevenTabsAndShowsTheNickNameAndWelcomeTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof StickerApplication);
        assertEquals(MainActivity.class.getName(), launchIntent().getComponent().getClassName());
        MainActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(11, tabs.getTabCount());
        assertEquals("NickName", tabs.getTabAt(8).getText().toString());

        // Selecting a tab must move the pager to it.
        tabs.getTabAt(8).select();
        assertEquals(8, pager.getCurrentItem());
        // The NickName page's root view is itself the TextView.
        assertEquals("NickName", ((TextView) page(activity, 8)).getText().toString());

        // Moving the pager must select the matching tab; the last page shows a welcome text.
        pager.setCurrentItem(10);
        assertEquals(10, tabs.getSelectedTabPosition());
        assertEquals("Bienvenidos", ((TextView) page(activity, 10)).getText().toString());
    }
}
