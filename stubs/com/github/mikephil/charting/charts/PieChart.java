// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only outside Maven Central),
// written from the app's calls: a pie chart with a hole; slices share the circle by value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.renderer.DataRenderer;

public class PieChart extends Chart<PieData> {
    private boolean mDrawCenterText = true;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private boolean mRotateEnabled = true;

    public PieChart(Context context) {
        super(context);
        mRenderer = new DataRenderer(mAnimator, mViewPortHandler) {
            @Override
            public void drawData(Canvas c) {
                RectF box = mViewPortHandler.contentRect;
                float size = Math.min(box.width(), box.height());
                RectF circle = new RectF(box.centerX() - size / 2, box.centerY() - size / 2,
                        box.centerX() + size / 2, box.centerY() + size / 2);
                for (PieDataSet set : mData.getDataSets()) {
                    float total = 0f;
                    for (PieEntry e : set.getValues()) {
                        total += e.getValue();
                    }
                    float angle = 270f;
                    for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
                        float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
                        mRenderPaint.setColor(set.getColor(i));
                        c.drawArc(circle, angle, sweep, true, mRenderPaint);
                        angle += sweep;
                    }
                }
                Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
                hole.setColor(Color.WHITE);
                // Only a white hole is drawn, with no transparent circle, center text, slice
                // labels or rotation handling, although their settings are stored, unlike
                // MPAndroidChart.
                c.drawCircle(circle.centerX(), circle.centerY(), size / 2 * mHoleRadius / 100f, hole);
            }
        };
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public float getHoleRadius() {
        return mHoleRadius;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }
}
