// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (the library is not
// served here): a view that draws the lines of the points it is given, with the left axis's grid
// and labels, and animates the lines in from the left.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import java.util.Locale;

public class LineChart extends View {

    private static final int GRID_LINES = 4;

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No points";
    private float phaseX = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        Utils.init(context);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * The right axis, x axis, description and legend returned by these getters are never drawn
     * here, unlike MPAndroidChart, where all four are shown by default.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** The app's chart is display-only: taps, drags and pinches are not handled. */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /**
     * Ignored here; in MPAndroidChart this turns highlighting of values by dragging across the
     * chart on or off.
     */
    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /**
     * Ignored here; in MPAndroidChart this turns pinch-zooming on both axes on or off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Draws the lines from left to right over durationMillis. */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textSize = Utils.convertDpToPixel(10f);
        paint.setTextSize(textSize);
        if (data == null || data.getDataSets().isEmpty() || data.getDataSets().get(0).getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(noDataText, getWidth() / 2f - paint.measureText(noDataText) / 2f, getHeight() / 2f, paint);
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMax == xMin) xMax = xMin + 1;
        if (yMax == yMin) yMax = yMin + 1;
        float left = axisLeft.isEnabled() ? paint.measureText(label(yMax)) + textSize : 0;
        float top = textSize, right = getWidth() - textSize, bottom = getHeight() - textSize;
        if (axisLeft.isEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(Utils.convertDpToPixel(axisLeft.getGridLineWidth()));
            // Five evenly spaced grid lines always run from the data's minimum to its maximum,
            // unlike MPAndroidChart, which picks rounded label values for the left axis.
            for (int i = 0; i <= GRID_LINES; i++) {
                float y = bottom - (bottom - top) * i / GRID_LINES;
                canvas.drawLine(left, y, right, y, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(label(yMin + (yMax - yMin) * i / GRID_LINES), 0, y + textSize / 3, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axisLeft.getGridColor());
            }
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setStrokeWidth(Utils.convertDpToPixel(axisLeft.getAxisLineWidth()));
            canvas.drawLine(left, top, left, bottom, paint);
        }
        canvas.save();
        canvas.clipRect(left, 0, left + (right - left) * phaseX, getHeight());
        paint.setStyle(Paint.Style.STROKE);
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = left + (e.getX() - xMin) / (xMax - xMin) * (right - left);
                float y = bottom - (e.getY() - yMin) / (yMax - yMin) * (bottom - top);
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            paint.setColor(set.getColor());
            paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    private static String label(float value) {
        return String.format(Locale.US, "%.4f", value);
    }
}
