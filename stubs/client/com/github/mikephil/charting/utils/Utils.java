// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Utils (the library is not
// served here): dp to pixel conversion with the display metrics given to init(Context).
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public abstract class Utils {

    private static DisplayMetrics metrics;

    /** Remembers the display metrics of context; LineChart calls this from its constructors. */
    public static void init(Context context) {
        if (context != null) {
            metrics = context.getResources().getDisplayMetrics();
        }
    }

    /** dp * density; before init(Context) the system display metrics are used. */
    public static float convertDpToPixel(float dp) {
        DisplayMetrics m = metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
        return dp * m.density;
    }
}
