/*
 * Shows a paged, refreshable list of MBOM fittings for one equipment item, with search, group and
 * filter controls that write their choices into the shared view model. Each control callback
 * stores its values, calls showPopupView, then calls setRefreshing(true), so the base list
 * fragment reloads through loadPage, which asks the view model for the requested page. The group
 * button label is built from mbomGroups at currentPage when the view starts and after each
 * successful response. Bus events can also force a list reload or a group refetch. The binding is
 * held only between initView and onDestroyView.
 */
package com.mitara.slms.ui.equipment.mbom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.dp2px
import com.mitara.base.ext.busKey as liveBusKey
import com.mitara.base.ext.singleClick as onClick
import com.mitara.base.ext.showAttachPopup as showAttach
import com.mitara.base.ext.showConfirmDialog
import com.mitara.base.ext.showPopup as showPop
import com.mitara.base.ext.toast
import app.equipment.mbom.fitting.actions.FittingDeleteAction
import app.equipment.mbom.fitting.adapter.FittingItemBinder
import app.livebus.LiveBus
import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.bean.MbomFittingBean
import com.mitara.slms.bean.MbomGroupResult
import com.mitara.slms.databinding.FragmentEquipmentMbomListBinding
import com.mitara.slms.ui.equipment.mbom.pop.EquipmentMbomMoreFilterPop
import com.mitara.slms.ui.equipment.mbom.pop.SelectMbomGroupPop
import com.mitara.slms.ui.equipment.mbom.vm.EquipmentMbomListViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class EquipmentMbomListFragment : BaseSmartRefreshListFragment<Any>() {

    val viewModel by viewModels<EquipmentMbomListViewModel>()
    override fun getLayoutId() = R.layout.fragment_equipment_mbom_list

    /**
     * Nullable so onDestroyView can drop it; every binding!! access assumes the view still exists.
     */
    private var binding: FragmentEquipmentMbomListBinding? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentEquipmentMbomListBinding.bind(view)
        // Missing arguments leave equipmentInfo and mbomGroups unchanged; a missing key casts to
        // null rather than failing.
        arguments?.let {
            viewModel.equipmentInfo = it.getSerializable("EquipmentInfo") as EquipmentInfo?
            val result = it.getSerializable("mbomGroupResult") as MbomGroupResult?
            viewModel.mbomGroups = result?.list
        }

        // The submitted search text is stored as sortBy before the list reloads.
        binding!!.searchText.setSearchAction {
            viewModel.sortBy = it
            showPopupView()
            setRefreshing(true)
        }

        val context = requireContext()

        // Picking a group tag stores its list position as currentPage and its id as keyword, then
        // shows the group as "name(count)" on the button.
        val selectMbomGroupPop = SelectMbomGroupPop(context).apply {
            setOnTagClick { group, index ->
                viewModel.currentPage = index
                binding!!.secondBox.text = "${group.name}(${group.accessory_count})"
                viewModel.keyword = group.id
                showPopupView()
                setRefreshing(true)
            }
        }

        // Unchecks the group button when the popup closes, whatever the selection was.
        val popupCallback = object : PopupShowListener() {
            override fun onDismiss(popup: BasePopupView) {
                binding!!.secondBox.isChecked = false
            }
        }

        val list = viewModel.mbomGroups
        // Indexes only when currentPage is in range; with 3 groups and currentPage 3 the label
        // keeps its layout text.
        if (list.isNullOrEmpty().not() && list!!.size > viewModel.currentPage) {
            val item = list[viewModel.currentPage]
            binding!!.secondBox.text = "${item.name}(${item.accessory_count})"
        }

        binding!!.secondBox.onClick {
            selectMbomGroupPop.setItems(viewModel.mbomGroups)
            selectMbomGroupPop.showAttach(attachView = it, onDismissListener = popupCallback)
        }

        // Copies all four filter values into the view model at once, replacing the previous ones,
        // then reloads.
        val moreFilterPop = EquipmentMbomMoreFilterPop(context).apply {
            setOnCallBack { extra, status, category, typeFilter ->
                viewModel.also {
                    it.extraFilter = extra
                    it.statusFilter = status
                    it.categoryFilter = category
                    it.typeFilter = typeFilter
                }
                showPopupView()
                setRefreshing(true)
            }
        }

        binding!!.filterBox.onClick {
            moreFilterPop.showPop()
        }

        // On success the label is rebuilt for currentPage and the list reloaded, but only if that
        // index exists; on failure only the message is shown as a toast.
        viewModel.responseLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                val groups = viewModel.mbomGroups
                if (groups.isNullOrEmpty().not() && groups!!.size > viewModel.currentPage) {
                    val group = groups[viewModel.currentPage]
                    binding!!.secondBox.text = "${group.name}(${group.accessory_count})"
                    setRefreshing(true)
                }
            } else {
                toast(it.msg)
            }
        }

        // Event code 3 reloads the list, event code 4 reloads the MBOM groups
        (LiveBus.of(liveBusKey()) as app.livebus.observer.TagEventSource).observe(viewLifecycleOwner, Observer<Any?> {
            // Events that are not EventData, and codes other than 3 and 4, are ignored.
            if (it is EventData) {
                when (it.code) {
                    3 -> setRefreshing(true)
                    4 -> viewModel.getMBOMGroupList()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references after the view is destroyed, while the fragment itself may
        // live on.
        binding = null
    }

    override fun showLoading() {
        // Adds an 8 dp top gap to each item and registers the binder that handles fitting rows.
        recyclerView?.addItemDecoration(RvItemDecoration(top = dp2px(8)))
        adapter.register(MbomFittingBean::class.java, FittingItemBinder(itemClick = { view, item, _ ->
            when (view.id) {
                R.id.contentLayout -> {
                    // Opens the detail screen only when the view model allows it; otherwise the
                    // tap does nothing.
                    if (viewModel.canViewDetail) {
                        val intent = Intent(requireContext(), EquipmentMbomInfoActivity::class.java)
                        intent.putExtra("MbomFittingBean", item)
                        startActivity(intent)
                    }
                }

                R.id.tvDelete -> {
                    // Deletion runs only after the user confirms the dialog, through
                    // FittingDeleteAction.
                    requireContext().showConfirmDialog(
                        content = "是否确认删除?",
                        onConfirm = FittingDeleteAction(this, item)
                    )
                }
            }
        }))
    }

    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): List<Any>? {
        // Returns null when the view model yields no result, leaving that page empty for the base
        // class.
        val result = viewModel.getMbomFittingList(page)
        return result?.result
    }

    override fun lazyLoad() {
        // Switches the layout to its child at index 1 before the first load starts.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
