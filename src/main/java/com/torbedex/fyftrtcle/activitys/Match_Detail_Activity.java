/*
 * Shows one match from the shared match list and sends the user on to its squad, playing XI,
 * announced XI, suggestion, team image or main screen. setBinding binds the match and builds a
 * loading dialog that the user cannot cancel. When the first row of
 * fyftrtc_Splash_Screen.settings_data switches them on, setBinding also starts an interstitial and
 * a native ad, and initvariable writes the title and date from the same match. Clicks and back
 * presses follow one pattern: store a destination code, then either navigate at once or show the
 * dialog and call admob_inter, whose callbacks navigate later. admob_inter reads
 * settings_data.get(0) without a check, so that row must exist.
 */
package com.torbedex.fyftrtcle.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.torbedex.fyftrtcle.Fragment.MatchListFragment;
import com.torbedex.fyftrtcle.R;
import com.torbedex.fyftrtcle.databinding.MatchDetailBinding;
import com.torbedex.fyftrtcle.localads.fyftrtc_Ads_Functions;
import com.torbedex.fyftrtcle.localads.fyftrtc_Splash_Screen;
import com.torbedex.fyftrtcle.model.Matches;
import com.torbedex.fyftrtcle.util.ConstantMethods;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Detail screen for one match, taken from MatchListFragment.matchesList by the "position" extra.
 * Every way out of this screen first stores a code in pendingAction, because the interstitial
 * callbacks run later and read that field to decide where to go.
 */
