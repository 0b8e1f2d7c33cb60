/*
 * This fragment shows a pull-to-refresh list of spare-part items, loading each page through the
 * view model's getFittingList. newInstance stores the equipment id and list mode as arguments, and
 * initView copies them into the view model. The search box and the filter popup both write their
 * filters into the view model, then show the popup view and trigger a refresh. A LiveBus channel,
 * keyed by this fragment's bus key plus the mode name, forces a reload when an event with code 2
 * arrives. getSelectedItems lets a host collect the items whose select flag is set.
 */
package com.mitara.slms.ui.equipment.fitting

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mitara.base.ext.busKey
import com.mitara.base.ext.dp
import com.mitara.base.ext.showPopup
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import app.fitting.list.FittingItemBinder
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.databinding.FragmentFittingListBinding
import com.mitara.slms.ui.equipment.fitting.pop.FittingListFilterPop
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 备件列表
 */
class FittingListFragment : BaseSmartRefreshListFragment<FittingBean>() {
    private var binding: FragmentFittingListBinding? = null
    val viewModel by viewModels<FittingListViewModel>()

    override fun getLayoutId() = R.layout.fragment_fitting_list

    override suspend fun loadPage(
        page: Int,
        exceptionHandler: CoroutineExceptionHandler
    ): List<FittingBean>? {
        // A null page from the view model yields null here rather than an empty list.
        return viewModel.getFittingList(page)?.result
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.run {
            // The equipment id is stored as the view model's keyword, while typed search text goes
            // to modelNumber instead.
            viewModel.keyword = getString("mEquipmentId")
            // A missing "type" argument falls back to LEDGER, but a name that is not a ListMode
            // constant makes valueOf throw.
            viewModel.listMode = ListMode.valueOf(getString("type") ?: ListMode.LEDGER.name)
        }
        binding = FragmentFittingListBinding.bind(view).apply {
            searchText.setSearchAction {
                viewModel.modelNumber = it
                showPopupView()
                setRefreshing(true)
            }
            val filterPop = FittingListFilterPop(requireContext())
            // The four popup values are copied into the view model in order, so the fourth value
            // sets categoryId.
            filterPop.setOnCallback { brand, stock, tag, scrap ->
                viewModel.brandId = brand
                viewModel.stockFilter = stock
                viewModel.tagFilter = tag
                viewModel.categoryId = scrap
                showPopupView()
                setRefreshing(true)
            }
            iconImage.setOnClickListener {
                filterPop.showPopup()
            }

            // Reload when an event with code 2 is posted for this list type
            val event = this@FittingListFragment.busKey() + viewModel.listMode.name
            (LiveBus.of(event) as TagEventSource).observe(viewLifecycleOwner, Observer {
                if (it !is EventData) return@Observer
                if (it.code == 2) {
                    multiTypeLayout?.showChildAt(1)
                    setRefreshing(true)
                }
            })
        }
    }

    override fun showLoading() {
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The first item gets 8dp above and 8dp below, and every later item gets only 8dp
                // below. Each gap between items is therefore 8dp, the same as the top margin.
                outRect.set(0, if (parent.getChildAdapterPosition(view) == 0)8.dp else 0, 0, 8.dp)
            }

        })
        // Items of type FittingBean in the adapter are rendered by FittingItemBinder.
        adapter.register(FittingBean::class.java, FittingItemBinder())
    }


    override fun lazyLoad() {
        // This does the same as the code 2 bus event: it switches multiTypeLayout to child index 1
        // and starts a refresh.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    /**
     * Every adapter item is scanned, and anything that is not a FittingBean is skipped. The result
     * keeps adapter order and is empty when nothing is selected.
     */
    fun getSelectedItems(): List<FittingBean> {
        val list = mutableListOf<FittingBean>()
        adapter.items.forEach {
            if (it is FittingBean && it.select)
                list.add(it)
        }
        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding because the fragment can outlive its view, so the destroyed view is
        // not kept referenced.
        this.binding = null
    }

    enum class ListMode {
        CURRENT, LEDGER
    }


    companion object Factory {


        /**
         * 工厂方法
         * @param keyword 设备id
         */
        fun newInstance(type: ListMode, keyword: String?): FittingListFragment {
            // Writes the "mEquipmentId" and "type" keys that initView reads back. A null keyword
            // is stored as is.
            val fragment = FittingListFragment()
            val bundle = Bundle()
            bundle.putString("mEquipmentId", keyword)
            bundle.putString("type", type.name)
            fragment.arguments = bundle
            return fragment
        }
    }


}
