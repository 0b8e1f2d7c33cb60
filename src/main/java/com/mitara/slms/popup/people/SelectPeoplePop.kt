/*
 * A side drawer for choosing people, grouped by department, that shows the chosen ones in a
 * three-column grid and hands them to a callback on confirm. The caller sets the public properties
 * before onCreate, which copies them into selectionState once. onShow loads the list quietly,
 * while search and the reset button reload it behind a loading popup. Each load rebuilds one
 * SelectPeopleDepartmentView per department and then calls updateSelectionState. That method
 * brings the department views, the selected grid, the count checkbox and the confirm label into
 * line with selectionState.selectedPeople.
 */
package com.mitara.slms.popup.people

import android.animation.LayoutTransition
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.scope.coroutine.viewScope
import app.image2.addPositionDrawables
import app.image2.isShowing
import app.image2.setAbsoluteSize
import app.image2.show
import app.people.select.binder.ItemSelectedBinder
import app.people.select.repository.SelectPeopleRepository
import com.mitara.base.ext.showLoadingPopup as createLoading
import com.mitara.base.ext.dp
import com.mitara.base.ext.setupRecyclerView as init
import com.mitara.base.ext.initPageLayout
import com.mitara.base.ext.singleLaunch
import com.mitara.base.ext.statusBarHeight
import com.mitara.base.ext.width
import com.mitara.base.ext.setLayoutSize as setDimCommon
import com.lxj.xpopup.core.BasePopupView
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.popup.BaseDrawerPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.databinding.LayoutSelectPeopleListBinding
import com.mitara.slms.databinding.PopupSelectPeopleBinding
import com.mitara.slms.popup.people.widget.SelectPeopleDepartmentView
import popup.people.callback.PeopleSelectionListener
import popup.people.callback.UpdateAllViewDataStatus

/**
 * 选择试户弹窗
 */
class SelectPeoplePop(context: Context) : BaseDrawerPopupView(context) {

    /**
     * Bound in onCreate, so any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: PopupSelectPeopleBinding
    private lateinit var listViewBinding: LayoutSelectPeopleListBinding

    //外部设置
    var associationId: String? = null
    /**
     * Together with maxCount, decides whether a whole department can be selected at once (see
     * requestPeopleList).
     */
    var singleChoice = false

    //传入的已经选择的试户列表
    var selectedPeopleList: List<PeopleBean>? = null

    //设置过滤掉一些试户
    var filterPeopleList: List<PeopleBean>? = null

    //部门列表加试户列表
    val selectionState = SelectPeopleRepository()

    //当前已选试户列表
    private val itemAdapter by lazy { BindItemAdapter() }

    //外部可自定义的设置
    var title: String? = "请选择"

    //试户范围列表
    var limit = Limit.ALL

    //试户状态
    var status: Any? = 0

    //拉取试户信息场景（默认，审批模块）
    var associationType = AssociationType.DEF

    //最大允许选择数量
    var maxCount = Int.MAX_VALUE

    /**
     * A no-op by default, so confirming without a listener only dismisses the drawer.
     */
    private var selectResult: (List<PeopleBean>) -> Unit = {}

    fun setSelectResultListener(selectResult: (List<PeopleBean>) -> Unit) {
        this.selectResult = selectResult
    }

