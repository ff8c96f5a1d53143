/*
 * Stand-in for MPAndroidChart by PhilJay (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
 * own code written from the app's callers. The chart's legend; this stand-in does not draw it.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
