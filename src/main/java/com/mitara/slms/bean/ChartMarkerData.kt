/*
 * Pairs a marker title with chart Entry points for a marker view.
 */
package com.mitara.slms.bean

import com.github.mikephil.charting.data.Entry
import java.io.Serializable

/**
 * entry list of chartMarker and marker view
 */
data class ChartMarkerData(
    var title: String? = null,
    var entryList: List<Entry>? = null
): Serializable{
    override fun toString(): String {
        return "ChartMarkerData(title=$title, entryList=$entryList)"
    }

    /**
     * MarkerData is nested but does not implement Serializable itself, unlike the outer class.
     */
    data class MarkerData(
        val color: String?,
        val value: String?,
        val text: String?
    )
    {
        override fun toString(): String {
            return "MarkerData(color=$color, value=$value, text=$text)"
        }
    }
}
