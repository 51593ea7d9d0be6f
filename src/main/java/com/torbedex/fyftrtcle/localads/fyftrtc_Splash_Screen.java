/*
 * Fetches the settings JSON on a new thread, stores it, then replaces itself with the menu. The
 * menu opens on success and failure alike, so the app makes one attempt and never waits beyond it.
 */
package com.torbedex.fyftrtcle.localads;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbedex.fyftrtcle.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;

/**
 * Launcher. Loads the remote settings list into settings_data, then opens fyftrtc_MainActivity_2.
 */
public class fyftrtc_Splash_Screen extends AppCompatActivity {

    /**
     * The remote settings; every screen reads its ad flags from the first entry. Null when the
     * fetch or the parse failed, and then the app goes on without ads.
     */
    public static ArrayList<fyftrtc_Data_Model> settings_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fyftrtc_splash_screen);

        final String url = getString(R.string.settings_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays null on any exception; Gson also returns null for an empty body, which
                // likewise leaves no settings.
                ArrayList<fyftrtc_Data_Model> data = null;
                try (Reader reader = new InputStreamReader(new URL(url).openStream(), "UTF-8")) {
                    data = new Gson().fromJson(reader,
                            new TypeToken<ArrayList<fyftrtc_Data_Model>>() {
                            }.getType());
                } catch (Exception e) {
                    Log.e("fyftrtc_Splash_Screen", "No settings from " + url, e);
                }
                final ArrayList<fyftrtc_Data_Model> loaded = data;
                // settings_data is assigned on the main thread in the same runnable that starts
                // the menu, so it is set before any later screen reads it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        settings_data = loaded;
                        startActivity(new Intent(fyftrtc_Splash_Screen.this, fyftrtc_MainActivity_2.class));
                        // Finishing stops back from the menu from returning here.
                        finish();
                    }
                });
            }
        }).start();
    }
}
