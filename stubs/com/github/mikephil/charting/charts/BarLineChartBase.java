// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only outside Maven Central),
// written from the app's calls: a chart with an x axis and two y axes; values are mapped to
// pixels by one transformer, x labels are drawn by the x axis renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private boolean mScaleEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleEnabled;
    }

    @Override
    void onDataSet() {
        mXAxis.labelRange = mData == null ? 0 : (int) mData.getXMax() + 1;
    }

    @Override
    float bottomSpace() {
        return super.bottomSpace() + mXAxis.getTextSize() * 2;
    }

    @Override
    void prepare() {
        float minX = -0.5f;
        float maxX = mData.getXMax() + 0.5f;
        // Both axes share this y range, from the lower of the data minimum and the left axis
        // minimum; MPAndroidChart sizes each axis itself and pads it.
        float minY = Math.min(mData.getYMin(), mAxisLeft.getAxisMinimum());
        float maxY = Math.max(mData.getYMax(), minY + 1f);
        mLeftAxisTransformer.prepareMatrixValuePx(minX, maxX - minX, maxY - minY, minY);
        mRightAxisTransformer.prepareMatrixValuePx(minX, maxX - minX, maxY - minY, minY);
    }

    @Override
    void drawExtras(Canvas canvas) {
        // Only x labels are drawn here; MPAndroidChart also draws grid lines, axis lines, y
        // labels, the legend and the description.
        if (mXAxisRenderer != null) {
            mXAxisRenderer.renderAxisLabels(canvas);
        }
    }
}
