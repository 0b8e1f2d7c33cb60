// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only outside Maven Central),
// written from the app's calls: the chart's description (only switched on or off).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
