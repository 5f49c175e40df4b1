// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (the library is
// not served here): axis line and grid styling. Widths are in dp.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Keeps each line width exactly as passed, in dp, unlike MPAndroidChart, whose setters convert it
 * to pixels.
 */
public abstract class AxisBase extends ComponentBase {

    private float gridLineWidth = 1f;
    private float axisLineWidth = 1f;
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;

    public void setGridLineWidth(float width) {
        this.gridLineWidth = width;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setAxisLineWidth(float width) {
        this.axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }
}
