// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet (the library is not
// served here): the points of one line and how to draw it.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet {

    /** How consecutive points are joined: the app draws straight segments. */
    public enum Mode { LINEAR }

    final List<Entry> entries;
    int color = Color.DKGRAY;
    float lineWidth = 1f;

    public LineDataSet(List<Entry> yVals, String label) {
        this.entries = yVals == null ? new ArrayList<>() : yVals;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Line width in dp. */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void setMode(Mode mode) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public int getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
