/*
 * Shows a paged news list for the group and search keyword passed in the launching intent.
 * initData copies those extras into NewsListViewModel, fills the search box and turns refreshing
 * on. loadPage runs NewsListPageLoader on the IO dispatcher for each page. setData passes the view
 * model's keyword to the item binder before the rows reach the base class.
 */
package com.mitara.slms.ui.news.list

import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import com.mitara.base.ext.dp as getDimension1
import app.news.list.repository.NewsListItemBinder
import app.news.list.repository.NewsListPageLoader
import app.news.list.repository.NewsSearchKeywordHandler
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.slms.R
import com.mitara.slms.bean.NewsListData
import com.mitara.slms.databinding.ActivityNewsListBinding
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsListActivity : BaseSmartRefreshActivity<Any?>() {

    companion object {
        const val START_PAGE = 0
    }

    internal val viewModel by viewModels<NewsListViewModel>()

    private lateinit var bind: ActivityNewsListBinding

    override fun getContentLayoutId(): Int = R.layout.activity_news_list

    private val searchState by lazy { NewsListItemBinder() }

    override fun setData(list: List<Any?>?) {
        // The keyword is copied before super.setData so the binder already holds the current
        // keyword when these rows are handed on.
        searchState.highlightKeyword = viewModel.searchKeyword
        super.setData(list)
    }

    /**
     * The handler argument is not used here; only the loader's result field is returned.
     */
    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? {
        val data = withContext(Dispatchers.IO){
            NewsListPageLoader(viewModel, page).load()
        }

        return data.result
    }

    /**
     * Every call adds one more RvItemDecoration built from 16dp and 10dp values, and registers the
     * binder for NewsListData rows.
     */
    override fun showLoading() {
        //添加分隔条
        recyclerView?.let {
            val vMargin = getDimension1(10)
            val hMargin = getDimension1(16)
            it.addItemDecoration(RvItemDecoration(hMargin, vMargin, hMargin, 0))
        }
        //绑定卡片UI代理
        adapter.register(NewsListData::class.java, searchState)
    }

    override fun initData(bundle: Bundle?) {
        bind = ActivityNewsListBinding.bind(bindingRootView)

        // Any of these extras may be missing, which leaves the title, group or keyword null.
        val newsTitle = intent.getStringExtra("news_title_param")
        val newsGroup = intent.getStringExtra("news_group_param")
        val searchKeyword = intent.getStringExtra("news_search_param")

        showTitle(newsTitle)
        viewModel.newsGroup = newsGroup
        viewModel.searchKeyword = searchKeyword
        bind.searchText.setText(searchKeyword)

        //设置搜索框关键字处理Action
        bind.searchText.setSearchAction(NewsSearchKeywordHandler(this))
        multiTypeLayout?.showChildAt(1)

        //启动自动加载卡片数据
        setRefreshing(true)
    }

}
