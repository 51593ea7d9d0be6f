/*
 * Only inflates its layout; the MatchListFragment inside starts the match download when its view
 * is created.
 */
package com.torbedex.fyftrtcle.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torbedex.fyftrtcle.R;

/**
 * The match list screen; its layout holds MatchListFragment.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
