/*
 * Stand-in for MPAndroidChart by PhilJay (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
 * own code written from the app's callers. The horizontal axis, drawn at the bottom, its labels turned by the
 * rotation angle.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    protected XAxisPosition position = XAxisPosition.BOTTOM;
    protected float labelRotationAngle = 0f;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
