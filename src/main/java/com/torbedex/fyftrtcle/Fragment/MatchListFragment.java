/*
 * Shows the match server's list as rows of "team1 VS team2" and opens Match_Detail_Activity for a
 * tapped row, passing only its position. onCreateView returns the list at once with an empty
 * adapter, fetches and parses the JSON on a new thread, then posts the result back to the list's
 * thread, where matchesList and the adapter are refilled together. Both are filled from the same
 * loaded list in the same order, so row N of the adapter is always entry N of matchesList, which
 * the position extra relies on.
 */
package com.torbedex.fyftrtcle.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbedex.fyftrtcle.R;
import com.torbedex.fyftrtcle.activitys.Match_Detail_Activity;
import com.torbedex.fyftrtcle.model.Matches;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;

/**
 * Lists the matches that the match server serves; a tap opens the match's detail by its position.
 */
public class MatchListFragment extends Fragment {

    /** The matches as last loaded; the match screens read them by position. */
    public static ArrayList<Matches> matchesList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ListView list = (ListView) inflater.inflate(R.layout.list_fragment, container, false);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(),
                android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), Match_Detail_Activity.class);
                // The detail screens look the match up in matchesList by this index, so a tap only
                // finds a match after the load below has filled it.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        final String url = getString(R.string.matches_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The network read runs off the main thread; try-with-resources closes the stream
                // whether or not parsing succeeds.
                try (Reader reader = new InputStreamReader(new URL(url).openStream(), "UTF-8")) {
                    final ArrayList<Matches> loaded = new Gson().fromJson(reader,
                            new TypeToken<ArrayList<Matches>>() {
                            }.getType());
                    // post runs the refill on the thread that owns the list, the only thread where
                    // the views should change.
                    list.post(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing first makes a reload replace the old matches rather than
                            // append to them.
                            matchesList.clear();
                            matchesList.addAll(loaded);
                            adapter.clear();
                            for (Matches matches : loaded) {
                                adapter.add(matches.getTeam1Name() + " VS " + matches.getTeam2Name());
                            }
                        }
                    });
                } catch (Exception e) {
                    // On any failure before the post, the list and matchesList keep what they held
                    // before, which is nothing on a first load.
                    Log.e("MatchListFragment", "No matches from " + url, e);
                }
            }
        }).start();
        return list;
    }
}
