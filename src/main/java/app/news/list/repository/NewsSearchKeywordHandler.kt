/*
 * Search callback that stores the keyword on the activity's view model, then shows loading and
 * sets the list refreshing.
 */
package app.news.list.repository

import com.mitara.slms.ui.news.list.NewsListActivity

/**
 * 查询关键字回调，触发列表刷新
 */
class NewsSearchKeywordHandler(
    private val activity: NewsListActivity
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        activity.viewModel.searchKeyword = keyword
        activity.showLoading()
        activity.setRefreshing(true)
    }
}
