// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (the library is not
// served here): a View that draws the lines of its LineData scaled to its bounds, with optional
// axes, grid, legend and description, an animated X phase, and tap/drag highlighting.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import java.util.Locale;

public class LineChart extends View {

    private static final int GRID_LINES = 5;

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean highlightPerTap = true;
    private boolean highlightPerDrag = true;
    private boolean scaleEnabled = true;
    private float phaseX = 1f;
    private ValueAnimator animator;
    /** Index into the first data set of the highlighted entry, or -1. */
    private int highlighted = -1;
    private boolean dragged;

    // Plot area and value range of the last draw, used to map touches back to entries.
    private float left, top, right, bottom, xMin, xMax, yMin, yMax;
    /** Decimals of the axis and value labels, from the spacing of the grid lines. */
    private int xDecimals, yDecimals;

    public LineChart(Context context) {
        super(context);
        Utils.init(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        Utils.init(context);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Utils.init(context);
    }

    /** Text shown while the chart has no entries; empty shows nothing. */
    public void setNoDataText(String text) {
        this.noDataText = text == null ? "" : text;
        invalidate();
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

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

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
        if (!enabled && !highlightPerDrag) highlighted = -1;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDrag = enabled;
        if (!enabled && !highlightPerTap) highlighted = -1;
    }

    /** Pinch zooming is not modelled; the flag is kept for the caller only. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlighted = -1;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Reveals the lines from left to right over durationMillis, timed by easing. */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing == null ? Easing.Linear : easing);
        animator.addUpdateListener(a -> {
            phaseX = (Float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.Linear);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            if (!noDataText.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(247, 189, 51));
                paint.setTextSize(Utils.convertDpToPixel(12f));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        computeRange();
        float textSize = Utils.convertDpToPixel(10f);
        float pad = Utils.convertDpToPixel(4f);
        paint.setTextSize(textSize);
        xDecimals = decimals(xMax - xMin);
        yDecimals = decimals(yMax - yMin);
        float labelWidth = Math.max(paint.measureText(label(yMax, yDecimals)),
                paint.measureText(label(yMin, yDecimals))) + pad;
        left = getPaddingLeft() + pad + (axisLeft.isEnabled() ? labelWidth : 0);
        right = getWidth() - getPaddingRight() - pad - (axisRight.isEnabled() ? labelWidth : 0);
        top = getPaddingTop() + pad + textSize;
        bottom = getHeight() - getPaddingBottom() - pad
                - (xAxis.isEnabled() ? textSize + pad : 0)
                - (legend.isEnabled() || description.isEnabled() ? textSize + pad : 0);
        if (right <= left || bottom <= top) return;

        drawYAxis(canvas, axisLeft, true, pad);
        drawYAxis(canvas, axisRight, false, pad);
        drawXAxis(canvas, pad, textSize);

        canvas.save();
        float revealed = phaseX >= 1f ? getWidth() : left + (right - left) * phaseX + Utils.convertDpToPixel(5f);
        canvas.clipRect(0, 0, revealed, getHeight());
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
        canvas.restore();
        drawLegendAndDescription(canvas, pad, textSize);
    }

    private void computeRange() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMax == xMin) {
            xMin -= 1;
            xMax += 1;
        }
        if (yMax == yMin) {
            float d = Math.abs(yMin) * 0.01f + 1e-9f;
            yMin -= d;
            yMax += d;
        }
    }

    private float px(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean atLeft, float pad) {
        if (!axis.isEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(Utils.convertDpToPixel(axis.getGridLineWidth()));
        for (int i = 0; i < GRID_LINES; i++) {
            float y = top + (bottom - top) * i / (GRID_LINES - 1);
            canvas.drawLine(left, y, right, y, paint);
        }
        float x = atLeft ? left : right;
        strokeAxis(axis);
        canvas.drawLine(x, top, x, bottom, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextAlign(atLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < GRID_LINES; i++) {
            float value = yMax - (yMax - yMin) * i / (GRID_LINES - 1);
            float y = top + (bottom - top) * i / (GRID_LINES - 1) + paint.getTextSize() / 3;
            canvas.drawText(label(value, yDecimals), atLeft ? x - pad : x + pad, y, paint);
        }
    }

    private void drawXAxis(Canvas canvas, float pad, float textSize) {
        if (!xAxis.isEnabled()) return;
        strokeAxis(xAxis);
        canvas.drawLine(left, bottom, right, bottom, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < GRID_LINES; i++) {
            float value = xMin + (xMax - xMin) * i / (GRID_LINES - 1);
            canvas.drawText(label(value, xDecimals), px(value), bottom + pad + textSize, paint);
        }
    }

    private void strokeAxis(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getAxisLineColor());
        paint.setStrokeWidth(Utils.convertDpToPixel(axis.getAxisLineWidth()));
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) return;
        path.reset();
        Entry first = set.getEntryForIndex(0);
        path.moveTo(px(first.getX()), py(first.getY()));
        for (int i = 1; i < n; i++) {
            Entry p = set.getEntryForIndex(i - 1);
            Entry e = set.getEntryForIndex(i);
            float x0 = px(p.getX()), y0 = py(p.getY()), x1 = px(e.getX()), y1 = py(e.getY());
            LineDataSet.Mode mode = set.getMode();
            if (mode == LineDataSet.Mode.STEPPED) {
                path.lineTo(x1, y0);
                path.lineTo(x1, y1);
            } else if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = (x0 + x1) / 2;
                path.cubicTo(mid, y0, mid, y1, x1, y1);
            } else if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
                // Control points follow the slope through the neighbouring points.
                Entry pp = set.getEntryForIndex(Math.max(i - 2, 0));
                Entry nx = set.getEntryForIndex(Math.min(i + 1, n - 1));
                float c1x = x0 + (x1 - px(pp.getX())) / 6, c1y = y0 + (y1 - py(pp.getY())) / 6;
                float c2x = x1 - (px(nx.getX()) - x0) / 6, c2y = y1 - (py(nx.getY()) - y0) / 6;
                path.cubicTo(c1x, c1y, c2x, c2y, x1, y1);
            } else {
                path.lineTo(x1, y1);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        canvas.drawPath(path, paint);

        if (set.isDrawCirclesEnabled() || set.isDrawValuesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            float radius = Utils.convertDpToPixel(4f);
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX()), y = py(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getColor());
                    canvas.drawCircle(x, y, radius, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    canvas.drawText(label(e.getY(), yDecimals + 1), x, y - radius * 1.5f, paint);
                }
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted < 0 || data.getDataSetCount() == 0) return;
        ILineDataSet set = data.getDataSetByIndex(0);
        if (highlighted >= set.getEntryCount()) return;
        Entry e = set.getEntryForIndex(highlighted);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(255, 187, 115));
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        canvas.drawLine(px(e.getX()), top, px(e.getX()), bottom, paint);
        canvas.drawLine(left, py(e.getY()), right, py(e.getY()), paint);
    }

    private void drawLegendAndDescription(Canvas canvas, float pad, float textSize) {
        float baseline = getHeight() - getPaddingBottom() - pad;
        paint.setStyle(Paint.Style.FILL);
        if (legend.isEnabled()) {
            float x = getPaddingLeft() + pad;
            paint.setTextAlign(Paint.Align.LEFT);
            for (ILineDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, baseline - textSize * 0.8f, x + textSize * 0.8f, baseline, paint);
                x += textSize + pad / 2;
                String label = set.getLabel() == null ? "" : set.getLabel();
                paint.setColor(legend.getTextColor());
                canvas.drawText(label, x, baseline, paint);
                x += paint.measureText(label) + pad * 2;
            }
        }
        if (description.isEnabled() && description.getText() != null) {
            paint.setColor(description.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - pad, baseline, paint);
        }
    }

    /** Enough decimals to tell apart labels GRID_LINES apart over range. */
    private static int decimals(float range) {
        double step = range / (GRID_LINES - 1);
        return (int) Math.max(0, Math.min(8, Math.ceil(-Math.log10(step))));
    }

    private static String label(float value, int decimals) {
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    /** A tap (or a drag, if enabled) highlights the entry of the first data set nearest in x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = false;
                return highlightPerTap || highlightPerDrag || super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (!highlightPerDrag) break;
                dragged = true;
                highlighted = nearestIndex(event.getX());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!highlightPerTap || dragged) break;
                int index = nearestIndex(event.getX());
                highlighted = index == highlighted ? -1 : index;
                invalidate();
                performClick();
                return true;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private int nearestIndex(float touchX) {
        if (data == null || data.getDataSetCount() == 0 || right <= left) return -1;
        ILineDataSet set = data.getDataSetByIndex(0);
        float best = Float.MAX_VALUE;
        int index = -1;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float d = Math.abs(px(set.getEntryForIndex(i).getX()) - touchX);
            if (d < best) {
                best = d;
                index = i;
            }
        }
        return index;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }
}
