/*
 * A paging list screen shows one equipment record's entries, and its view model holds the search
 * and filter state. initView binds the layout, copies the "id" argument into the view model and
 * sets up three reload triggers: a bus event, the search box and the filter popup. loadPage then
 * fetches the requested page through the view model. showLoading adds row spacing and registers
 * the row binder for VelviViaBean. The bind accessor works only between initView and
 * onDestroyView, because it force-unwraps the binding.
 */
package com.mitara.slms.ui.knowledgeBase.equipment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.equipment.knowledge.item.VelviViaItemBinder
import app.livebus.LiveBus
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.VelviViaBean
import com.mitara.slms.databinding.FragmentVelviViaListBinding
import com.mitara.slms.ui.knowledgeBase.equipment.pop.VelviViaListMoreFilterPop
import com.mitara.slms.ui.knowledgeBase.equipment.vm.VelviViaListViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler
import app.livebus.observer.TagEventSource
import com.mitara.base.ext.busKey
import com.mitara.base.ext.dp
import com.mitara.base.ext.setOnSingleClickListener
import com.mitara.base.ext.showPopup

class VelviViaListFragment : BaseSmartRefreshListFragment<Any>() {

    /**
     * 懒加载 viewModel
     */
    private val viewModel: VelviViaListViewModel by viewModels()

    /**
     * 布局id
     */
    override fun getLayoutId() =
        R.layout.fragment_equipment_knowledge_list

    /**
     * 真实 ui
     */
    private var binding: FragmentVelviViaListBinding? = null

    /**
     * 视图存在期间的非空 ui
     */
    private val bind: FragmentVelviViaListBinding
        get() = binding!!

    /**
     * 初始化View
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentVelviViaListBinding.bind(view)
        // If there are no arguments, equipmentInfoId keeps its current value; if the key is
        // absent, getString returns null.
        arguments?.let { viewModel.equipmentInfoId = it.getString("id") }
        (LiveBus
            .of(busKey(this)) as TagEventSource)
            .observe(viewLifecycleOwner, Observer<Any?> {
                // Only an EventData with code 1 triggers a reload, and it keeps the current paging
                // and filters; every other event is ignored.
                if (it is EventData) {
                    if (it.code == 1) {
                        setRefreshing(true)
                    }
                }
            })
        bind.searchText.setSearchAction { key ->
            viewModel.queryName = key
            // Paging is reset before the refresh so the new query is not loaded at the old page
            // index.
            resetPaging()
            setRefreshing(true)
        }
        val filterPop = VelviViaListMoreFilterPop(requireContext()).apply {
            // The box ends up checked when any type id is chosen or an open state is set; an empty
            // or null list with a null state unchecks it.
            callback = { selectTypeIds, selectOpenState ->
                viewModel.typeIds = selectTypeIds
                viewModel.openState = selectOpenState
                resetPaging()
                // 筛选完毕直接刷新数据即可
                setRefreshing(true)
                bind.selectAllBox.isChecked =
                    !viewModel.typeIds.isNullOrEmpty() || viewModel.openState != null
            }
        }
        bind.selectAllBox.setOnSingleClickListener {
            // This undoes the click's own toggle, so only the popup callback changes the checked
            // state.
            bind.selectAllBox.isChecked = !bind.selectAllBox.isChecked
            filterPop.showPopup()
        }
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    /**
     * 加载页面
     */
    override suspend fun loadPage(page: Int, error: CoroutineExceptionHandler): Any? {
        val listData = viewModel.getList(page)
        // A null response gives a null page instead of throwing.
        return listData?.result
    }

    /**
     * 添加列表间距并注册条目类型
     */
    override fun showLoading() {
        recyclerView?.addItemDecoration(
            RvItemDecoration(
                left = dp(16),
                top = dp(10),
                right = dp(16)
            )
        )
        adapter.register(
            VelviViaBean::class.java,
            VelviViaItemBinder()
        )
    }

    /**
     * 销毁当前视图
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view; any bind access after this throws.
        binding = null
    }
}
