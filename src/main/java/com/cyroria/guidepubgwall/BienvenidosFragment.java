/*
 * Supplies the view for one page by inflating the fragment_bienvenidos layout, with attachToRoot
 * false so that the fragment manager attaches it to the container.
 */
package com.cyroria.guidepubgwall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The Bienvenidos tab: it shows its own layout.
 */
public class BienvenidosFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bienvenidos, container, false);
    }

}
