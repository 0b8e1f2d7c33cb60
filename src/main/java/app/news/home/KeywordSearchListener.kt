/*
 * Stores a new search keyword on the fragment's view model, switches the layout to its second
 * child and starts a refresh.
 */
package app.news.home

import com.mitara.slms.ui.news.home.NewsFragment

internal class KeywordSearchListener(private val fragment: NewsFragment) :
    Function1<String, Unit> {
    override fun invoke(values: String) {
        // 有新搜索必须刷新
        fragment.viewModel.keyword = values
        fragment.multiTypeLayout?.showChildAt(1)
        fragment.setRefreshing(true)
    }
}
