// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only outside Maven Central),
// written from the app's calls: maps values to pixels inside the view port.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float minX, rangeX = 1f, minY, rangeY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        minX = xChartMin;
        rangeX = deltaX == 0f ? 1f : deltaX;
        minY = yChartMin;
        rangeY = deltaY == 0f ? 1f : deltaY;
    }

    public float pixelX(float x) {
        return mViewPortHandler.contentRect.left + (x - minX) / rangeX * mViewPortHandler.contentRect.width();
    }

    public float pixelY(float y) {
        return mViewPortHandler.contentRect.bottom - (y - minY) / rangeY * mViewPortHandler.contentRect.height();
    }
}
