/*
 * Shows one tab of approval records as a paged pull-to-refresh list, with the tab taken from the
 * "sort" argument that newInstance writes. initView binds the layout, resolves the tab into the
 * view model and item adapter, then builds the scene popup, the type popup and the more-filter
 * popup; their click and result handlers are action objects that receive this fragment. Pages come
 * from loadPage, which asks the view model for the list using the current search text, and setData
 * hands control back to the view model after each load. The search action and a bus event with
 * code 2 both refresh the list.
 */
package com.mitara.slms.ui.approval.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import app.image2.show
import app.user.gender.CondOperator
import approval.nav.ApprovalListType
import approval.nav.ApprovalListType.DONE as COPY_TO_ME
import approval.nav.ApprovalListType.WAIT as DUE
import approval.nav.ApprovalListType.ME
import approval.nav.ApprovalListType.COPY as OTHER_APPLY_TO_ME
import app.approval.actions.ApprovalItemAdapter
import app.approval.actions.ApprovalItemHandler
import app.approval.actions.CheckboxFilterClickListener
import app.approval.actions.ConditionFilterAction
import app.approval.actions.SceneCheckResetListener
import app.approval.actions.SceneFilterSelectAction
import app.approval.actions.TagFlowClickListener
import app.approval.actions.TagFlowPopClickListener
import app.approval.actions.TypeCheckResetListener
import app.approval.actions.TypeFilterSelectAction
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.ApprovalBean
import com.mitara.slms.bean.ApprovalType
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.TagFlowBean
import com.mitara.slms.databinding.FragmentApprovalListBinding
import com.mitara.slms.popup.filter.CommonMoreFilterPopup
import com.mitara.slms.popup.tagFlow.TagFlowPop
import kotlinx.coroutines.CoroutineExceptionHandler

class ApprovalListFragment : BaseSmartRefreshListFragment<Any>() {

    override fun getLayoutId(): Int = R.layout.fragment_approval_list

    val viewModel by viewModels<ApprovalListViewModel>()

    /**
     * Built lazily from viewModel.tab at first access, which can be before initView parses the
     * argument, so initView assigns sort again afterwards to keep the adapter on the tab actually
     * shown.
     */
    private val adapter2 by lazy { ApprovalItemAdapter(viewModel.tab, ApprovalItemHandler(this)) }

    private var _binding: FragmentApprovalListBinding? = null

    /**
     * Throws NullPointerException outside the span from initView to onDestroyView, because
     * _binding is null there.
     */
    val binding get() = _binding!!

    override fun showLoading() {
        // Registers the ApprovalBean item adapter with the list adapter here, so ApprovalBean rows
        // can be bound when loading starts.
        adapter.register(ApprovalBean::class.java, adapter2)
    }

    override fun lazyLoad() {
        // Switches the multi-type layout to its child at index 1 before starting a refresh.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentApprovalListBinding.bind(view)
        binding.run {
            imageView.setOnClickListener {
                // 恢复到最顶部
                recyclerView?.scrollToPosition(0)
            }
            // On the ME tab the search box offers order numbers only; every other tab also offers
            // the applicant.
            searchText.setHintText(if (viewModel.tab == ME) "请输入单号" else "请输入单号、申请人")
            searchText.setSearchAction {
                showPopupView()
                refresh()
            }
        }
        // 从入参里面解析要展示的Fragment页面类型
        arguments?.apply {
            // When "sort" is absent, the ME type is the default, so the fragment falls back to the
            // ME tab.
            viewModel.tab = ApprovalListType.fromType(getInt("sort", ME.type))
        }
        adapter2.sort = viewModel.tab
        // Redraws rows already on screen so that they use the tab just resolved.
        adapter.notifyDataSetChanged()

        // 初始化筛选按钮
        initTagFlowPop()

        // 初始化更多筛选Popup
        initMoreFilterPopup()

        // 收到刷新事件（code == 2）时重新加载列表
        (LiveBus.of(ApprovalListFragment::class.java.simpleName + viewModel.tab.name) as TagEventSource)
            .observe(viewLifecycleOwner, Observer {
                // Only EventData with code 2 triggers a reload, and other payloads are ignored.
                // The channel key is the class name plus the tab name, for example
                // "ApprovalListFragmentME", so each tab hears only its own events. The observer is
                // tied to viewLifecycleOwner, so it stops when the view is destroyed.
                if (it is EventData && it.code == 2) {
                    showPopupView()
                    refresh()
                }
            })
    }