public class Match_Detail_Activity extends BaseActivityForBinding {
    MatchDetailBinding binding;
    /**
     * Set once in setBinding from matchesList. initvariable reads it, so setBinding must have run
     * first.
     */
    Matches matches;
    LinearLayout adLayout;
    /**
     * Reused for each navigation and overwritten before each start. The MainActivity branches use
     * a local Intent instead.
     */
    Intent intent;
    public Dialog dialog;
    //----create adprogress----//
    private Dialog adprogress;
    //----object for admob inter ads----//
    public InterstitialAd ad_InterstitialAd;
    //---create a  dialogtxt----//
    private TextView dialogtxt;
    //----create int variable pendingAction----//
    private int pendingAction;
    //----create int variable position----//
    int position;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.match_detail);
        // A missing extra gives 0, the first match. The same index is passed on as the "position"
        // extra to every screen opened from here.
        position = getIntent().getIntExtra("position", 0);
        // The list must hold an entry at this index. An index past its end makes get throw
        // IndexOutOfBoundsException before anything is shown.
        matches = MatchListFragment.matchesList.get(position);
        binding.setClickHandler(this);
        binding.setSetData(matches);

        /*---------Dialog set code---------*/
        adprogress = new Dialog(Match_Detail_Activity.this, R.style.Custom);
        adprogress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own content visible over the
        // screen.
        adprogress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches cannot close the dialog, so it stays up until
        // admob_inter or one of its callbacks dismisses it.
        adprogress.setCancelable(false);
        adprogress.setContentView(R.layout.fyftrtc_ads_loading_dialog_inter);
        dialogtxt = adprogress.findViewById(R.id.dialogtxt);

        /*-------------native ad container of match detail screen-------------*/
        LinearLayout nativeMainContainerSetc = binding.nativeMainContainerSetc;

        // With no settings row, neither ad runs and the dialog text stays as the layout sets it.
        // Clicks then navigate directly.
        if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {
            /*-----apply condition for show admob interstetial ad match detail-----*/
            if (fyftrtc_Splash_Screen.settings_data.get(0).check_ad_onCreate_matchDetail_inter.equals("on")) {
                // pendingAction is still 0 here, so no navigation branch matches. The ad is shown or
                // skipped and the user stays on this screen.
                adprogress.show();
                admob_inter();
            }
            //---add set text in dialog-----//
            dialogtxt.setText(fyftrtc_Splash_Screen.settings_data.get(0).dialog_text);
            /*-----apply condition for show admob native ad match detail-----*/
            if (fyftrtc_Splash_Screen.settings_data.get(0).check_ad_matchDetail_native.equals("on")) {
                // The container comes from the binding. Loading and showing the native ad are left
                // to the shared helper.
                fyftrtc_Ads_Functions.showAdmobNativeAdvanced(this, nativeMainContainerSetc);
            }
        }
    }

    /*-----admob interstetial ad function in this screen-----*/
    public void admob_inter() {
        // Callers must have checked that settings_data is non-null and non-empty. An empty
        // interstitial id skips the ad and performs the pending navigation at once.
        if (fyftrtc_Splash_Screen.settings_data.get(0).admob_interid.equals("")) {
            // The caller showed the dialog before this call, so it is closed before any
            // navigation.
            adprogress.dismiss();
            // Codes 1 to 3 all open Player_Name_Activity and differ only in flag: 1 gives flag 2,
            // 2 gives flag 1, 3 gives flag 0. For example, a Playing XI click stores 2 and opens
            // the list with flag 1. Code 0, left over from the opening ad, matches no branch.
            if (pendingAction == 1) {
                intent = new Intent(Match_Detail_Activity.this, Player_Name_Activity.class);
                intent.putExtra("position", position);
                intent.putExtra("flag", 2);
                startActivity(intent);
            }
            if (pendingAction == 2) {
                intent = new Intent(Match_Detail_Activity.this, Player_Name_Activity.class);
                intent.putExtra("position", position);
                intent.putExtra("flag", 1);
                startActivity(intent);
            }
            if (pendingAction == 3) {
                intent = new Intent(Match_Detail_Activity.this, Player_Name_Activity.class);
                intent.putExtra("position", position);
                intent.putExtra("flag", 0);
                startActivity(intent);
            }
            // Code 4 opens the suggestions screen with only the position extra.
            if (pendingAction == 4) {
                intent = new Intent(Match_Detail_Activity.this, Suggetion_Activity.class);
                intent.putExtra("position", position);
                startActivity(intent);
            }
            // Code 5 reuses nextPage, the same path the Team button takes without an ad.
            if (pendingAction == 5) {
                nextPage();
            }
            // Code 6 comes only from onBackPressed. This activity is not finished here.
            if (pendingAction == 6) {
                Intent intent = new Intent(Match_Detail_Activity.this, MainActivity.class);
                startActivity(intent);
            }
        } else {
            //----create object for interstetial ad----//
            ad_InterstitialAd = new InterstitialAd(this);
            //----add interstetial ad id----//
            ad_InterstitialAd.setAdUnitId(fyftrtc_Splash_Screen.settings_data.get(0).admob_interid);
            // A new InterstitialAd is built on every call and kept in ad_InterstitialAd, so
            // onAdLoaded checks the instance that was just requested. The load result comes back
            // only through the listener below.
            ad_InterstitialAd.loadAd(new AdRequest.Builder().build());
            //----add interstetial ad listner for this ads----//
            ad_InterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // If isLoaded() is false, the dialog is closed but no navigation happens, and
                    // pendingAction keeps its value.
                    adprogress.dismiss();
                    //----for interstetial show----//
                    if (ad_InterstitialAd.isLoaded()) {
                        // Navigation does not happen here. It waits for onAdClosed after the user
                        // closes the ad.
                        ad_InterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failed load runs the same destination table as the empty-id branch, so the
                    // user still reaches the chosen screen. errorCode is not read.
                    adprogress.dismiss();
                    if (pendingAction == 1) {
                        intent = new Intent(Match_Detail_Activity.this, Player_Name_Activity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("flag", 2);
                        startActivity(intent);
                    }
                    if (pendingAction == 2) {
                        intent = new Intent(Match_Detail_Activity.this, Player_Name_Activity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("flag", 1);
                        startActivity(intent);
                    }
                    if (pendingAction == 3) {
                        intent = new Intent(Match_Detail_Activity.this, Player_Name_Activity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("flag", 0);
                        startActivity(intent);
                    }
                    if (pendingAction == 4) {
                        intent = new Intent(Match_Detail_Activity.this, Suggetion_Activity.class);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                    if (pendingAction == 5) {
                        nextPage();
                    }
                    if (pendingAction == 6) {
                        Intent intent = new Intent(Match_Detail_Activity.this, MainActivity.class);
                        startActivity(intent);
                    }
                }

                // These three callbacks do nothing. Only onAdFailedToLoad and onAdClosed move the
                // user on.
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
                    // Runs when the user closes the shown ad. The dialog was already closed in
                    // onAdLoaded, so this dismiss has no visible effect. The table below then
                    // sends the user to the screen stored in pendingAction.
                    adprogress.dismiss();
                    if (pendingAction == 1) {
                        intent = new Intent(Match_Detail_Activity.this, Player_Name_Activity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("flag", 2);
                        startActivity(intent);
                    }
                    if (pendingAction == 2) {
                        intent = new Intent(Match_Detail_Activity.this, Player_Name_Activity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("flag", 1);
                        startActivity(intent);
                    }
                    if (pendingAction == 3) {
                        intent = new Intent(Match_Detail_Activity.this, Player_Name_Activity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("flag", 0);
                        startActivity(intent);
                    }
                    if (pendingAction == 4) {
                        intent = new Intent(Match_Detail_Activity.this, Suggetion_Activity.class);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                    if (pendingAction == 5) {
                        nextPage();
                    }
                    if (pendingAction == 6) {
                        Intent intent = new Intent(Match_Detail_Activity.this, MainActivity.class);
                        startActivity(intent);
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
        // Builds "<team1> VS <team2>", with single spaces around VS.
        binding.team1.setText(matches.getTeam1Name() + " " + "VS" + " " + matches.getTeam2Name());
        // getDate must hold a number string, because Long.parseLong throws NumberFormatException
        // otherwise. Only the part of the formatted result before its first space is kept, so "A
        // B" becomes "A".
        binding.date.setText(ConstantMethods.getDate(Long.parseLong(matches.getDate())).split(" ")[0]);
    }

    @Override
    public void onclick() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void onClick(View view) {
        // Each case sets pendingAction before calling admob_inter, because the ad callbacks read it
        // later. The non-ad paths must open the same screen that the code opens.
        switch (view.getId()) {
            // Squad uses code 3 and opens the list with flag 0.
            case R.id.Squad:
                pendingAction = 3;
                // Both fallbacks open the same screen with the same extras as code 3 in
                // admob_inter. They cover a missing settings row and an ad flag that is off.
                if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {
                    /*-----apply condition for show admob interstetial ad go to player_name_activity activity-----*/
                    if (fyftrtc_Splash_Screen.settings_data.get(0).check_ad_matchDetail_inter.equals("on")) {
                        adprogress.show();
                        admob_inter();
                    } else {
                        intent = new Intent(Match_Detail_Activity.this, Player_Name_Activity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("flag", 0);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(Match_Detail_Activity.this, Player_Name_Activity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("flag", 0);
                    startActivity(intent);
                }
                break;

            // Announced playing XI uses code 1 and opens the list with flag 2.
            case R.id.Announce_Playing_XI:
                pendingAction = 1;
                if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {
                    /*-----apply condition for show admob interstetial ad go to player_name_activity activity-----*/
                    if (fyftrtc_Splash_Screen.settings_data.get(0).check_ad_matchDetail_inter.equals("on")) {
                        adprogress.show();
                        admob_inter();
                    } else {
                        intent = new Intent(Match_Detail_Activity.this, Player_Name_Activity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("flag", 2);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(Match_Detail_Activity.this, Player_Name_Activity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("flag", 2);
                    startActivity(intent);
                }
                break;

            // Playing XI uses code 2 and opens the list with flag 1.
            case R.id.Playing_XI:
                pendingAction = 2;
                if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {
                    /*-----apply condition for show admob interstetial ad go to player_name_activity activity-----*/
                    if (fyftrtc_Splash_Screen.settings_data.get(0).check_ad_matchDetail_inter.equals("on")) {
                        adprogress.show();
                        admob_inter();
                    } else {
                        intent = new Intent(Match_Detail_Activity.this, Player_Name_Activity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("flag", 1);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(Match_Detail_Activity.this, Player_Name_Activity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("flag", 1);
                    startActivity(intent);
                }
                break;

            // Suggestions use code 4 and send only the position extra.
            case R.id.Suggetion:
                pendingAction = 4;
                if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {
                    /*-----apply condition for show admob interstetial ad go to suggetion activity-----*/
                    if (fyftrtc_Splash_Screen.settings_data.get(0).check_ad_matchDetail_inter.equals("on")) {
                        adprogress.show();
                        admob_inter();
                    } else {
                        intent = new Intent(Match_Detail_Activity.this, Suggetion_Activity.class);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(Match_Detail_Activity.this, Suggetion_Activity.class);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
                break;

            // Team image uses code 5. All three paths end in nextPage.
            case R.id.Team:
                pendingAction = 5;
                if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {
                    /*-----apply condition for show admob interstetial ad go to team image activity-----*/
                    if (fyftrtc_Splash_Screen.settings_data.get(0).check_ad_matchDetail_inter.equals("on")) {
                        adprogress.show();
                        admob_inter();
                    } else {
                        nextPage();
                    }
                } else {
                    nextPage();
                }
                break;

            // The toolbar image takes the same route as the system back key, including its ad
            // check.
            case R.id.tool_image:
                onBackPressed();
                break;
        }
    }

    /////next page team image activity ///
    public void nextPage() {
        // Shared by the Team button and code 5. Only the position extra is passed.
        intent = new Intent(Match_Detail_Activity.this, Team_Image_Activity.class);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Set before the check so the ad callbacks know to open MainActivity.
        pendingAction = 6;
        // Back presses use their own switch, check_ad_backpress_matchDetail_inter, not the one the
        // buttons use.
        if (fyftrtc_Splash_Screen.settings_data != null && fyftrtc_Splash_Screen.settings_data.size() > 0) {
            /*-----apply condition for show admob interstetial ad go to main activity-----*/
            if (fyftrtc_Splash_Screen.settings_data.get(0).check_ad_backpress_matchDetail_inter.equals("on")) {
                adprogress.show();
                admob_inter();
            } else {
                // super.onBackPressed is never called, so the default back handling does not run.
                // Leaving by back means starting MainActivity, either directly or after the ad.
                Intent intent = new Intent(Match_Detail_Activity.this, MainActivity.class);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(Match_Detail_Activity.this, MainActivity.class);
            startActivity(intent);
        }
    }
}
