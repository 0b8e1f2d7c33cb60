// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only outside Maven Central),
// written from the app's calls: text measuring and multi-line label drawing.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class Utils {
    public static int calcTextWidth(Paint paint, String demoText) {
        return (int) paint.measureText(demoText);
    }

    /** Draws the layout with its top centre at x, y shifted by the anchor, turned by angleDegrees. */
    public static void drawMultilineText(Canvas c, StaticLayout textLayout, float x, float y,
                                         TextPaint paint, MPPointF anchor, float angleDegrees) {
        c.save();
        c.translate(x - textLayout.getWidth() * anchor.x, y - textLayout.getHeight() * anchor.y);
        if (angleDegrees != 0f) {
            c.rotate(angleDegrees);
        }
        textLayout.draw(c);
        c.restore();
    }
}
