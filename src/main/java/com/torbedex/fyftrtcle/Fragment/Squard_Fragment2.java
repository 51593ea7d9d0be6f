/*
 * Reuses Squard_Fragment1's list building and only swaps in names2 as the source string.
 */
package com.torbedex.fyftrtcle.Fragment;

import com.torbedex.fyftrtcle.activitys.Player_Name_Activity;

/**
 * Lists the second team's players of Player_Name_Activity, one a row.
 */
public class Squard_Fragment2 extends Squard_Fragment1 {

    @Override
    String names(Player_Name_Activity activity) {
        return activity.names2;
    }
}
