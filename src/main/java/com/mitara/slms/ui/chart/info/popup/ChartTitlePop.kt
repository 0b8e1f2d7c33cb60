/*
 * Shows a partial-shadow popup with no shadow background, displaying `title` in its text view;
 * `title` is read only when `initViews` runs.
 */
package com.mitara.slms.ui.chart.info.popup

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.impl.PartShadowPopupView

import com.mitara.slms.R

class ChartTitlePop(context: Context) : PartShadowPopupView(context) {
    var title = "标题"
    override fun getImplLayoutId(): Int = R.layout.popup_chart_title

    override fun initViews() {
        popupInfo.hasShadowBg = false
        findViewById<TextView>(R.id.title_value).text = title
    }
}
