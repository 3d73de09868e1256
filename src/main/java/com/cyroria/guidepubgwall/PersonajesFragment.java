/*
 * Fetches a JSON array when the view is created and maps each element to a personajes object
 * holding four strings: linea, icono, titulo and infoitems. The list is then shown through
 * RecyclerViewPersonajes. onViewCreated resets the list before jsoncall queues the request. The
 * response listener adds the parsed rows and then installs the adapter. The RequestQueue made in
 * jsoncall lives until onDestroyView stops it.
 */
package com.cyroria.guidepubgwall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonajesFragment extends Fragment {

    private RecyclerView recyclerView;
    private ArrayList<personajes> lstPersonajes;

    String URL_JSON = "http://www.guide-data.example/pubg/json/equipo.json";

    private RequestQueue requestQueue;
    private JsonArrayRequest ArrayRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_personajes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        recyclerView = view.findViewById(R.id.recyclerview_id);
        // The list is replaced on every view creation, so rows parsed for an earlier view are not
        // shown twice.
        lstPersonajes = new ArrayList<>();

        jsoncall();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The queue's threads end with the view; a view made again starts a new queue.
        requestQueue.stop();
    }

    private void jsoncall() {

        ArrayRequest = new JsonArrayRequest(URL_JSON, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                // A JSONException from any element skips only that element. The object is added
                // after all four getString calls succeed, so no partly filled entry reaches the
                // list.
                for ( int i = 0; i < response.length(); i++ ) {

                    try {
                        JSONObject jsonObject = response.getJSONObject(i);
                        personajes u = new personajes();
                        u.setLinea(jsonObject.getString("linea"));
                        u.setIcono(jsonObject.getString("icono"));
                        u.setTitulo(jsonObject.getString("titulo"));
                        u.setInfoitems(jsonObject.getString("infoitems"));
                        lstPersonajes.add( u );

                    } catch ( JSONException e ) {
                        e.printStackTrace();
                    }

                }

                // The adapter is installed after the loop, with whatever entries parsed, which can
                // be none.
                setRvadapter(lstPersonajes);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.add( ArrayRequest );
    }

    public void setRvadapter(List<personajes> personajeslistadata) {

        RecyclerViewPersonajes adapter = new RecyclerViewPersonajes(getContext(), personajeslistadata);

        // A GridLayoutManager with span count 1 lays the items out as a single vertical column.
        // The manager and the adapter are both replaced on each call.
        recyclerView.setLayoutManager( new GridLayoutManager( getActivity(), 1 ) );
        recyclerView.setAdapter( adapter );

    }

}
