// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (the library is not
// served here): a value axis drawn at the left or right of a LineChart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
