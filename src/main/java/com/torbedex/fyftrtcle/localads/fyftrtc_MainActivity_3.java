/*
 * Builds a menu screen with ten guide buttons and five promo image buttons, set up from the first
 * record of fyftrtc_Splash_Screen.settings_data. A guide tap stores a route code in pendingAction.
 * It then either starts fyftrtc_MainActivity_4 with that guide's text under "bb4", or shows the
 * loading dialog and calls admob_inter. admob_inter either routes at once when the ad unit id is
 * empty, or loads an interstitial whose failure or close callbacks read pendingAction to pick the
 * next screen. Back stores code 17, which leads to fyftrtc_MainActivity_2. The launch ad stores
 * 18, which leads nowhere. The promo buttons open a configured URL in a Custom Tab.
 */
package com.torbedex.fyftrtcle.localads;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.torbedex.fyftrtcle.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Guide menu screen. Each of the ten guide buttons opens fyftrtc_MainActivity_4 with one text
 * resource. The optional ad placements follow the first entry of
 * fyftrtc_Splash_Screen.settings_data.
 */
public class fyftrtc_MainActivity_3 extends AppCompatActivity {

    /**
     * Loading dialog reused for every interstitial request. onCreate makes it non-cancelable, so
     * back cannot close it. In this class it is dismissed only in admob_inter's empty-id branch
     * and in the onAdLoaded, onAdFailedToLoad and onAdClosed callbacks.
     */
    private Dialog adprogress;
    /**
     * Message view inside adprogress. It gets dialog_text from the first config record, and keeps
     * the layout's own text when there is no config.
     */
    private TextView dialogtxt;
    private TextView btn_guide1, btn_guide2, btn_guide3, btn_guide4, btn_guide5,
            btn_guide6, btn_guide7, btn_guide8, btn_guide9, btn_guide10;

    /**
     * Five promo image buttons that all call fun_qureka. Their visibility changes only when
     * check_qureka_btn is "on" or "off" in any letter case. Any other value, or no config at all,
     * leaves the layout's visibility in place.
     */
    ImageView btn_qureka1, btn_qureka2, btn_qureka3, btn_qureka4, btn_qureka5;

    /**
     * Route code read by admob_inter and its ad callbacks once the ad step ends. Values 1 to 10
     * send guide1 to guide10 to fyftrtc_MainActivity_4, 17 starts fyftrtc_MainActivity_2, and 18
     * does nothing. The default 0 matches no branch. Each tap or back press writes it before
     * admob_inter runs, so a callback acts on the most recent value.
     */
    private int pendingAction;
    /**
     * A new instance is assigned on each admob_inter call that has a non-empty ad unit id. The
     * callbacks read this field, not a local, so onAdLoaded checks and shows whichever instance
     * was assigned last.
     */
    public InterstitialAd ad_InterstitialAd;
    /**
     * Guide texts from resources text1 to text10. guideN is sent as the "bb4" extra when route
     * code N is taken, whether directly from a tap or from admob_inter.
     */
    private String guide1, guide2, guide3, guide4, guide5,
            guide6, guide7, guide8, guide9, guide10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView; Android throws if a feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout must hold every id looked up below. findViewById returns null for a missing
        // id, and the later setVisibility or setOnClickListener call on that view would throw.
        setContentView(R.layout.fyftrtc_activity_main3);
        btn_qureka1 = findViewById(R.id.btn_qureka1);
        btn_qureka2 = findViewById(R.id.btn_qureka2);
        btn_qureka3 = findViewById(R.id.btn_qureka3);
        btn_qureka4 = findViewById(R.id.btn_qureka4);
        btn_qureka5 = findViewById(R.id.btn_qureka5);

        btn_guide1 = findViewById(R.id.btn_guide1);
        btn_guide2 = findViewById(R.id.btn_guide2);
        btn_guide3 = findViewById(R.id.btn_guide3);
        btn_guide4 = findViewById(R.id.btn_guide4);
        btn_guide5 = findViewById(R.id.btn_guide5);
        btn_guide6 = findViewById(R.id.btn_guide6);
        btn_guide7 = findViewById(R.id.btn_guide7);
        btn_guide8 = findViewById(R.id.btn_guide8);
        btn_guide9 = findViewById(R.id.btn_guide9);
        btn_guide10 = findViewById(R.id.btn_guide10);
        // The strings are read once here, so every handler and ad callback sends the same text for
        // a given button during the life of this activity instance.
        guide1 = getResources().getString(R.string.text1);
        guide2 = getResources().getString(R.string.text2);
        guide3 = getResources().getString(R.string.text3);
        guide4 = getResources().getString(R.string.text4);
        guide5 = getResources().getString(R.string.text5);
        guide6 = getResources().getString(R.string.text6);
        guide7 = getResources().getString(R.string.text7);
        guide8 = getResources().getString(R.string.text8);
        guide9 = getResources().getString(R.string.text9);
        guide10 = getResources().getString(R.string.text10);


