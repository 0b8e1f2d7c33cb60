/*
 * Holds the group and keyword from the list screen's intent, a NewsListRepository, and a selection
 * index starting at -1.
 */
package com.mitara.slms.ui.news.list

import app.news.list.repository.NewsListRepository
import com.mitara.slms.base.vm.BaseViewModel

class NewsListViewModel : BaseViewModel() {
    //搜索关键字
    var searchKeyword : String? = null
    //新闻组
    var newsGroup : String? = null
    val pagingParams = NewsListRepository()
    var selectedIndex = -1
}
