/*
 * Shows the more-filter popup for common problems, with options loaded from
 * CommonProblemMoreFilterRepository and the title container hidden once the parent has built its
 * content. getData loads the items in the view's coroutine scope, then on the main thread sets
 * them before calling the parent getData. Any failure calls showError instead.
 */
package com.mitara.slms.ui.knowledgeBase.common.popup

import android.content.Context
import app.knowledgebase.popup.repository.CommonProblemMoreFilterRepository
import app.image2.show
import app.scope.coroutine.getViewScope
import com.mitara.base.ext.launchSafe
import com.mitara.slms.popup.filter.CommonMoreFilterPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 常见问题的过滤筛选
 */
class CommonProblemMoreFilterPopup(context: Context) : CommonMoreFilterPopup(context) {


    private val repository = CommonProblemMoreFilterRepository()

    override fun initContent() {
        super.initContent()
        viewBinding.titleContainer.show(false)
    }

    override fun getData() {
        getViewScope().launchSafe(showError = { _, _ ->
              showError()
        }) { handler ->
            val viewItem = repository.getMoreFilterViewItems(handler)
            // the list is applied on the main thread
            withContext(Dispatchers.Main) {
                setViewDataList(viewItem)
                // Runs after setViewDataList, so the parent works with the list just loaded.
                super.getData()
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
