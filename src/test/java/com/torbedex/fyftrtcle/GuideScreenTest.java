/*
 * Checks fyftrtc_MainActivity_3 under Robolectric, clearing the shared settings before each test
 * so every test starts on the no-settings path. A test that wants settings calls settings() and
 * changes the entry it yields before building the screen, because the screen reads settings_data
 * when it is created. Interstitials get no fill here, as the test names put it, so those paths end
 * by opening the next screen once the main looper idles.
 */
package com.torbedex.fyftrtcle;

import static com.torbedex.fyftrtcle.Screens.open;
import static com.torbedex.fyftrtcle.Screens.settings;
import static com.torbedex.fyftrtcle.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.torbedex.fyftrtcle.localads.fyftrtc_Data_Model;
import com.torbedex.fyftrtcle.localads.fyftrtc_MainActivity_2;
import com.torbedex.fyftrtcle.localads.fyftrtc_MainActivity_3;
import com.torbedex.fyftrtcle.localads.fyftrtc_MainActivity_4;
import com.torbedex.fyftrtcle.localads.fyftrtc_Splash_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GuideScreenTest {
    /**
     * The five quiz buttons, whose visibility follows check_qureka_btn.
     */
    private static final int[] QUREKA = {R.id.btn_qureka1, R.id.btn_qureka2, R.id.btn_qureka3, R.id.btn_qureka4, R.id.btn_qureka5};

    @Before
    public void noSettings() {
        fyftrtc_Splash_Screen.settings_data = null;
    }

    /**
     * setup runs the screen through to resumed, so its onCreate has already read the settings.
     */
    private static fyftrtc_MainActivity_3 guides() {
        return Robolectric.buildActivity(fyftrtc_MainActivity_3.class).setup().get();
    }

    /**
     * text is a string resource id; open follows the screen's started intent to the guide, whose
     * guide_text must equal that string.
     */
    private static void assertGuideOpened(fyftrtc_MainActivity_3 guides, int text) {
        fyftrtc_MainActivity_4 guide = open(guides, fyftrtc_MainActivity_4.class);
        assertEquals(guides.getString(text), ((TextView) guide.findViewById(R.id.guide_text)).getText().toString());
    }

    @Test
    public void guideOpensAtOnceWithoutSettingsOrWithItsInterstitialOff() throws Exception {
        fyftrtc_MainActivity_3 guides = guides();
        guides.findViewById(R.id.btn_guide3).performClick();
        assertGuideOpened(guides, R.string.text3);

        settings().check_mainGuide_inter = "off";
        // The second screen is built after the flag change, since the flags are read only at
        // creation.
        guides = guides();
        guides.findViewById(R.id.btn_guide8).performClick();
        assertGuideOpened(guides, R.string.text8);
    }

    @Test
    public void guideOpensAfterNoFillInterstitial() throws Exception {
        settings().dialog_text = "Wait for the ad";
        fyftrtc_MainActivity_3 guides = guides();
        guides.findViewById(R.id.btn_guide7).performClick();

        // The wait dialog shows dialog_text while the interstitial loads, and no screen has been
        // started yet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Wait for the ad", ((TextView) dialog.findViewById(R.id.dialogtxt)).getText().toString());
        assertNull(shadowOf(guides).getNextStartedActivity());

        // Idling lets the failed load come back, which closes the dialog and opens the guide.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertGuideOpened(guides, R.string.text7);
    }

    @Test
    public void guideOpensAtOnceWhenInterstitialIdIsEmpty() throws Exception {
        // With an empty ad unit id, the click skips both loading and the dialog.
        settings().admob_interid = "";
        fyftrtc_MainActivity_3 guides = guides();
        guides.findViewById(R.id.btn_guide10).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertGuideOpened(guides, R.string.text10);
    }

    @Test
    public void quizButtonsFollowTheirFlagInAnyCase() throws Exception {
        fyftrtc_Data_Model settings = settings();
        // "ON" and later "Off" show that the flag is compared without regard to case.
        settings.check_qureka_btn = "ON";
        fyftrtc_MainActivity_3 guides = guides();
        for (int id : QUREKA) {
            assertEquals(View.VISIBLE, guides.findViewById(id).getVisibility());
        }
        settings.check_qureka_btn = "Off";
        guides = guides();
        for (int id : QUREKA) {
            assertEquals(View.GONE, guides.findViewById(id).getVisibility());
        }
    }

    @Test
    public void quizButtonOpensQuizUrlInCustomTab() throws Exception {
        String url = settings().qureka_url;
        fyftrtc_MainActivity_3 guides = guides();
        guides.findViewById(R.id.btn_qureka4).performClick();
        // The quiz opens as an ACTION_VIEW intent carrying qureka_url as its data.
        Intent intent = shadowOf(guides).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(url), intent.getData());
    }

    @Test
    public void backOpensMenuAtOnceOrAfterNoFillInterstitial() throws Exception {
        fyftrtc_MainActivity_3 guides = guides();
        // Without settings, back starts the menu at once; with settings, only after the looper
        // idles.
        guides.onBackPressed();
        started(guides, fyftrtc_MainActivity_2.class);

        settings();
        guides = guides();
        guides.onBackPressed();
        assertNull(shadowOf(guides).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        started(guides, fyftrtc_MainActivity_2.class);
    }

    @Test
    public void openingWithEveryFlagOnAsksForAdsAndStaysUsable() throws Exception {
        settings();
        fyftrtc_MainActivity_3 guides = guides();
        // Idling lets every ad request made in onCreate end; the screen must then stay open with
        // no dialog and nothing started, and the banner container's first child must be the
        // AdView.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(guides).getNextStartedActivity());
        assertFalse(guides.isFinishing());
        FrameLayout banner = guides.findViewById(R.id.ad_view_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        guides.findViewById(R.id.btn_guide1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertGuideOpened(guides, R.string.text1);
    }
}
