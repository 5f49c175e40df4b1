// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (the library
// is not served here): the chart's description label, which the app switches off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
