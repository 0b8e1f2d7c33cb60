/*
 * Fetches the message group list filtered by keyword and wraps the unwrapped repository result in
 * a ListPageData.
 */
package com.mitara.slms.ui.news.home

import com.mitara.base.ext.unwrap
import app.news.home.NewsRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.NewsGroupListData

/**
 * @Des:新闻 ViewModel
 */
class NewsViewModel : BaseViewModel() {

    internal val newsRepository = NewsRepository()

    var keyword: String? = null

    /**
     * 消息列表数据
     */
    suspend fun getNewsGroupList(): ListPageData<NewsGroupListData> {
        // keyword is read at each call, and null is passed on unchanged.
        return newsRepository.getNewsGroupList(keyWord = keyword).unwrap()
            .let { ListPageData(it) }
    }
}
