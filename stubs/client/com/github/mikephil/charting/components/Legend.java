// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (the library is not
// served here): the colour key of the data sets, drawn in a LineChart's bottom-left corner.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
