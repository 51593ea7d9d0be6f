/*
 * Robolectric tests of the player-name screen, built from an intent that carries a match position
 * and a flag. The first test reads the two team tabs and the rows each tab's list shows, and
 * compares them with the matches in the served file. The second checks the way back to the match
 * detail screen. With no settings it returns at once. With settings loaded it returns only after
 * the main looper runs the stub interstitial's posted no-fill answer. Both tests depend on static
 * state that Screens fills in.
 */
package com.torbedex.fyftrtcle;

import static com.torbedex.fyftrtcle.Screens.matches;
import static com.torbedex.fyftrtcle.Screens.settings;
import static com.torbedex.fyftrtcle.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.torbedex.fyftrtcle.activitys.Match_Detail_Activity;
import com.torbedex.fyftrtcle.activitys.Player_Name_Activity;
import com.torbedex.fyftrtcle.localads.fyftrtc_Splash_Screen;
import com.torbedex.fyftrtcle.model.Matches;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerListTest {

    /**
     * settings_data is static and outlives a test, so it is cleared here to keep one test's loaded
     * settings from reaching the next.
     */
    @Before
    public void noSettings() {
        fyftrtc_Splash_Screen.settings_data = null;
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and pager
     * fragments exist before it is returned.
     */
    private static Player_Name_Activity players(int position, int flag) {
        Intent intent = new Intent().putExtra("position", position).putExtra("flag", flag);
        return Robolectric.buildActivity(Player_Name_Activity.class, intent).setup().get();
    }

    /**
     * This depends on getItem handing back the fragment already shown, because only an attached
     * fragment has a view; a fresh one would give null here.
     */
    private static List<Object> rows(Player_Name_Activity players, int tab) {
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) ((ViewPager) players.findViewById(R.id.viewpager)).getAdapter();
        ListView list = (ListView) adapter.getItem(tab).getView();
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            rows.add(list.getItemAtPosition(i));
        }
        return rows;
    }

    @Test
    public void tabsNamedAfterTeamsListTheChosenPlayers() throws Exception {
        // The flag picks the list: 0 for squads, 1 for playing XI, 2 for announced XI. Each row
        // must be one comma-separated piece, in order and untrimmed, so "A,B" must give exactly
        // the rows A and B.
        Matches match = matches().get(1);
        String[][] lists = {
                {match.getTeam1Squad(), match.getTeam2Squad()},
                {match.getTeam1PlayingXI(), match.getTeam2PlayingXI()},
                {match.getTeam1AnnounceXI(), match.getTeam2AnnounceXI()}};
        for (int flag = 0; flag < 3; flag++) {
            Player_Name_Activity players = players(1, flag);
            TabLayout tabs = players.findViewById(R.id.tabs);
            assertEquals(2, tabs.getTabCount());
            assertEquals(match.getTeam1Name(), tabs.getTabAt(0).getText().toString());
            assertEquals(match.getTeam2Name(), tabs.getTabAt(1).getText().toString());
            // The cast makes asList yield a List<Object> like rows(); equals then compares element
            // by element in order.
            assertEquals(Arrays.asList((Object[]) lists[flag][0].split(",")), rows(players, 0));
            assertEquals(Arrays.asList((Object[]) lists[flag][1].split(",")), rows(players, 1));
        }
    }

    @Test
    public void backReturnsToTheSameMatchAtOnceOrAfterNoFillInterstitial() throws Exception {
        // The served matches must be in the static list before the screen for position 2 is built.
        matches();
        Player_Name_Activity players = players(2, 1);
        // Without settings, the toolbar icon must start the detail screen at once with the same
        // position and finish this one.
        players.findViewById(R.id.tool_image).performClick();
        assertEquals(2, started(players, Match_Detail_Activity.class).getIntExtra("position", -1));
        assertTrue(players.isFinishing());

        settings();
        players = players(2, 0);
        players.onBackPressed();
        // Nothing has started yet, because the stub interstitial posts its no-fill answer to the
        // main looper instead of calling back right away.
        assertNull(shadowOf(players).getNextStartedActivity());
        assertFalse(players.isFinishing());
        // Running the looper delivers that no-fill answer, and only then must the detail screen
        // start.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, started(players, Match_Detail_Activity.class).getIntExtra("position", -1));
        assertTrue(players.isFinishing());
    }
}
