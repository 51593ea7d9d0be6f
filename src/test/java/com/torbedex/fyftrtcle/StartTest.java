/*
 * Tests of the launch path. The splash screen must start the menu screen and finish, whether or
 * not the stub server answers. With the server its settings must land in the static field, and
 * without it the field must stay null. A last test checks that the two menu buttons open the guide
 * list and the match list.
 */
package com.torbedex.fyftrtcle;

import static com.torbedex.fyftrtcle.Screens.idleUntil;
import static com.torbedex.fyftrtcle.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;
import com.torbedex.fyftrtcle.activitys.MainActivity;
import com.torbedex.fyftrtcle.localads.fyftrtc_MainActivity_2;
import com.torbedex.fyftrtcle.localads.fyftrtc_MainActivity_3;
import com.torbedex.fyftrtcle.localads.fyftrtc_Splash_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void noSettings() {
        fyftrtc_Splash_Screen.settings_data = null;
    }

    private fyftrtc_Splash_Screen launch() throws InterruptedException {
        fyftrtc_Splash_Screen splash = Robolectric.buildActivity(fyftrtc_Splash_Screen.class).setup().get();
        // peek leaves the intent queued, so started() can still take and check it; idleUntil is
        // needed because the settings arrive from another thread.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        started(splash, fyftrtc_MainActivity_2.class);
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void launcherLoadsServedSettingsThenOpensMenu() throws Exception {
        // The server must be up before launch, and it is stopped in finally so that a failed
        // launch does not hold the port for later tests.
        HttpServer server = Screens.serve();
        try {
            launch();
        } finally {
            server.stop(0);
        }
        // These values come from stubs/server/settings.json.
        assertEquals(1, fyftrtc_Splash_Screen.settings_data.size());
        assertEquals("interstitial-unit", fyftrtc_Splash_Screen.settings_data.get(0).admob_interid);
        assertEquals("on", fyftrtc_Splash_Screen.settings_data.get(0).check_ad_playerName_native);
    }

    @Test
    public void launcherWithoutServerOpensMenuWithoutSettings() throws Exception {
        // With no server the settings request fails, but the splash screen must still open the
        // menu.
        launch();
        assertNull(fyftrtc_Splash_Screen.settings_data);
    }

    @Test
    public void menuButtonsOpenGuideListAndMatchList() {
        fyftrtc_MainActivity_2 menu = Robolectric.buildActivity(fyftrtc_MainActivity_2.class).setup().get();
        // performClick runs the handler synchronously, and each started() call consumes one
        // intent, so the second check sees the second screen.
        menu.findViewById(R.id.btn_guide_list).performClick();
        started(menu, fyftrtc_MainActivity_3.class);
        menu.findViewById(R.id.btn_match_list).performClick();
        started(menu, MainActivity.class);
    }
}
