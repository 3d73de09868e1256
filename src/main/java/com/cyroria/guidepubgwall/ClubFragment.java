/*
 * Downloads a JSON array of clubs with Volley and lists them in a one-column RecyclerView.
 * onViewCreated finds the RecyclerView, makes an empty list and calls jsoncall, which queues a GET
 * request on a fresh request queue. The response listener builds a Club from each object, adds it
 * to the list and then hands the list to setRvadapter for a RecyclerViewClub adapter.
 * onDestroyView stops the queue that jsoncall started.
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

/**
 * Lists the clubs fetched from a JSON array, one per row.
 */
public class ClubFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Recreated in each onViewCreated, so a reload does not add its rows after old ones.
     */
    private ArrayList<Club> lstClub;

    /**
     * Each element must be an object with the keys nombre, id, region, lvl and descripcion.
     */
    String URL_JSON = "http://www.guide-data.example/pubg/json/club.json";

    private RequestQueue requestQueue;
    private JsonArrayRequest ArrayRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_club, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        recyclerView = view.findViewById(R.id.recyclerview_id);
        lstClub = new ArrayList<>();

        // Runs each time the view is created, so every new view of this page fetches the list
        // again.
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
            // Volley delivers this on the main thread, so setRvadapter can change the RecyclerView
            // directly.
            @Override
            public void onResponse(JSONArray response) {

                // An entry that lacks a key is skipped by the catch below; the rest still load.
                for ( int i = 0; i < response.length(); i++ ) {

                    try {
                        JSONObject jsonObject = response.getJSONObject(i);
                        Club u = new Club();
                        u.setNombre(jsonObject.getString("nombre"));
                        // getString gives text even for a numeric id or lvl, for example 12
                        // becomes "12".
                        u.setId(jsonObject.getString("id"));
                        u.setRegion(jsonObject.getString("region"));
                        u.setLvl(jsonObject.getString("lvl"));
                        u.setDescripcion(jsonObject.getString("descripcion"));
                        // Reached only after all five keys were read, so a partly read club is
                        // never added.
                        lstClub.add( u );

                    } catch ( JSONException e ) {
                        e.printStackTrace();
                    }

                }

                // Runs once after the loop. An array with no usable entries leaves an adapter with
                // zero rows.
                setRvadapter(lstClub);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        // The queue starts its threads here. Using the application context keeps it from holding a
        // reference to the activity.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.add( ArrayRequest );
    }

    public void setRvadapter(List<Club> clublistadata) {

        RecyclerViewClub adapter = new RecyclerViewClub(getContext(), clublistadata);

        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager( new GridLayoutManager( getActivity(), 1 ) );
        recyclerView.setAdapter( adapter );

    }

}