    /** 筛选按钮Select/onReset的点击事件 */
    private fun initTagFlowPop() {
        // 筛选按钮 - Scene
        val scenePop = TagFlowPop<Cond>(requireContext()).apply {
            tagBeans.clear()
            // listOfNotNull drops the 待提交 (value 1) entry outside the ME tab, so ME shows six
            // scene tags and the other tabs show five. The first tag carries a null value, which
            // stands for no scene filter.
            tagBeans.addAll(
                listOfNotNull(
                    TagFlowBean("全部场景", Cond(CondOperator.EQ.value, null, "全部场景")),
                    if (viewModel.tab == ME) {
                        TagFlowBean("待提交", Cond(CondOperator.EQ.value, 1, "待提交"))
                    } else {
                        null
                    },
                    TagFlowBean("审批中", Cond(CondOperator.EQ.value, 2, "审批中")),
                    TagFlowBean("不通过", Cond(CondOperator.EQ.value, 3, "不通过")),
                    TagFlowBean("已通过", Cond(CondOperator.EQ.value, 4, "已通过")),
                    TagFlowBean("已撤销", Cond(CondOperator.EQ.value, 6, "已撤销")),
                )
            )
            onTagClick = SceneFilterSelectAction(this@ApprovalListFragment)
        }
        binding.checkboxScenes.apply {
            setOnClickListener(
                TagFlowClickListener(
                    scenePop,
                    SceneCheckResetListener(this@ApprovalListFragment)
                )
            )
            // 只有我发起的、其它审批人审批给我显示场景筛选
            show(
                when (viewModel.tab) {
                    // The when has no else branch, so it must list every ApprovalListType value;
                    // adding a new value makes this line fail to compile until the new value is
                    // placed on one side.
                    ME, OTHER_APPLY_TO_ME -> true
                    DUE, COPY_TO_ME -> false
                }
            )
        }

        // 筛选按钮 - Type
        val typePop = TagFlowPop<Cond>(requireContext()).apply {
            tagBeans.clear()
            // Seven type tags: a null value for all types, then one per ApprovalType code.
            tagBeans.addAll(
                listOf(
                    TagFlowBean("全部类型", Cond(CondOperator.EQ.value, null, "全部类型")),
                    TagFlowBean("费用报销单", Cond(CondOperator.EQ.value, ApprovalType.REIMBURSEMENT.type, "费用报销单")),
                    TagFlowBean("取消工单", Cond(CondOperator.EQ.value, ApprovalType.CANCEL_WORK_ORDER.type, "取消工单")),
                    TagFlowBean("补卡申请", Cond(CondOperator.EQ.value, ApprovalType.REISSUE.type, "补卡申请")),
                    TagFlowBean("完成工单", Cond(CondOperator.EQ.value, ApprovalType.FINISH_WORK_ORDER.type, "完成工单")),
                    TagFlowBean("出差申请", Cond(CondOperator.EQ.value, ApprovalType.BUSINESS_TRIP.type, "出差申请")),
                    TagFlowBean("工单援助", Cond(CondOperator.EQ.value, ApprovalType.APPLY_FOR_ASSISTANCE.type, "工单援助")),
                )
            )
            onTagClick = TypeFilterSelectAction(this@ApprovalListFragment)
        }
        // The type button is shown on every tab, unlike the scene button, and its reset is handled
        // by TypeCheckResetListener.
        binding.thirdCheckBox.setOnClickListener(
            TagFlowPopClickListener(typePop, TypeCheckResetListener(this@ApprovalListFragment))
        )
    }