        // The dialog is built once and shared by the launch ad, the guide taps and back. The
        // transparent window background leaves only the custom loading layout visible.
        adprogress = new Dialog(this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fyftrtc_ads_loading_dialog_inter);
        // Looked up on the dialog, not on the activity, because this view belongs to the dialog's
        // layout.
        dialogtxt = adprogress.findViewById(R.id.dialogtxt);


        //get id of container
        LinearLayout id_nativeAd_setc1 = findViewById(R.id.native_main_container_setc1);
        // Five native ad slots. They are filled only when check_ad_mainGuide_native is exactly
        // "on"; otherwise they stay as the layout defines them.
        LinearLayout id_nativeAd_setc2 = findViewById(R.id.native_main_container_setc2);
        LinearLayout id_nativeAd_setc3 = findViewById(R.id.native_main_container_setc3);
        LinearLayout id_nativeAd_setc4 = findViewById(R.id.native_main_container_setc4);
        LinearLayout id_nativeAd_setc5 = findViewById(R.id.native_main_container_setc5);

        // Banner slot, filled only when check_ad_mainGuide_banner is exactly "on".
        FrameLayout ad_view_container = findViewById(R.id.ad_view_container);

        // With no config, all config-driven setup is skipped: no dialog text, no visibility
        // changes and no ads. The click listeners below are still attached either way.
        if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {
            dialogtxt.setText(fyftrtc_Splash_Screen.settings_data.get(0).dialog_text);


            // This check ignores letter case, but the ad flags below use equals. So "ON" shows the
            // promo buttons yet turns none of the ads on.
            if (fyftrtc_Splash_Screen.settings_data.get(0).check_qureka_btn.equalsIgnoreCase("on")) {

                btn_qureka1.setVisibility(View.VISIBLE);
                btn_qureka2.setVisibility(View.VISIBLE);
                btn_qureka3.setVisibility(View.VISIBLE);
                btn_qureka4.setVisibility(View.VISIBLE);
                btn_qureka5.setVisibility(View.VISIBLE);

            } else if (fyftrtc_Splash_Screen.settings_data.get(0).check_qureka_btn.equalsIgnoreCase("off")) {

                btn_qureka1.setVisibility(View.GONE);
                btn_qureka2.setVisibility(View.GONE);
                btn_qureka3.setVisibility(View.GONE);
                btn_qureka4.setVisibility(View.GONE);
                btn_qureka5.setVisibility(View.GONE);
            }

            // Code 18 is set before the launch interstitial so that its close or failure routes
            // nowhere and the user stays on this screen. It is set even when that ad is off, and
            // the next tap or back press overwrites it.
            pendingAction = 18;
            //show on oncreate
            if (fyftrtc_Splash_Screen.settings_data.get(0).check_ad_onCreate_mainGuide_inter.equals("on")) {
                // The dialog is shown before admob_inter runs, which meets that method's
                // precondition. Because it cannot be cancelled, only admob_inter's own paths close
                // it.
                adprogress.show();
                admob_inter();
            }


            //show native
            if (fyftrtc_Splash_Screen.settings_data.get(0).check_ad_mainGuide_native.equals("on")) {
                // One native ad request per container. All five come from the same call, each
                // given its own slot.
                fyftrtc_Ads_Functions.showAdmobNativeAdvanced(
                        fyftrtc_MainActivity_3.this, id_nativeAd_setc1);
                fyftrtc_Ads_Functions.showAdmobNativeAdvanced(
                        fyftrtc_MainActivity_3.this, id_nativeAd_setc2);
                fyftrtc_Ads_Functions.showAdmobNativeAdvanced(
                        fyftrtc_MainActivity_3.this, id_nativeAd_setc3);
                fyftrtc_Ads_Functions.showAdmobNativeAdvanced(
                        fyftrtc_MainActivity_3.this, id_nativeAd_setc4);
                fyftrtc_Ads_Functions.showAdmobNativeAdvanced(
                        fyftrtc_MainActivity_3.this, id_nativeAd_setc5);
            }

            //show banner
            if (fyftrtc_Splash_Screen.settings_data.get(0).check_ad_mainGuide_banner.equals("on")) {
                fyftrtc_Ads_Functions.showAdmobAdaptiveBanner(
                        fyftrtc_MainActivity_3.this, ad_view_container);
            }
        }

