// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only outside Maven Central),
// written from the app's calls: the x axis; its longest label is the longest formatted value of
// the x positions 0..labelRange-1 that the chart sets from its data.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    /** Number of x positions that carry a label; set by the chart from its data. */
    public int labelRange;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < labelRange; i++) {
            String text = getValueFormatter().getFormattedValue(i);
            if (text != null && text.length() > longest.length()) {
                longest = text;
            }
        }
        return longest;
    }
}
