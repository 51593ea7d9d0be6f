/*
 * Shows the string extra "bb4" in guide_text; GuideScreenTest expects it to equal the chosen
 * guide's string resource.
 */
package com.torbedex.fyftrtcle.localads;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torbedex.fyftrtcle.R;

/**
 * Shows the guide text sent by fyftrtc_MainActivity_3 under "bb4".
 */
public class fyftrtc_MainActivity_4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fyftrtc_activity_main4);
        ((TextView) findViewById(R.id.guide_text)).setText(getIntent().getStringExtra("bb4"));
    }
}
