/*
 * Holds the match_detail views that Match_Detail_Activity writes to, and routes every clickable
 * view of the layout to a single listener.
 */
package com.torbedex.fyftrtcle.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torbedex.fyftrtcle.R;
import com.torbedex.fyftrtcle.model.Matches;

/**
 * Binding of layout match_detail, written by hand as no binding compiler is served.
 */
public class MatchDetailBinding extends ViewDataBinding {
    public final TextView team1;
    public final TextView date;
    public final LinearLayout nativeMainContainerSetc;

    public MatchDetailBinding(View root) {
        super(root);
        // Each id is searched under root once here; an id the layout lacks leaves its field null.
        team1 = root.findViewById(R.id.team1);
        date = root.findViewById(R.id.date);
        nativeMainContainerSetc = root.findViewById(R.id.native_main_container_setc);
    }

    /** Sets the handler on each clickable view of the layout. */
    public void setClickHandler(View.OnClickListener clickHandler) {
        // One handler serves all six views, so it has to tell them apart by view id; a second call
        // replaces the listener on each.
        int[] ids = {R.id.Squad, R.id.Announce_Playing_XI, R.id.Playing_XI, R.id.Suggetion, R.id.Team, R.id.tool_image};
        for (int id : ids) {
            getRoot().findViewById(id).setOnClickListener(clickHandler);
        }
    }

    /** The layout binds no expression to setData; Match_Detail_Activity fills team1 and date itself. */
    public void setSetData(Matches setData) {
    }
}
