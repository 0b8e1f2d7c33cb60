/*
 * Fetches one page of 15 news records for the view model's group and keyword and flags each place
 * where isNew changes. Page 1 also resets that state and then calls updateMessageRead for the
 * group.
 */
package app.news.list.repository

import com.mitara.base.ext.unwrapData as SafeParcelReader
import com.mitara.slms.bean.ListNewsPageData
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.NewsListData
import com.mitara.slms.ui.news.list.NewsListViewModel

/**
 * 分页拉取消息列表，isNew 状态与上一条不同的条目标记 showNew；第一页时重置该状态
 */
class NewsListPageLoader(
    private val model: NewsListViewModel,
    private val page: Int
) {
    suspend fun load(): ListPageData<NewsListData> {
        val data: ListNewsPageData<NewsListData>? = model.pagingParams.getNewsList(
            model.newsGroup,
            model.searchKeyword,
            15,
            page
        ).SafeParcelReader()

        if (page == 1) {
            model.selectedIndex = -1
        }
        data?.records?.forEach {
            val index = if (it.isNew) 1 else 0
            // selectedIndex keeps the previous record's isNew as 1 or 0 across pages; for example,
            // isNew true, true, false gives showNew false, false, true.
            it.showNew = !(model.selectedIndex == -1 || model.selectedIndex == index)
            model.selectedIndex = index
        }
        if (page == 1) {
            model.pagingParams.updateMessageRead(model.newsGroup)
        }
        return ListPageData(data?.records)
    }
}
