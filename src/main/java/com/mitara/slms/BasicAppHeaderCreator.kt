/*
 * Supplies the app-wide default pull-to-refresh header, a plain ClassicsHeader, and colours the
 * layout the same way as BasicAppFooterCreator.
 */
package com.mitara.slms

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

object BasicAppHeaderCreator: DefaultRefreshHeaderCreator {

    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        (layout as SmartRefreshLayout).setPrimaryColorsId(android.R.color.transparent, android.R.color.black)
        // The cast above throws ClassCastException for any RefreshLayout other than a
        // SmartRefreshLayout.
        return ClassicsHeader(context)
    }
}
