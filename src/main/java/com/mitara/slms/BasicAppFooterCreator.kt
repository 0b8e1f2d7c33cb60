/*
 * Supplies the app-wide default pull-to-refresh footer: a ClassicsFooter on a transparent
 * background with black accents.
 */
package com.mitara.slms

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

object BasicAppFooterCreator: DefaultRefreshFooterCreator {

    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        (layout as SmartRefreshLayout).setPrimaryColorsId(android.R.color.transparent, android.R.color.black)
        // The cast above fails for any RefreshLayout that is not a SmartRefreshLayout; the
        // footer's finish animation lasts 20 ms.
        return ClassicsFooter(context).apply {
            setFinishDuration(20)
        }
    }
}
