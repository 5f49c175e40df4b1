// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (the library is not
// served here): the easing functions the app passes to LineChart.animateX.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    /** A time curve for chart animations. */
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    /** Constant speed: the phase equals the elapsed fraction. */
    public static final EasingFunction Linear = input -> input;
}
