// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only outside Maven Central),
// written from the app's calls: the chart's drawing area.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    public final RectF contentRect = new RectF();

    public void setChartDimens(float width, float height, float offsetRight, float offsetBottom) {
        contentRect.set(0f, 0f, Math.max(0f, width - offsetRight), Math.max(0f, height - offsetBottom));
    }
}
