/*
 * Formats epoch milliseconds in the default locale and time zone.
 */
package com.torbedex.fyftrtcle.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConstantMethods {

    /** The date, a space, then the time of day: "16-12-2025 05:30 PM". */
    public static String getDate(long time) {
        // hh counts 1 to 12, so 17:30 prints as 05:30 and a adds PM.
        return new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault()).format(new Date(time));
    }
}
