/*
 * Shows the message home screen as a list of NewsGroupListData rows loaded through NewsViewModel.
 * A refresh starts when the view is created, on each resume after the first load, and when a bus
 * event with code 1 arrives. loadPage then fetches the whole group list in one call, and setData
 * gives the item binder the current keyword before the rows are bound. The toolbar action marks
 * messages read through UpdateMessageReadTask.
 */
package com.mitara.slms.ui.news.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.busKey as attachKey
import com.mitara.base.ext.requestLiveData
import app.image2.buildToolbarRightText
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import app.main.MainActivityNavigator
import app.news.home.KeywordSearchListener
import app.news.home.NewsGroupItemBinder
import app.news.home.ResponseObserver
import app.news.home.UpdateMessageReadTask
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.NewsGroupListData
import com.mitara.slms.databinding.FragmentNewsBinding
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * C消息首页
 */
class NewsFragment : BaseSmartRefreshListFragment<Any?>() {
    companion object {
        private const val FIRST_PAGE = 0
    }

    /**
     * Cleared in onDestroyView, so no binding outlives the view it was bound to.
     */
    private var binding: FragmentNewsBinding? = null

    override fun getLayoutId(): Int = R.layout.fragment_news

    val viewModel: NewsViewModel by viewModels()

    private val itemBinder by lazy { NewsGroupItemBinder() }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        val b = FragmentNewsBinding.bind(view).also { binding = it }
        view.findViewById<ViewGroup>(R.id.linearLayout_toolbar_right).addView(buildToolbarRightText(requireContext(), "全部已读") {
            requestLiveData(UpdateMessageReadTask(viewModel, null, null)).observe(this, ResponseObserver(this))
        })
        view.findViewById<TextView>(R.id.tv_toolbar_title).text = "消息"
        b.searchText.setSearchAction(KeywordSearchListener(this))
        (LiveBus.of(attachKey) as TagEventSource).observe(viewLifecycleOwner, Observer {
            // Only an EventData with code 1 reloads; other bus values are ignored.
            if (it is EventData && it.code == 1) {
                multiTypeLayout?.showChildAt(1)
                setRefreshing(true)
            }
        })
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstLoad) {
            setRefreshing(true)
        }
    }

    override fun showLoading() {
        // The binder is registered here, before setData delivers NewsGroupListData rows for it to
        // bind.
        adapter.register(NewsGroupListData::class.java, itemBinder)
    }

    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? {
        // Page and handler are unused, so every page number yields the same full list.
        return viewModel.getNewsGroupList().result
    }

    override fun isRefreshEnabled(): Boolean = false

    override fun setData(list: List<Any?>?) {
        itemBinder.searchKeyword = viewModel.keyword
        MainActivityNavigator.navigate()
        super.setData(list)
    }
}