    /** 更多筛选 Popup */
    private fun initMoreFilterPopup() {
        val moreFilterPopup = CommonMoreFilterPopup(requireContext()).apply {
            // Customer is always the first field. The date-range pairs appended after it depend on
            // the tab: ME gets three, DUE gets one, COPY_TO_ME gets two and OTHER_APPLY_TO_ME gets
            // three. Each pair is given field names for its begin and end values.
            this.setViewDataList(arrayListOf<DCData>().apply {
                add(
                    DCData(
                        type = "customerId",
                        fieldName = "customerId",
                        title = "关联客户",
                        required = false
                    )
                )
                when (viewModel.tab) {
                    // (1)底部更多筛选-我发起的(ME)
                    // · 申请时间Begin、申请时间End
                    // · 完成时间Begin、完成时间End
                    // · 保存时间Begin、保存时间End
                    ME -> {
                        add(viewModel.buildDateFilter("申请时间", "startTime", "endTime"))
                        add(viewModel.buildDateFilter("完成时间", "finishStartTime", "finishEndTime"))
                        add(viewModel.buildDateFilter("保存时间", "saveStartTime", "saveEndTime"))
                    }

                    // (2)底部更多筛选-待我审批(DUE)
                    // · 申请时间Begin、申请时间End
                    DUE -> {
                        add(viewModel.buildDateFilter("申请时间", "startTime", "endTime"))
                    }

                    // (3)底部更多筛选-抄送给我(COPY)
                    // · 申请时间Begin、申请时间End
                    // · 完成时间Begin、完成时间End
                    COPY_TO_ME -> {
                        add(viewModel.buildDateFilter("申请时间", "startTime", "endTime"))
                        add(viewModel.buildDateFilter("完成时间", "finishStartTime", "finishEndTime"))
                    }

                    // (4)底部更多筛选-其它审批人审批给我(OTHER)
                    // · 申请时间Begin、申请时间End
                    // · 完成时间Begin、完成时间End
                    // · 抄送时间Begin、抄送时间End
                    OTHER_APPLY_TO_ME -> {
                        add(viewModel.buildDateFilter("申请时间", "startTime", "endTime"))
                        add(viewModel.buildDateFilter("完成时间", "finishStartTime", "finishEndTime"))
                        add(viewModel.buildDateFilter("抄送时间", "copyStartTime", "copyEndTime"))
                    }
                }
            })
            // Results chosen in the popup go to ConditionFilterAction, which holds this fragment.
            this.setCallback(ConditionFilterAction(this@ApprovalListFragment))
        }
        binding.checkboxSelectorFilter.setOnClickListener(
            CheckboxFilterClickListener(this@ApprovalListFragment, moreFilterPopup)
        )
    }

    /** 设置数据 */
    override fun setData(list: List<Any>?) {
        super.setData(list)
        // Calls the base setData first, so the list is updated before the view model's updateData
        // runs.
        viewModel.updateData()
    }

    /** 吐出列表数据 */
    override suspend fun loadPage(pageIndex: Int, handler: CoroutineExceptionHandler): Any? {
        // The search text is read at load time, so every page, including later ones, uses whatever
        // is in the box at that moment. Returns null when getList returns null.
        return viewModel.getList(pageIndex, binding.searchText.text)?.result
    }

    /** 刷新 */
    fun refresh() = setRefreshing(true)

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold destroyed views; binding must not be
        // used after this point.
        _binding = null
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun newInstance(sort: ApprovalListType) = ApprovalListFragment().apply {
            arguments = Bundle().apply {
                // The key "sort" and the int type must match what initView reads back through
                // ApprovalListType.fromType.
                putInt("sort", sort.type)
            }
        }
    }
}
