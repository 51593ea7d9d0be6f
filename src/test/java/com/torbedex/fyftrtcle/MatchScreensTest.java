/*
 * Checks the match list, the detail screen and the screens it opens, all of which read
 * MatchListFragment.matchesList by position. Settings are cleared before each test, so the list
 * buttons open their screens at once unless a test calls settings(). matches() has to leave at
 * least three entries, since detail(2) reads index 2, while the list test loads its own entries
 * from the server that Screens.serve starts.
 */
package com.torbedex.fyftrtcle;

import static com.torbedex.fyftrtcle.Screens.idleUntil;
import static com.torbedex.fyftrtcle.Screens.matches;
import static com.torbedex.fyftrtcle.Screens.open;
import static com.torbedex.fyftrtcle.Screens.settings;
import static com.torbedex.fyftrtcle.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torbedex.fyftrtcle.Fragment.MatchListFragment;
import com.torbedex.fyftrtcle.activitys.MainActivity;
import com.torbedex.fyftrtcle.activitys.Match_Detail_Activity;
import com.torbedex.fyftrtcle.activitys.Player_Name_Activity;
import com.torbedex.fyftrtcle.activitys.Suggetion_Activity;
import com.torbedex.fyftrtcle.activitys.Team_Image_Activity;
import com.torbedex.fyftrtcle.localads.fyftrtc_Splash_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MatchScreensTest {

    @Before
    public void noSettings() {
        fyftrtc_Splash_Screen.settings_data = null;
    }

    /**
     * Builds the detail screen the way MatchListFragment does, with only the "position" extra.
     */
    private static Match_Detail_Activity detail(int position) {
        Intent intent = new Intent().putExtra("position", position);
        return Robolectric.buildActivity(Match_Detail_Activity.class, intent).setup().get();
    }

    /**
     * The default of -1 makes an absent extra fail instead of passing as 0.
     */
    private static void assertPlayerList(Match_Detail_Activity detail, int position, int flag) {
        Intent intent = started(detail, Player_Name_Activity.class);
        assertEquals(position, intent.getIntExtra("position", -1));
        assertEquals(flag, intent.getIntExtra("flag", -1));
    }

    @Test
    public void matchListShowsServedMatchesAndOpensTheTappedOne() throws Exception {
        // A fresh list means the three rows can only come from this load, not from an earlier
        // test.
        MatchListFragment.matchesList = new ArrayList<>();
        HttpServer server = Screens.serve();
        MainActivity main;
        ListView list;
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            list = main.findViewById(R.id.match_list);
            // Polls until the download thread's post has filled the adapter; the server is stopped
            // in finally even if the wait fails.
            idleUntil(() -> list.getCount() == 3);
        } finally {
            server.stop(0);
        }
        // Row 1 reads "team1 VS team2", and tapping it gives the detail screen the same match at
        // index 1.
        assertEquals("Coast Comets VS Hill Hornets", list.getItemAtPosition(1));
        list.performItemClick(null, 1, 1);
        Match_Detail_Activity detail = open(main, Match_Detail_Activity.class);
        assertEquals("Coast Comets VS Hill Hornets", ((TextView) detail.findViewById(R.id.team1)).getText().toString());
    }

    @Test
    public void detailShowsTeamsAndDate() throws Exception {
        matches();
        Match_Detail_Activity detail = detail(0);
        assertEquals("Harbour Hawks VS Valley Vipers", ((TextView) detail.findViewById(R.id.team1)).getText().toString());
        assertEquals("16-12-2025", ((TextView) detail.findViewById(R.id.date)).getText().toString());
    }

    @Test
    public void listButtonsOpenPlayerListWithTheirFlag() throws Exception {
        matches();
        Match_Detail_Activity detail = detail(2);
        detail.findViewById(R.id.Squad).performClick();
        // The flag is 0 for Squad, 1 for Playing_XI and 2 for Announce_Playing_XI, and the
        // position carries over unchanged.
        assertPlayerList(detail, 2, 0);
        detail.findViewById(R.id.Playing_XI).performClick();
        assertPlayerList(detail, 2, 1);
        detail.findViewById(R.id.Announce_Playing_XI).performClick();
        assertPlayerList(detail, 2, 2);
    }

    @Test
    public void listButtonOpensPlayerListAfterNoFillInterstitial() throws Exception {
        matches();
        settings();
        Match_Detail_Activity detail = detail(1);
        detail.findViewById(R.id.Announce_Playing_XI).performClick();
        // With settings present, the start waits until the interstitial attempt ends on the idle
        // looper.
        assertNull(shadowOf(detail).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertPlayerList(detail, 1, 2);
    }

    @Test
    public void suggestionAndTeamShowThoseOfTheSameMatch() throws Exception {
        matches();
        Match_Detail_Activity detail = detail(1);
        detail.findViewById(R.id.Suggetion).performClick();
        Suggetion_Activity suggestion = open(detail, Suggetion_Activity.class);
        assertEquals(MatchListFragment.matchesList.get(1).getSuggestion(),
                ((TextView) suggestion.findViewById(R.id.suggetion_text)).getText().toString());

        // Team_Image_Activity downloads from teamImage, so the server has to run while it loads.
        HttpServer server = Screens.serve();
        try {
            detail.findViewById(R.id.Team).performClick();
            ImageView image = open(detail, Team_Image_Activity.class).findViewById(R.id.team_image);
            idleUntil(() -> image.getDrawable() != null);
            // A width of 320 shows the served image was decoded and set.
            assertEquals(320, image.getDrawable().getIntrinsicWidth());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void backAndToolbarImageOpenMatchList() throws Exception {
        matches();
        Match_Detail_Activity detail = detail(0);
        // Back and the toolbar image both have to start MainActivity.
        detail.onBackPressed();
        started(detail, MainActivity.class);
        detail.findViewById(R.id.tool_image).performClick();
        started(detail, MainActivity.class);
    }
}
