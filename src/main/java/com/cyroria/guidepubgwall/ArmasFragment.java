/*
 * Fetches a JSON array of weapon entries over HTTP and shows them as a single-column RecyclerView.
 * onViewCreated finds the RecyclerView, starts an empty list and calls jsoncall, which builds a
 * Volley GET request and queues it on a new request queue. When the array arrives, the listener
 * turns each object into an armas, appends it to the list, and then passes the whole list to
 * setRvadapter, which wraps it in a RecyclerViewArmas adapter. onDestroyView stops the queue that
 * jsoncall made for that view.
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
 * Lists the weapons fetched from a JSON array, one per row.
 */
public class ArmasFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Made anew in each onViewCreated, so a view that is created again does not keep rows from the
     * last load.
     */
    private ArrayList<armas> lstArmas;

    /**
     * Each element at this address must be an object with all fourteen keys that onResponse reads.
     */
    String URL_JSON = "http://www.guide-data.example/pubg/json/armas.json";

    /**
     * Created by jsoncall and stopped in onDestroyView.
     */
    private RequestQueue requestQueue;
    private JsonArrayRequest ArrayRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_armas, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        recyclerView = view.findViewById(R.id.recyclerview_id);
        lstArmas = new ArrayList<>();

        // Runs on every view creation, so coming back to this page after its view was destroyed
        // downloads the list again.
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
            // Volley delivers this on the main thread, which is why the RecyclerView can be
            // touched from here.
            @Override
            public void onResponse(JSONArray response) {

                // An entry that lacks a key is skipped by the catch below; the rest still load.
                for ( int i = 0; i < response.length(); i++ ) {

                    try {
                        // Throws JSONException when element i is not an object, so that element is
                        // skipped in the same way as one with a missing key.
                        JSONObject jsonObject = response.getJSONObject(i);
                        armas u = new armas();
                        // getString turns non-string values into text, so a number such as 45 is
                        // stored as "45".
                        u.setNombre(jsonObject.getString("nombre"));
                        u.setDescripcion(jsonObject.getString("descripcion"));
                        u.setImage_url_1(jsonObject.getString("image_url_1"));
                        u.setImage_url_2(jsonObject.getString("image_url_2"));
                        u.setPower(jsonObject.getString("power"));
                        u.setRecoil(jsonObject.getString("recoil"));
                        u.setRange(jsonObject.getString("range"));
                        u.setVeldisparo(jsonObject.getString("veldisparo"));
                        u.setSilenciador(jsonObject.getString("silenciador"));
                        u.setBocapistola(jsonObject.getString("bocapistola"));
                        u.setAstil(jsonObject.getString("astil"));
                        u.setCargador(jsonObject.getString("cargador"));
                        u.setMira(jsonObject.getString("mira"));
                        u.setTips(jsonObject.getString("tips"));
                        // Reached only after all fourteen keys were read, so a half-filled weapon
                        // never reaches the list.
                        lstArmas.add( u );

                    } catch ( JSONException e ) {
                        e.printStackTrace();
                    }

                }

                // Called once per response, after the loop. An empty array still sets an adapter,
                // which then shows no rows.
                setRvadapter(lstArmas);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        // newRequestQueue also starts the queue's threads. Passing the application context keeps
        // the queue from holding on to the activity.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        requestQueue.add( ArrayRequest );
    }

    public void setRvadapter(List<armas> armaslistadata) {

        RecyclerViewArmas adapter = new RecyclerViewArmas(getContext(), armaslistadata);

        // A grid with a span count of 1 places the rows one under another in a single column.
        recyclerView.setLayoutManager( new GridLayoutManager( getActivity(), 1 ) );
        recyclerView.setAdapter( adapter );

    }

}
