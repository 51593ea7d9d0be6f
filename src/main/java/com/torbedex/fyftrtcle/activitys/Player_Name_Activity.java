/*
 * Shows the player names of one match in two tabs, one per team, and picks the squad, playing XI
 * or announced XI lists by the "flag" extra. initvariable loads the match and fills names1 and
 * names2. setAdapter then builds the tabs from the same match, so initvariable must have run
 * first. setBinding sets up the loading dialog and, when the first settings row enables them, an
 * opening interstitial and a small native ad. Leaving by back or the toolbar image reopens
 * Match_Detail_Activity for the same position and finishes this screen, with an interstitial first
 * when the settings call for one.
 */
package com.torbedex.fyftrtcle.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.torbedex.fyftrtcle.Fragment.MatchListFragment;
import com.torbedex.fyftrtcle.Fragment.Squard_Fragment1;
import com.torbedex.fyftrtcle.Fragment.Squard_Fragment2;
import com.torbedex.fyftrtcle.R;
import com.torbedex.fyftrtcle.adapter.ViewPagerAdapter;
import com.torbedex.fyftrtcle.databinding.ListOfPlayerActivityBinding;
import com.torbedex.fyftrtcle.localads.fyftrtc_Splash_Screen;
import com.torbedex.fyftrtcle.model.Matches;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class Player_Name_Activity extends BaseActivityForBinding {
    ListOfPlayerActivityBinding binding;
    Matches matches;
    /**
     * Read from the "flag" extra: 0 is squad, 1 is playing XI, 2 is announced XI.
     */
    int flag;
    /**
     * names1 holds team 1's text and names2 holds team 2's, both chosen by flag in initvariable.
     * They stay null for any other flag value.
     */
    public String names1, names2;
    //----create adprogress----//
    private Dialog adprogress;
    //----object for interstetial ads----//
    public InterstitialAd ad_InterstitialAd;
    //---create a  dialogtxt----//
    private TextView dialogtxt;
    //----create int variable pendingAction----//
    private int pendingAction;

    @Override
    public void setBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.list_of_player_activity);
        binding.setClickHandler(this);

        /*---------Dialog set code---------*/
        adprogress = new Dialog(Player_Name_Activity.this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fyftrtc_ads_loading_dialog_inter);
        dialogtxt = adprogress.findViewById(R.id.dialogtxt);

        // Without a settings row no ad is started, and the dialog text stays as the layout sets
        // it.
        if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {
            //---add set text in dialog-----//
            dialogtxt.setText(fyftrtc_Splash_Screen.settings_data.get(0).dialog_text);
            /*-----apply condition for show admob interstetial ad player_name activity-----*/
            if (fyftrtc_Splash_Screen.settings_data.get(0).check_ad_onCreate_playerName_inter.equals("on")) {
                // pendingAction is still 0 here, so admob_inter only shows the ad and does not leave
                // the screen.
                adprogress.show();
                admob_inter();
            }
            /*-----apply condition for show admob native ad player_name activity-----*/
            if (fyftrtc_Splash_Screen.settings_data.get(0).check_ad_playerName_native.equals("on")) {
                admob_Smallnative();
            }
        }
    }

    /*-----admob interstetial ad function in this screen-----*/
    public void admob_inter() {
        // Only code 1 has a destination here, so the opening-ad call with code 0 just closes the
        // dialog.
        if (fyftrtc_Splash_Screen.settings_data.get(0).admob_interid.equals("")) {
            adprogress.dismiss();
            if (pendingAction == 1) {
                // Reopens the detail screen for the position this screen received, then finishes
                // so this screen leaves the back stack.
                startActivity(new Intent(Player_Name_Activity.this, Match_Detail_Activity.class)
                        .putExtra("position", getIntent().getIntExtra("position", 0)));
                finish();
            }
        } else {
            //----create object for interstetial ad----//
            ad_InterstitialAd = new InterstitialAd(this);
            //----add interstetial ad id----//
            ad_InterstitialAd.setAdUnitId(fyftrtc_Splash_Screen.settings_data.get(0).admob_interid);
            // A new interstitial is built on each call. Its outcome arrives only through the
            // listener below.
            ad_InterstitialAd.loadAd(new AdRequest.Builder().build());
            //----add interstetial ad listner for this ads----//
            ad_InterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adprogress.dismiss();
                    //----for interstetial show----//
                    if (ad_InterstitialAd.isLoaded()) {
                        ad_InterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failed load still takes the user back when code 1 is pending. errorCode is
                    // not read.
                    adprogress.dismiss();
                    if (pendingAction == 1) {
                        startActivity(new Intent(Player_Name_Activity.this, Match_Detail_Activity.class)
                                .putExtra("position", getIntent().getIntExtra("position", 0)));
                        finish();
                    }
                }

                // These callbacks do nothing. Only a failed load or a closed ad can move the user
                // on.
                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    // Runs after the user closes the shown ad. With code 1 pending, it returns to
                    // the detail screen.
                    adprogress.dismiss();
                    if (pendingAction == 1) {
                        startActivity(new Intent(Player_Name_Activity.this, Match_Detail_Activity.class)
                                .putExtra("position", getIntent().getIntExtra("position", 0)));
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void initMethods() {

    }

    @Override
    public void initvariable() {

        // A missing position gives 0. The list must hold that index, or get throws
        // IndexOutOfBoundsException.
        matches = MatchListFragment.matchesList.get(getIntent().getIntExtra("position", 0));
        // A missing flag gives 0, which selects the squad lists.
        flag = getIntent().getIntExtra("flag", 0);

        // For example, flag 2, sent by the Announce Playing XI button, fills both names from the
        // announced XI getters.
        if (flag == 0) {
            names1 = matches.getTeam1Squad();
            names2 = matches.getTeam2Squad();
        } else if (flag == 1) {
            names1 = matches.getTeam1PlayingXI();
            names2 = matches.getTeam2PlayingXI();
        } else if (flag == 2) {
            names1 = matches.getTeam1AnnounceXI();
            names2 = matches.getTeam2AnnounceXI();
        }
    }

    @Override
    public void onclick() {

    }

    @Override
    public void setAdapter() {
        // Tab order is fixed: team 1 first and team 2 second, each titled with the team name.
        // matches must already be set by initvariable.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new Squard_Fragment1(), matches.getTeam1Name());
        viewPagerAdapter.addFragment(new Squard_Fragment2(), matches.getTeam2Name());
        binding.viewpager.setAdapter(viewPagerAdapter);
        // The tabs take their titles from the adapter attached just above, so the adapter is set
        // first.
        binding.tabs.setupWithViewPager(binding.viewpager);
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar image is handled here. It shares the back key's ad check.
        switch (view.getId()) {
            case R.id.tool_image:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Set before the check so a later ad callback knows to go back. The ad here is gated by
        // check_ad_backpress_playerName_inter, separate from the opening-ad flag.
        pendingAction = 1;
        if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {
            /*-----apply condition for show admob interstetial ad go to match_detail activity-----*/
            if (fyftrtc_Splash_Screen.settings_data.get(0).check_ad_backpress_playerName_inter.equals("on")) {
                adprogress.show();
                admob_inter();
            } else {
                startActivity(new Intent(Player_Name_Activity.this, Match_Detail_Activity.class)
                        .putExtra("position", getIntent().getIntExtra("position", 0)));
                finish();
            }
        } else {
            startActivity(new Intent(Player_Name_Activity.this, Match_Detail_Activity.class)
                    .putExtra("position", getIntent().getIntExtra("position", 0)));
            finish();
        }
    }

    /*--------load the small native ad into the template view-------*/
    public void admob_Smallnative() {
        // Called only once settings_data has passed the null and size check in setBinding. The
        // template is made visible only when an ad arrives. No failure listener is set, so a
        // failed load leaves the view as it was.
        MobileAds.initialize(this, fyftrtc_Splash_Screen.settings_data.get(0).admob_appid);
        // The SDK is initialized with the settings app id on each call, before this loader is
        // built with the native ad unit id.
        AdLoader adLoader = new AdLoader.Builder(this, fyftrtc_Splash_Screen.settings_data.get(0).admob_nativeid)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Reached only when an ad arrives. The template uses the default style.
                        binding.admobnativetemplate.setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = binding.admobnativetemplate;
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                }).build();
        // The request is sent once, and the listener above handles the result.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
