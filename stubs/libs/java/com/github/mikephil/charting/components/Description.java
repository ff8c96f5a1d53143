/*
 * Stand-in for MPAndroidChart by PhilJay (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
 * own code written from the app's callers. The chart's description; this stand-in does not draw it.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
