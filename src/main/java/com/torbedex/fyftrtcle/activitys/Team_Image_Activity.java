/*
 * Downloads the image at the chosen match's teamImage URL on a new thread and hands the decoded
 * bitmap to the ImageView on the main thread. The match comes from MatchListFragment.matchesList
 * at the "position" extra, or 0 if the extra is absent.
 */
package com.torbedex.fyftrtcle.activitys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.torbedex.fyftrtcle.Fragment.MatchListFragment;
import com.torbedex.fyftrtcle.R;

import java.io.InputStream;
import java.net.URL;

/**
 * Shows the team image of the match at the "position" extra, loaded from its URL.
 */
public class Team_Image_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_image_activity);
        final ImageView image = findViewById(R.id.team_image);
        final String url = MatchListFragment.matchesList.get(getIntent().getIntExtra("position", 0)).getTeamImage();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    // decodeStream returns null for data it cannot decode, and that null is passed
                    // on as it is.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // The bitmap is built off the main thread, but the view may only be touched on
                    // it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            image.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // A failed fetch only logs, so the view keeps whatever the layout gave it.
                    Log.e("Team_Image_Activity", "No image from " + url, e);
                }
            }
        }).start();
    }
}
