/*
 * Supplies the tab fragments for a view pager. getItem creates a new fragment for each position
 * from 0 to 10, and getCount reports the tab total given to the constructor.
 */
package com.cyroria.guidepubgwall;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class PageAdapter extends FragmentPagerAdapter {

    private int numOfTabs;

    PageAdapter(FragmentManager fm, int numofTabs) {
        // With this behavior only the visible page's fragment is resumed; the others stay started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numOfTabs = numofTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0 : return new wallFragment();
            case 1 : return new ArmasFragment();
            case 2 : return new PersonajesFragment();
            case 3 : return new OfertasFragment();
            case 4 : return new ClubFragment();
            case 5 : return new NoticiasFragment();
            case 6 : return new TipsFragment();
            case 7 : return new MapasFragment();
            case 8 : return new NickNameFragment();
            case 9 : return new VehiculosFragment();
            case 10 : return new BienvenidosFragment();
            // Positions past 10 return null, so the tab total has to be 11 or fewer.
            default: return null;
        }

    }

    @Override
    public int getCount() {
        return numOfTabs;
    }

}
