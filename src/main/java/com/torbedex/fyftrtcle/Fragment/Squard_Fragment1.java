/*
 * Turns one comma-separated string from the hosting Player_Name_Activity into list rows; a
 * subclass chooses which string by overriding names.
 */
package com.torbedex.fyftrtcle.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.torbedex.fyftrtcle.R;
import com.torbedex.fyftrtcle.activitys.Player_Name_Activity;

/**
 * Lists the first team's players of Player_Name_Activity, one a row.
 */
public class Squard_Fragment1 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.list_fragment, container, false);
        // The split eats spaces around each comma, so "A , B,C" gives rows "A", "B" and "C";
        // trailing empty pieces are dropped, while an empty string still yields one empty row.
        // requireActivity and the cast need the host to be an attached Player_Name_Activity.
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1,
                names((Player_Name_Activity) requireActivity()).split("\\s*,\\s*")));
        return list;
    }

    /** The players that this tab lists, separated by commas. */
    String names(Player_Name_Activity activity) {
        return activity.names1;
    }
}
