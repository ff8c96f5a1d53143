/*
 * Stand-in for MPAndroidChart by PhilJay (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
 * own code written from the app's callers. A view that draws its CombinedData: the bars, then the lines (straight or
 * cubic) with a circle at each entry and, where asked, the values above them; the x axis (line and labels) at the
 * bottom and the enabled y axes (line, labels, grid lines) at the sides, each axis over its set range or the data's.
 * No touch gestures, description or legend.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CombinedData data;
    private boolean touchEnabled = true;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The description and legend returned here are never drawn by this chart, while MPAndroidChart
     * draws both when enabled, as they are by default.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Only stores the flag, which nothing here reads. In MPAndroidChart it switches touch gestures
     * such as dragging, zooming and highlighting on or off.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setData(CombinedData data) {
        this.data = data;
        invalidate();
    }

    public CombinedData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this chart draws nothing, whereas MPAndroidChart draws its no-data text.
        if (data == null) return;
        List<BaseDataSet<? extends Entry>> sets = new ArrayList<>();
        BarData barData = data.getBarData();
        LineData lineData = data.getLineData();
        if (barData != null) sets.addAll(barData.getDataSets());
        if (lineData != null) sets.addAll(lineData.getDataSets());
        if (sets.isEmpty()) return;

        // ranges: the axes' own, else the data's (bars add half their width on each side)
        float halfBar = barData == null ? 0f : barData.getBarWidth() / 2f;
        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE;
        float[] dataY = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (BaseDataSet<? extends Entry> set : sets) {
            float half = set instanceof BarDataSet ? halfBar : 0f;
            int side = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? 0 : 2;
            for (Entry e : set.getEntries()) {
                dataXMin = Math.min(dataXMin, e.getX() - half);
                dataXMax = Math.max(dataXMax, e.getX() + half);
                dataY[side] = Math.min(dataY[side], set instanceof BarDataSet ? Math.min(0f, e.getY()) : e.getY());
                dataY[side + 1] = Math.max(dataY[side + 1], e.getY());
            }
        }
        if (dataXMin > dataXMax) return;
        float xMin = xAxis.getAxisMinimum(dataXMin), xMax = xAxis.getAxisMaximum(dataXMax);
        float[][] yRange = {
                {axisLeft.getAxisMinimum(dataY[0]), axisLeft.getAxisMaximum(dataY[1])},
                {axisRight.getAxisMinimum(dataY[2]), axisRight.getAxisMaximum(dataY[3])}};
        for (float[] r : yRange) {
            if (r[0] > r[1]) {
                r[0] = 0f;
                r[1] = 1f;
            } else if (r[0] == r[1]) {
                r[1] = r[0] + 1f;
            }
        }

        // the content area, less room for the axis labels
        float margin = dp(10f);
        float left = getPaddingLeft() + margin, right = getWidth() - getPaddingRight() - margin;
        float top = getPaddingTop() + margin, bottom = getHeight() - getPaddingBottom() - margin;
        if (axisLeft.isEnabled()) left += widestLabel(axisLeft, yRange[0]) + dp(5f);
        if (axisRight.isEnabled()) right -= widestLabel(axisRight, yRange[1]) + dp(5f);
        if (xAxis.isEnabled()) bottom -= xLabelHeight(xMin, xMax) + dp(5f);
        if (right <= left || bottom <= top) return;
        Frame frame = new Frame(left, top, right, bottom, xMin, xMax, yRange);

        drawYAxis(canvas, axisLeft, frame, yRange[0], true);
        drawYAxis(canvas, axisRight, frame, yRange[1], false);
        drawXAxis(canvas, frame);

        if (barData != null) {
            for (BarDataSet set : barData.getDataSets()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                for (Entry e : set.getEntries()) {
                    canvas.drawRect(frame.x(e.getX() - halfBar), frame.y(set, Math.max(0f, e.getY())),
                            frame.x(e.getX() + halfBar), frame.y(set, Math.min(0f, e.getY())), paint);
                }
                // Bar values always get one decimal from a new DefaultValueFormatter(1), ignoring
                // any formatter set on the bar data. MPAndroidChart formats them with the data
                // set's value formatter.
                drawValues(canvas, frame, set, new DefaultValueFormatter(1), 0f);
            }
        }
        if (lineData != null) {
            for (LineDataSet set : lineData.getDataSets()) {
                drawLine(canvas, frame, set);
                drawValues(canvas, frame, set, lineData.getValueFormatter(), dp(set.getCircleRadius()));
            }
        }
    }

    private void drawLine(Canvas canvas, Frame frame, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        Path path = new Path();
        path.moveTo(frame.x(entries.get(0).getX()), frame.y(set, entries.get(0).getY()));
        for (int i = 1; i < entries.size(); i++) {
            Entry cur = entries.get(i);
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // control points along the neighbours' slopes
                Entry prevPrev = entries.get(Math.max(i - 2, 0));
                Entry prev = entries.get(i - 1);
                Entry next = entries.get(Math.min(i + 1, entries.size() - 1));
                // Fixed at 0.2 whatever the data set says. MPAndroidChart reads the set's cubic
                // intensity, which only defaults to 0.2.
                float intensity = 0.2f;
                path.cubicTo(
                        frame.x(prev.getX() + (cur.getX() - prevPrev.getX()) * intensity),
                        frame.y(set, prev.getY() + (cur.getY() - prevPrev.getY()) * intensity),
                        frame.x(cur.getX() - (next.getX() - prev.getX()) * intensity),
                        frame.y(set, cur.getY() - (next.getY() - prev.getY()) * intensity),
                        frame.x(cur.getX()), frame.y(set, cur.getY()));
            } else {
                path.lineTo(frame.x(cur.getX()), frame.y(set, cur.getY()));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getCircleColor());
        for (Entry e : entries) {
            canvas.drawCircle(frame.x(e.getX()), frame.y(set, e.getY()), dp(set.getCircleRadius()), paint);
        }
    }

    private void drawValues(Canvas canvas, Frame frame, BaseDataSet<? extends Entry> set, ValueFormatter formatter,
                            float lift) {
        if (!set.isDrawValuesEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(sp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : set.getEntries()) {
            canvas.drawText(formatter.getFormattedValue(e.getY()), frame.x(e.getX()),
                    frame.y(set, e.getY()) - lift - dp(4f), paint);
        }
    }

    private void drawXAxis(Canvas canvas, Frame frame) {
        if (!xAxis.isEnabled()) return;
        float[] positions = xAxis.getLabelPositions(frame.xMin, frame.xMax);
        if (xAxis.isDrawGridLinesEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(0xFFDDDDDD);
            for (float v : positions) canvas.drawLine(frame.x(v), frame.top, frame.x(v), frame.bottom, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(frame.left, frame.bottom, frame.right, frame.bottom, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(sp(xAxis.getTextSize()));
        paint.setTextAlign(xAxis.getLabelRotationAngle() == 0f ? Paint.Align.CENTER : Paint.Align.LEFT);
        float baseline = frame.bottom + dp(5f) - paint.ascent();
        for (float v : positions) {
            float x = frame.x(v);
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, baseline);
            canvas.drawText(xAxis.getFormattedLabel(v), x, baseline, paint);
            canvas.restore();
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Frame frame, float[] range, boolean leftSide) {
        if (!axis.isEnabled()) return;
        float[] positions = axis.getLabelPositions(range[0], range[1]);
        float axisX = leftSide ? frame.left : frame.right;
        if (axis.isDrawGridLinesEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(0xFFDDDDDD);
            for (float v : positions) {
                float y = frame.y(range, v);
                canvas.drawLine(frame.left, y, frame.right, y, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(axisX, frame.top, axisX, frame.bottom, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(sp(axis.getTextSize()));
        paint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : positions) {
            canvas.drawText(axis.getFormattedLabel(v), leftSide ? axisX - dp(5f) : axisX + dp(5f),
                    frame.y(range, v) - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    private float widestLabel(YAxis axis, float[] range) {
        paint.setTextSize(sp(axis.getTextSize()));
        float widest = 0f;
        for (float v : axis.getLabelPositions(range[0], range[1])) {
            widest = Math.max(widest, paint.measureText(axis.getFormattedLabel(v)));
        }
        return widest;
    }

    private float xLabelHeight(float min, float max) {
        paint.setTextSize(sp(xAxis.getTextSize()));
        float height = paint.descent() - paint.ascent();
        if (xAxis.getLabelRotationAngle() == 0f) return height;
        double angle = Math.toRadians(Math.abs(xAxis.getLabelRotationAngle()));
        float widest = 0f;
        Rect bounds = new Rect();
        for (float v : xAxis.getLabelPositions(min, max)) {
            String label = xAxis.getFormattedLabel(v);
            paint.getTextBounds(label, 0, label.length(), bounds);
            widest = Math.max(widest, bounds.width());
        }
        return (float) (widest * Math.sin(angle) + height * Math.cos(angle));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** The content area and the value ranges that map onto it. */
    private static final class Frame {
        final float left, top, right, bottom, xMin, xMax;
        final float[][] yRange;

        Frame(float left, float top, float right, float bottom, float xMin, float xMax, float[][] yRange) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.xMin = xMin;
            this.xMax = xMax;
            this.yRange = yRange;
        }

        float x(float value) {
            return xMax == xMin ? left : left + (value - xMin) / (xMax - xMin) * (right - left);
        }

        float y(float[] range, float value) {
            return bottom - (value - range[0]) / (range[1] - range[0]) * (bottom - top);
        }

        float y(BaseDataSet<? extends Entry> set, float value) {
            return y(yRange[set.getAxisDependency() == YAxis.AxisDependency.LEFT ? 0 : 1], value);
        }
    }
}
