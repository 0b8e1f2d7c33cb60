/*
 * Feeds a new search keyword into the list screen: store it, show loading, then refresh with true.
 */
package app.feedback.list.lambda

import com.mitara.slms.ui.feedback.list.FeedBackListActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * 另一个搜索关键词变化回调。
 */
class FeedBackKeywordAltLambda(private val activity: FeedBackListActivity) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(keyword: String) {
        // Set before refreshList, so the refresh can read the new keyword.
        activity.viewModel().keyword = keyword
        activity.showLoading()
        activity.refreshList(true)
    }
}
