// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only outside Maven Central),
// written from the app's calls: draws one label per x position under the chart through
// drawLabel, which the app overrides.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void renderAxisLabels(Canvas c) {
        if (mXAxis == null || !mXAxis.isEnabled() || mTrans == null) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        // Labels always go below the content here, ignoring getPosition(), which MPAndroidChart
        // follows.
        float y = mViewPortHandler.contentRect.bottom + mXAxis.getTextSize();
        for (int i = 0; i < mXAxis.labelRange; i++) {
            String label = mXAxis.getValueFormatter().getFormattedValue(i);
            drawLabel(c, label, mTrans.pixelX(i), y, new MPPointF(0.5f, 0f), 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // This stub ignores the anchor and the angle; MPAndroidChart applies both when drawing the
        // label.
        c.drawText(formattedLabel, x, y, mAxisLabelPaint);
    }
}
