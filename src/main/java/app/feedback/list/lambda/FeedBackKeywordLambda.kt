/*
 * Runs the same keyword-change steps as the alternate callback: save the keyword to the view
 * model, show loading, then refresh with true.
 */
package app.feedback.list.lambda

import com.mitara.slms.ui.feedback.list.FeedBackListActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * 搜索关键词变化回调。
 */
class FeedBackKeywordLambda(private val activity: FeedBackListActivity) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(keyword: String) {
        activity.viewModel().keyword = keyword
        activity.showLoading()
        activity.refreshList(true)
    }
}
