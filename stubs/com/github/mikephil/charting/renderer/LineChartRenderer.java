// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only outside Maven Central),
// written from the app's calls: draws each line data set as connected points.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected final LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(3f);
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        // This stub always uses the left axis's transformer and ignores the animator, unlike
        // MPAndroidChart, which follows each set's axis dependency and animation phase.
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (LineDataSet set : data.getDataSets()) {
            mRenderPaint.setColor(set.getColor(0));
            Entry prev = null;
            for (Entry e : set.getValues()) {
                if (prev != null) {
                    c.drawLine(trans.pixelX(prev.getX()), trans.pixelY(prev.getY()),
                            trans.pixelX(e.getX()), trans.pixelY(e.getY()), mRenderPaint);
                }
                prev = e;
            }
        }
    }
}
