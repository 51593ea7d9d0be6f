/*
 * Reads one match from MatchListFragment.matchesList and shows its suggestion; nothing is fetched
 * here.
 */
package com.torbedex.fyftrtcle.activitys;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torbedex.fyftrtcle.Fragment.MatchListFragment;
import com.torbedex.fyftrtcle.R;

/**
 * Shows the suggestion text of the match at the "position" extra.
 */
public class Suggetion_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text view is then filled from the entry at the "position" extra, which is 0 when
        // absent; that index must exist in matchesList or get throws.
        setContentView(R.layout.suggetion_activity);
        ((TextView) findViewById(R.id.suggetion_text)).setText(
                MatchListFragment.matchesList.get(getIntent().getIntExtra("position", 0)).getSuggestion());
    }
}
