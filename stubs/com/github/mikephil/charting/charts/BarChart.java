// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only outside Maven Central),
// written from the app's calls: a bar chart; bars of several data sets stand side by side.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
        mRenderer = new DataRenderer(mAnimator, mViewPortHandler) {
            @Override
            public void drawData(Canvas c) {
                Transformer trans = getTransformer(YAxis.AxisDependency.LEFT);
                int sets = mData.getDataSetCount();
                // Each data set gets 0.8 / sets of the slot and stands beside the others;
                // MPAndroidChart overlaps sets at the same x unless groupBars is called.
                float width = 0.8f / Math.max(1, sets);
                for (int s = 0; s < sets; s++) {
                    BarDataSet set = mData.getDataSets().get(s);
                    for (int i = 0; i < set.getEntryCount(); i++) {
                        BarEntry e = set.getEntryForIndex(i);
                        float left = e.getX() - 0.4f + s * width;
                        mRenderPaint.setColor(set.getColor(i));
                        c.drawRect(trans.pixelX(left), trans.pixelY(e.getY()),
                                trans.pixelX(left + width), trans.pixelY(0f), mRenderPaint);
                    }
                }
            }
        };
    }
}
