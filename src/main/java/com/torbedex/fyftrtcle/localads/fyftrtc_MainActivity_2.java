/*
 * Two buttons lead to fyftrtc_MainActivity_3 and MainActivity. Neither click finishes this screen,
 * so back from either one returns here, while fyftrtc_Splash_Screen finishes before opening this
 * one, leaving this screen at the bottom.
 */
package com.torbedex.fyftrtcle.localads;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torbedex.fyftrtcle.R;
import com.torbedex.fyftrtcle.activitys.MainActivity;

/**
 * The menu after the splash: the guide list and the match list.
 */
public class fyftrtc_MainActivity_2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fyftrtc_activity_main2);

        findViewById(R.id.btn_guide_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(fyftrtc_MainActivity_2.this, fyftrtc_MainActivity_3.class));
            }
        });
        findViewById(R.id.btn_match_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each opening makes a new MatchListFragment, so the matches are downloaded again
                // every time.
                startActivity(new Intent(fyftrtc_MainActivity_2.this, MainActivity.class));
            }
        });
    }
}
