// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis (the library is not
// served here): the horizontal axis drawn below a LineChart's plot.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