    override fun onCreate() {
        viewBinding = PopupSelectPeopleBinding.bind(bindingRootView)
        // The department views are added into the content view of multiTypeLayout; the `!!` throws
        // if that layout has no content view.
        listViewBinding = LayoutSelectPeopleListBinding.bind(viewBinding.multiTypeLayout.getContentView()!!)

        // CHANGING transitions animate the size changes that happen as the selected panel and the
        // department views show, hide or resize.
        viewBinding.linearLayoutContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        listViewBinding.linearLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // The width is divided as an Int before the Double multiply, so a width of 1080 gives 108
        // * 8.5 = 918 px, and so does 1085.
        viewBinding.container.setDimCommon((getContext().width / 10 * 8.5).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        // The status bar height is added to the top padding so the title sits below the status
        // bar.
        viewBinding.tvTitle.setPadding(
            15.dp, getContext().statusBarHeight + 10.dp,
            15.dp, 10.dp
        )
        viewBinding.multiTypeLayout.initPageLayout(getContext())

        // The properties are read only here, so changing them after onCreate does not reach
        // selectionState.
        selectionState.scope = limit
        selectionState.departmentId = associationId
        selectionState.peopleType = associationType
        selectionState.status = status
        selectionState.allPeople.clear()
        selectionState.allPeople.addAll(filterPeopleList ?: emptyList())
        // This sets select on the caller's own beans, and selectedPeople then holds those same
        // objects.
        selectedPeopleList?.forEach { it.select = true }
        selectionState.selectedPeople.clear()
        selectionState.selectedPeople.addAll(selectedPeopleList ?: emptyList())

        // The click position indexes selectedPeople, which is correct only while the adapter items
        // follow its order, as updateSelectionState keeps them by replacing the items from that
        // list.
        itemAdapter.register(PeopleBean::class.java, ItemSelectedBinder { _, _, position ->
            updateSelectedPeople(listOf(selectionState.selectedPeople[position]))
        })
        // Three columns match the threshold of 3 in updateSelectionState, above which the grid
        // needs more than one row.
        viewBinding.recyclerViewSelected.init(itemAdapter, GridLayoutManager(getContext(), 3))
        // Checking or unchecking the checkbox expands or collapses the selected grid.
        viewBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.recyclerViewSelected.show(isChecked)
        }
        viewBinding.searchText.setSearchAction {
            selectionState.keyword = it
            viewBinding.multiTypeLayout.showChildAt(1)
            requestPeopleList(true)
        }
        // Empties both the grid and selectedPeople, then reloads with a loading popup.
        viewBinding.firstTextView.setOnClickListener {
            itemAdapter.clearItems()
            itemAdapter.addItems(emptyList())
            itemAdapter.notifyDataSetChanged()
            selectionState.selectedPeople.clear()
            viewBinding.multiTypeLayout.showChildAt(1)
            requestPeopleList(true)
        }
        viewBinding.tvConfirm.setOnClickListener {
            // The callback runs through dismissWithRunnable, so it fires as part of the dismissal
            // rather than before it.
            dismissWithRunnable = Runnable {
                selectResult(selectionState.selectedPeople)
            }
            dismiss()
        }
        viewBinding.multiTypeLayout.showChildAt(1)
    }

    fun showSelectedPanel() {
        with(viewBinding) {
            // Setting isChecked also fires the checkbox listener, which shows the grid as well.
            checkbox.isChecked = true
            checkbox.show(true)
            recyclerViewSelected.show(true)
            vLien.show(true)
        }
    }

    override fun onShow() {
        viewBinding.tvTitle.text = title
        viewBinding.multiTypeLayout.showChildAt(1)
        // Every show reloads the list, without a loading popup.
        requestPeopleList(false)
    }

    fun requestPeopleList(show: Boolean) {
        // The show flag only decides whether a loading popup covers the reload.
        val loading: BasePopupView? = if (show) getContext().createLoading().also { it.show() } else null
        viewScope.singleLaunch {
            selectionState.getPeopleListNew()
            // Old department views are removed first, so the children line up index for index with
            // selectionState.departments.
            listViewBinding.linearLayout.removeAllViews()
            if (selectionState.departments?.isNotEmpty() == true) {
                viewBinding.multiTypeLayout.showChildAt(0)
                selectionState.departments.forEach { department ->
                    val departmentState = SelectPeopleDepartmentView.DepartmentState()
                    departmentState.department = department
                    //仅在不限数量且多选时可整部门选择
                    departmentState.expanded = maxCount == Int.MAX_VALUE && !singleChoice
                    departmentState.listener = PeopleSelectionListener(this@SelectPeoplePop, department)
                    listViewBinding.linearLayout.addView(
                        SelectPeopleDepartmentView(getContext()).apply {
                            this.state = departmentState
                        })
                }
            } else {
                //无部门数据
                viewBinding.multiTypeLayout.showChildAt(2)
            }
            // This runs after all department views exist, so each view receives the current
            // selection; the loading popup closes last.
            updateSelectionState()
            loading?.dismiss()
        }
    }

