/*
 * Stand-in for MPAndroidChart by PhilJay (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
 * own code written from the app's callers. A vertical axis, on the left or the right of the chart.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private final AxisDependency side;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }

    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}
