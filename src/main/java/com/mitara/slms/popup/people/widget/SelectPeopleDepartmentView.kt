/*
 * A row view for one department in a people picker. It shows a whole-department checkbox, a title
 * made of the name and a member count, and an expandable list of PeopleBean that does not scroll.
 * Assigning state calls bindDepartment, which registers the item binder, sets up the list, fills
 * the views and wires the click listeners. Taps change the DepartmentBean in place and then call
 * updateDepartment to redraw from it. The selector tap also copies the department's select flag to
 * every member and reports the members through state.listener.
 */
package com.mitara.slms.popup.people.widget

import android.animation.LayoutTransition
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitara.base.ext.color as colorSpannable
import app.image2.show as showIf
import app.people.select.binder.PeopleBinder
import app.people.select.department.DepartmentCheckedListener
import app.people.select.department.DepartmentPeopleSelectCallback
import com.mitara.base.ext.setupRecyclerView as setup
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.bean.DepartmentBean
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.databinding.ViewSelectPeopleDepartmentBinding

class SelectPeopleDepartmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)
    /**
     * The adapter is created on first use, which is when bindDepartment or updateDepartment first
     * touches it.
     */
    private val itemAdapter by lazy { BindItemAdapter() }
    /**
     * Vertical scrolling is turned off here and nested scrolling is turned off in bindDepartment,
     * so the list does not scroll by itself and shows its rows within the surrounding layout.
     */
    private val layoutManager = object : LinearLayoutManager(context) {
        override fun canScrollVertically() = false
    }
    /**
     * The binding is inflated without a parent and attached by addView in init.
     */
    val binding: ViewSelectPeopleDepartmentBinding =
        ViewSelectPeopleDepartmentBinding.inflate(inflater)

    /**
     * The department row's inputs are bundled here and handed over by assigning state. Changing
     * fields on an existing instance does not rebind the view.
     */
    class DepartmentState() {
        var listener: OnUsersChangedListener? = null
        var department: DepartmentBean? = null
        var expanded: Boolean = true
    }

    fun interface OnUsersChangedListener {

        fun onUsersChanged(users: List<PeopleBean>?)
    }

    /**
     * Every assignment rebinds the view. The default state has no department, so nothing is drawn
     * until a state with a department is set.
     */
    var state: DepartmentState = DepartmentState()
        set(value) { field = value; bindDepartment() }

    init {
        addView(binding.root)
        // CHANGING is enabled so that size changes inside ll animate, not only views being added
        // or removed. This covers showing or hiding the list.
        binding.ll.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    /**
     * Redraws every part of the row from the bean's fields. Example: if select is true and the
     * adapter holds members A (selected) and B (not selected), the partly checked icon is used. If
     * all members are selected, the full icon is used. If select is false, the unchecked icon is
     * used whatever the members are.
     */
    fun updateDepartment(data: DepartmentBean) {
        binding.checkboxSelector.isChecked = data.select
        if (data.select) {
            // fully checked icon, or the partly checked one when any member is not selected
            var button = R.drawable.img_checkbox_sel_pre
            // The loop reads the adapter's current items, and replaceItems only updates them at
            // the end of this method. Both callers in bindDepartment have already put userInfos
            // into the adapter.
            for (item in itemAdapter.items) {
                if (item is PeopleBean && !item.select) {
                    button = R.drawable.img_checkbox_no_all_sel_pre
                }
            }
            binding.checkboxSelector.setButtonDrawable(button)
        } else {
            binding.checkboxSelector.setButtonDrawable(R.drawable.img_checkbox_sel_nor)
        }
        binding.checkbox.isChecked = data.openList
        binding.rv.recyclerView.showIf(data.openList)
        // Example: name "Sales" with 3 users gives "Sales (3)", with the name in color333333 and "
        // (3)" in color999999. Null userInfos gives "(0)", and a null name gives an empty name
        // part.
        binding.tvTitle.text = SpannableStringBuilder()
            .append((data.departMentName ?: "").colorSpannable(ContextCompat.getColor(context, R.color.color333333)))
            .append(" (".colorSpannable(ContextCompat.getColor(context, R.color.color999999)))
            .append((data.userInfos?.size?.toString() ?: "0").colorSpannable(ContextCompat.getColor(context, R.color.color999999)))
            .append(")".colorSpannable(ContextCompat.getColor(context, R.color.color999999)))
        itemAdapter.replaceItems(data.userInfos)
    }

    companion object {

        /**
         * An extension inside the class scope, so it can reach the private adapter and layout
         * manager. It must be called with a receiver, as the state setter does. If
         * state.department is null, it changes nothing.
         */
        fun SelectPeopleDepartmentView.bindDepartment() {
            state.department?.let { department ->
                itemAdapter.register(
                    PeopleBean::class.java,
                    PeopleBinder(DepartmentPeopleSelectCallback(this))
                )
                binding.rv.recyclerView.isNestedScrollingEnabled = false
                binding.rv.recyclerView.setup(itemAdapter, layoutManager)
                // Unlike updateDepartment, this sets only the checked state and leaves the
                // selector's drawable unchanged.
                binding.checkboxSelector.isChecked = department.select
                binding.checkbox.isChecked = department.openList
                binding.rv.recyclerView.showIf(department.openList)
                binding.tvTitle.text = SpannableStringBuilder()
                    .append((department.departMentName ?: "").colorSpannable(ContextCompat.getColor(context, R.color.color333333)))
                    .append(" (".colorSpannable(ContextCompat.getColor(context, R.color.color999999)))
                    .append((department.userInfos?.size?.toString() ?: "0").colorSpannable(ContextCompat.getColor(context, R.color.color999999)))
                    .append(")".colorSpannable(ContextCompat.getColor(context, R.color.color999999)))
                binding.firstLayout.setOnClickListener {
                    // The open state lives in the bean itself, so it survives while the same bean
                    // stays bound.
                    department.openList = !department.openList
                    updateDepartment(department)
                }
                binding.checkbox.setOnCheckedChangeListener(
                    DepartmentCheckedListener(
                        this
                    )
                )
                // Example: a department with select false and users [A, B] becomes select true,
                // and A and B both become selected. The adapter and the listener then get the
                // updated list. If userInfos is null, only the department flag flips, and the
                // listener is not called.
                binding.checkboxSelector.setOnClickListener {
                    department.select = !department.select
                    department.userInfos?.let { users ->
                        users.forEachIndexed { _, peopleBean ->
                            peopleBean.select = department.select
                        }
                        itemAdapter.replaceItems(users)
                        state.listener?.onUsersChanged(users)
                    }
                    updateDepartment(department)
                }
                itemAdapter.replaceItems(department.userInfos)
            }
        }
    }
}