    fun updateSelectedPeople(data: List<PeopleBean>) {
        viewScope.singleLaunch {
            // The affected people and this popup are handed to UpdateAllViewDataStatus, which runs
            // inside a coroutine.
            UpdateAllViewDataStatus(this@SelectPeoplePop, data).update()
        }
    }

    fun updateSelectionState() {
        // Child i is taken to be the view for department i; any child that is not a
        // SelectPeopleDepartmentView is skipped.
        selectionState.departments.forEachIndexed { index, department ->
            val departmentView = listViewBinding.linearLayout.getChildAt(index)
            if (departmentView is SelectPeopleDepartmentView) {
                departmentView.updateDepartment(department)
            }
        }
        itemAdapter.replaceItems(selectionState.selectedPeople)
        // With 4 selected the checkbox becomes a clickable toggle with a down arrow; with 3 or
        // fewer it is not clickable and end = 0 clears the arrow.
        if (selectionState.selectedPeople.size > 3) {
            viewBinding.checkbox.isClickable = true
            viewBinding.checkbox.addPositionDrawables(end = R.drawable.icon_arrow_down_grey)
        } else {
            viewBinding.checkbox.isClickable = false
            viewBinding.checkbox.addPositionDrawables(end = 0)
        }
        viewBinding.checkbox.text = "已选(${selectionState.selectedPeople.size})"
        // An empty selection hides all three parts of the panel; otherwise the panel is reopened
        // only when all three are hidden.
        if (itemAdapter.items.isNullOrEmpty()) {
            with(viewBinding) {
                checkbox.show(false)
                recyclerViewSelected.show(false)
                vLien.show(false)
            }
        } else if (!viewBinding.checkbox.isShowing && !viewBinding.recyclerViewSelected.isShowing && !viewBinding.vLien.isShowing) {
            showSelectedPanel()
        }
        // While 1 to 3 people fit in one row, a collapsed panel is forced open, since the
        // checkbox cannot be clicked.
        if (itemAdapter.items.size in 1..3 && !viewBinding.checkbox.isChecked && !viewBinding.recyclerViewSelected.isShowing) {
            showSelectedPanel()
        }
        // For 2 selected the button reads "确定(已选2个)", with "确定" at size 17 and the rest at size
        // 14.
        viewBinding.tvConfirm.text = SpannableStringBuilder()
            .append("确定".setAbsoluteSize(17))
            .append("(".setAbsoluteSize(14))
            .append("已选".setAbsoluteSize(14))
            .append(selectionState.selectedPeople.size.toString().setAbsoluteSize(14))
            .append("个".setAbsoluteSize(14))
            .append(")".setAbsoluteSize(14))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_people
    }

    /**
     * APPROVAL carries "approval" and DEF leaves type null; the chosen constant is copied into
     * selectionState.peopleType.
     */
    enum class AssociationType(val type: String? = null) {
        APPROVAL("approval"),
        DEF
    }

    /**
     * Each scope carries a numeric code, and the chosen constant is copied into
     * selectionState.scope.
     */
    enum class Limit(val code: Int) {
        /**
         * 全部
         */
        ALL(0),

        /**
         * 除我之外
         */
        EXCEPT_ME(1),

        /**
         * 当前登录人权限内
         */
        CURRENT_USER_PERMISSIONS(2),

        /**
         * 自己所属部门所有试户与其他部门主管
         */
        CURRENT_USER_DEPT_AND_OTHER_DEPT_PRINCIPAL(3);
    }
}
