/*
 * Stand-in for MPAndroidChart by PhilJay (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
 * own code written from the app's callers. An axis: its line, grid lines, range (from the data unless set), labels
 * (about labelCount of them, at least granularity apart) and their formatter.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected boolean drawGridLines = true;
    protected int axisLineColor = Color.GRAY;
    protected float axisLineWidth = 1f;
    protected Float axisMinimum;
    protected Float axisMaximum;
    protected int labelCount = 6;
    protected float granularity = 0f;
    protected ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /** In dp. */
    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The set minimum, else the given one (from the data). */
    public float getAxisMinimum(float dataMinimum) {
        return axisMinimum != null ? axisMinimum : dataMinimum;
    }

    /** The set maximum, else the given one (from the data). */
    public float getAxisMaximum(float dataMaximum) {
        return axisMaximum != null ? axisMaximum : dataMaximum;
    }

    /** The positions of the labels between min and max. */
    public float[] getLabelPositions(float min, float max) {
        float range = max - min;
        if (range <= 0 || labelCount <= 0) return new float[]{min};
        float interval = range / labelCount;
        if (granularity > 0) interval = Math.max(granularity, (float) Math.ceil(interval / granularity) * granularity);
        float first = (float) Math.ceil(min / interval) * interval;
        int count = 0;
        for (float v = first; v <= max + interval * 1e-3f; v += interval) count++;
        float[] positions = new float[count];
        for (int i = 0; i < count; i++) positions[i] = first + i * interval;
        return positions;
    }

    public String getFormattedLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value);
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