        // All five promo buttons share fun_qureka, so they all open the same URL from the first
        // config record.
        btn_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fun_qureka();
            }
        });

        btn_qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fun_qureka();
            }
        });

        btn_qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fun_qureka();
            }
        });

        btn_qureka4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_qureka();
            }
        });

        btn_qureka5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fun_qureka();

            }
        });

        /*
         *
         * click on guide */

        btn_guide1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is written before the config check so that, if the ad path runs, the
                // later callbacks find this button's value and send guide1.
                pendingAction = 1;

                // Same null and empty guard as in onCreate. admob_inter reads settings_data.get(0)
                // without checking, so it is only reached behind this guard.
                if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {


                    // With the interstitial off, or with no config data, navigation happens at
                    // once and pendingAction is never consulted.
                    if (fyftrtc_Splash_Screen.settings_data.get(0).check_mainGuide_inter.equals("on")) {

                        adprogress.show();
                        admob_inter();
                    } else {

                        // Each guide button differs only in the pendingAction value and the guideN
                        // string it sends under the "bb4" key.
                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide1);
                        startActivity(intent);

                    }
                } else {

                    // No config means no ad flag can be read. It acts like the ad-off branch and
                    // opens guide1 at once.
                    Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                    intent.putExtra("bb4", guide1);
                    startActivity(intent);
                }
            }
        });

        btn_guide2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 selects the guide2 branch in each of admob_inter's three routing tables.
                pendingAction = 2;

                if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {

                    if (fyftrtc_Splash_Screen.settings_data.get(0).check_mainGuide_inter.equals("on")) {
                        adprogress.show();
                        admob_inter();
                    } else {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide2);
                        startActivity(intent);

                    }
                } else {

                    Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                    intent.putExtra("bb4", guide2);
                    startActivity(intent);
                }
            }
        });

        btn_guide3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 3 selects guide3 in admob_inter's routing. The rest of the handler matches
                // btn_guide1.
                pendingAction = 3;

                if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {

                    if (fyftrtc_Splash_Screen.settings_data.get(0).check_mainGuide_inter.equals("on")) {
                        adprogress.show();
                        admob_inter();
                    } else {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide3);
                        startActivity(intent);

                    }
                } else {

                    Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                    intent.putExtra("bb4", guide3);
                    startActivity(intent);
                }
            }
        });

        btn_guide4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 4 selects guide4. The flag checked below, check_mainGuide_inter, is shared
                // by all ten guide buttons, so one setting turns the ad on or off for every guide.
                pendingAction = 4;

                if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {

                    if (fyftrtc_Splash_Screen.settings_data.get(0).check_mainGuide_inter.equals("on")) {
                        adprogress.show();
                        admob_inter();
                    } else {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide4);
                        startActivity(intent);

                    }
                } else {

                    Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                    intent.putExtra("bb4", guide4);
                    startActivity(intent);
                }
            }
        });

        btn_guide5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 5 selects guide5 in admob_inter's routing.
                pendingAction = 5;

                if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {

                    if (fyftrtc_Splash_Screen.settings_data.get(0).check_mainGuide_inter.equals("on")) {
                        adprogress.show();
                        admob_inter();
                    } else {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide5);
                        startActivity(intent);

                    }
                } else {

                    Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                    intent.putExtra("bb4", guide5);
                    startActivity(intent);
                }
            }
        });

        btn_guide6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 6 selects guide6 in admob_inter's routing.
                pendingAction = 6;

                if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {

                    if (fyftrtc_Splash_Screen.settings_data.get(0).check_mainGuide_inter.equals("on")) {
                        adprogress.show();
                        admob_inter();
                    } else {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide6);
                        startActivity(intent);

                    }
                } else {

                    Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                    intent.putExtra("bb4", guide6);
                    startActivity(intent);
                }
            }
        });




        btn_guide7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 7 selects guide7 in admob_inter's routing.
                pendingAction = 7;

                if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {

                    if (fyftrtc_Splash_Screen.settings_data.get(0).check_mainGuide_inter.equals("on")) {
                        adprogress.show();
                        admob_inter();
                    } else {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide7);
                        startActivity(intent);

                    }
                } else {

                    Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                    intent.putExtra("bb4", guide7);
                    startActivity(intent);
                }
            }
        });

        btn_guide8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 8 selects guide8 in admob_inter's routing.
                pendingAction = 8;

                if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {

                    if (fyftrtc_Splash_Screen.settings_data.get(0).check_mainGuide_inter.equals("on")) {
                        adprogress.show();
                        admob_inter();
                    } else {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide8);
                        startActivity(intent);

                    }
                } else {

                    Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                    intent.putExtra("bb4", guide8);
                    startActivity(intent);
                }
            }
        });

        btn_guide9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 9 selects guide9 in admob_inter's routing.
                pendingAction = 9;

                if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {

                    if (fyftrtc_Splash_Screen.settings_data.get(0).check_mainGuide_inter.equals("on")) {
                        adprogress.show();
                        admob_inter();
                    } else {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide9);
                        startActivity(intent);

                    }
                } else {

                    Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                    intent.putExtra("bb4", guide9);
                    startActivity(intent);
                }
            }
        });

        btn_guide10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 10 is the highest guide code. 17 and 18 are taken by back and the launch
                // ad, so any new route code must avoid them.
                pendingAction = 10;

                if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {

                    if (fyftrtc_Splash_Screen.settings_data.get(0).check_mainGuide_inter.equals("on")) {
                        adprogress.show();
                        admob_inter();
                    } else {
                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide10);
                        startActivity(intent);

                    }
                } else {

                    Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                    intent.putExtra("bb4", guide10);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Requests an interstitial, then routes by pendingAction once it closes or fails. Precondition:
     * settings_data is non-null and non-empty and adprogress is showing. Every caller checks the
     * first and shows the second just before calling.
     */
    public void admob_inter() {

        // An empty ad unit id means no request is made. The dialog closes and the routing below
        // runs at once, on the same call stack as the tap or back press.
        if (fyftrtc_Splash_Screen.settings_data.get(0).admob_interid.equals("")) {
            adprogress.dismiss();

            // Example: after a tap on btn_guide3, pendingAction is 3, so only the guide3 branch
            // starts an activity.
            if (pendingAction == 1) {

                Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                intent.putExtra("bb4", guide1);
                startActivity(intent);
            }
            if (pendingAction == 2) {

                Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                intent.putExtra("bb4", guide2);
                startActivity(intent);
            }
            if (pendingAction == 3) {

                Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                intent.putExtra("bb4", guide3);
                startActivity(intent);
            }
            if (pendingAction == 4) {

                Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                intent.putExtra("bb4", guide4);
                startActivity(intent);
            }

            if (pendingAction == 5) {
                Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                intent.putExtra("bb4", guide5);
                startActivity(intent);
            }

            if (pendingAction == 6) {
                Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                intent.putExtra("bb4", guide6);
                startActivity(intent);
            }

            if (pendingAction == 7) {

                Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                intent.putExtra("bb4", guide7);
                startActivity(intent);
            }
            if (pendingAction == 8) {

                Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                intent.putExtra("bb4", guide8);
                startActivity(intent);
            }
            if (pendingAction == 9) {

                Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                intent.putExtra("bb4", guide9);
                startActivity(intent);
            }
            if (pendingAction == 10) {

                Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                intent.putExtra("bb4", guide10);
                startActivity(intent);
            }


            // Code 17 comes from onBackPressed. It starts fyftrtc_MainActivity_2 without finishing
            // this activity, so this activity stays on the back stack under it.
            if (pendingAction == 17) {
                Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_2.class);
                startActivity(intent);
            }
            // Code 18 comes from the launch ad in onCreate. This branch starts nothing, so the
            // user stays on the guide menu.
            if (pendingAction == 18) {

            }
        } else {

            // The SDK needs the ad unit id before loadAd. The id comes from the same first config
            // record that the caller has already checked for presence.
            ad_InterstitialAd = new InterstitialAd(fyftrtc_MainActivity_3.this);
            ad_InterstitialAd.setAdUnitId(fyftrtc_Splash_Screen.settings_data.get(0).admob_interid);
            ad_InterstitialAd.loadAd(new AdRequest.Builder().build());
            ad_InterstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {

                    // The dialog closes as soon as loading finishes, whether or not the ad can be
                    // shown. Routing waits for onAdClosed.
                    adprogress.dismiss();

                    // If isLoaded is false, only a log line is written. Nothing in this callback
                    // routes the user in that case.
                    if (ad_InterstitialAd.isLoaded()) {
                        ad_InterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {


                    // On failure the error code is ignored. The dialog closes and the same
                    // navigation runs as on close, so a failed request still takes the user where
                    // the tap asked.
                    adprogress.dismiss();


                    // Same routing table as the empty-id branch and onAdClosed. A new pendingAction
                    // value has to be added in all three places.
                    if (pendingAction == 1) {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide1);
                        startActivity(intent);
                    }
                    if (pendingAction == 2) {
                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide2);
                        startActivity(intent);
                    }
                    if (pendingAction == 3) {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide3);
                        startActivity(intent);
                    }
                    if (pendingAction == 4) {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide4);
                        startActivity(intent);
                    }

                    if (pendingAction == 5) {
                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide5);
                        startActivity(intent);
                    }

                    if (pendingAction == 6) {
                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide6);
                        startActivity(intent);
                    }

                    if (pendingAction == 7) {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide7);
                        startActivity(intent);
                    }
                    if (pendingAction == 8) {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide8);
                        startActivity(intent);
                    }
                    if (pendingAction == 9) {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide9);
                        startActivity(intent);
                    }
                    if (pendingAction == 10) {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide10);
                        startActivity(intent);
                    }

                    if (pendingAction == 17) {
                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_2.class);
                        startActivity(intent);
                    }
                    if (pendingAction == 18) {

                    }
                }

                // No action is tied to opening the ad or leaving the app; navigation depends only
                // on failure or close.
                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.

                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.

                }

                // The dialog was already dismissed in onAdLoaded. Dialog.dismiss on a dialog that
                // is not showing has no effect, so this call is harmless.
                @Override
                public void onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.

                    adprogress.dismiss();

                    // Example: if back was pressed, pendingAction is 17, so none of these guide
                    // branches fire and only the branch below runs.
                    if (pendingAction == 1) {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide1);
                        startActivity(intent);
                    }
                    if (pendingAction == 2) {
                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide2);
                        startActivity(intent);
                    }
                    if (pendingAction == 3) {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide3);
                        startActivity(intent);
                    }
                    if (pendingAction == 4) {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide4);
                        startActivity(intent);
                    }

                    if (pendingAction == 5) {
                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide5);
                        startActivity(intent);
                    }

                    if (pendingAction == 6) {
                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide6);
                        startActivity(intent);
                    }

                    if (pendingAction == 7) {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide7);
                        startActivity(intent);
                    }
                    if (pendingAction == 8) {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide8);
                        startActivity(intent);
                    }
                    if (pendingAction == 9) {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide9);
                        startActivity(intent);
                    }
                    if (pendingAction == 10) {

                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_4.class);
                        intent.putExtra("bb4", guide10);
                        startActivity(intent);
                    }

                    if (pendingAction == 17) {
                        Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_2.class);
                        startActivity(intent);
                    }
                    if (pendingAction == 18) {

                    }
                }

                // Clicks start nothing here. Routing still waits for onAdClosed once the ad is
                // dismissed.
                @Override
                public void onAdClicked() {

                }
            });

        }
    }

    /**
     * Opens qureka_url from the config in a Custom Tab. Any exception is caught and only printed,
     * so a tap can have no visible effect. That includes a null or empty settings_data and a
     * failure to launch the tab.
     */
    public void fun_qureka() {
        try {
            // Default Custom Tab with no toolbar colour or other options set.
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            // qureka_url is read at tap time from the static config, so it uses whatever value
            // settings_data holds at that moment.
            customTabsIntent.launchUrl(fyftrtc_MainActivity_3.this, Uri.parse(fyftrtc_Splash_Screen.settings_data.get(0).qureka_url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish this activity. Instead it
        // starts fyftrtc_MainActivity_2, either at once or after the ad, by way of code 17.
        pendingAction = 17;

        if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {

            // The back-press ad has its own flag, check_ad_backpress_mainGuide_inter, separate
            // from the guide and launch flags, so each can be turned on or off alone.
            if (fyftrtc_Splash_Screen.settings_data.get(0).check_ad_backpress_mainGuide_inter.equals("on")) {

                adprogress.show();
                admob_inter();
            } else {
                // Ad off: go straight to fyftrtc_MainActivity_2, the same target the code-17
                // branch uses in admob_inter.
                Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_2.class);
                startActivity(intent);
            }
        } else {
            // With no config, the back path cannot check its flag and goes straight to
            // fyftrtc_MainActivity_2.
            Intent intent = new Intent(fyftrtc_MainActivity_3.this, fyftrtc_MainActivity_2.class);
            startActivity(intent);
        }
    }
}
