/*
 * Manages a scrollable group of work-order child forms, each a SendWorkOrderChildView held in
 * binding.llViews, with a toggle row that collapses the list and an add button. loadData stores
 * groups and the warning id in formState, then hands a refresh lambda to
 * SendWorkOrderConfigCoroutine. That lambda clears the children, keeps the two callbacks and may
 * add a first child. Each child added by addChildView gets callbacks bound to this view. The
 * validation and parameter methods cast every child of llViews to SendWorkOrderChildView, so that
 * container must hold only those.
 */
package com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import com.mitara.slms.R
import com.mitara.slms.base.view.BaseFrameLayout
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCGroupData
import com.mitara.slms.databinding.ViewSendWorkOrderListBinding

import app.image2.show
import app.image2.isShowing
import app.dc.form.sendworkorder.RemoveChildViewAction
import app.dc.form.sendworkorder.SendWorkOrderConfigCoroutine
import app.dc.form.sendworkorder.SelectorFlagProvider
import app.dc.form.sendworkorder.IntentProvider
import app.dc.form.sendworkorder.IntentProvider as ChooseAddressIntentProvider
import app.dc.form.sendworkorder.AddChildAction
import app.dc.form.sendworkorder.AddChildClickAction
import app.order.sendworkorder.repository.SendWorkOrderListViewRepository
import com.mitara.base.ext.launchRequest as launchWithContext
import com.mitara.base.ext.setDividers as initContainer
import app.scope.coroutine.getViewScope

class SendWorkOrderListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the callback passed to loadData; it is assigned only when the refresh lambda runs.
     */
    var findChooseAddressIntent: (() -> Intent)? = null
    val formState = SendWorkOrderListViewRepository()
    var checkCustomerDoesItExist: () -> Boolean = { false }
    val binding = ViewSendWorkOrderListBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_send_work_order_list, null)
    )

    init {
        addView(binding.root)
        binding.llViews.initContainer()
        binding.checkboxSwitchList.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // An empty container leaves nothing to show or hide.
                if (binding.llViews.childCount == 0) {
                    return
                }
                for (i in 0 until binding.llViews.childCount) {
                    val view = binding.llViews.getChildAt(i)
                    // when the list is collapsed only the first child stays visible
                    view.show(isChecked || binding.llViews.childCount == 0 || i == DEFAULT_INDEX)
                }
            }
        });

        // Set after the listener is registered, so a change of state here also runs the loop
        // above.
        binding.checkboxSwitchList.isChecked = true
        // Tapping the row flips the checkbox, which runs the same show and hide listener.
        binding.llSwitchList.setOnClickListener(View.OnClickListener {
            binding.checkboxSwitchList.isChecked = !binding.checkboxSwitchList.isChecked
        })
        // Read once at construction, so a later change to this flag does not update the button.
        binding.tvAdd.show(formState.salesServiceBusinessSendOrder)
        binding.tvAdd.setOnClickListener(View.OnClickListener {
            // A new child is refused while any existing child still blocks, as judged by
            // hasRequiredEmptyChild.
            if (!hasRequiredEmptyChild()) {
                addChildView()
                binding.vLien.show(binding.llSwitchList.isShowing())
            }
        })
    }

    private fun addChildView() {
        // the first child only gets the remove icon when a business warning id with send order info is present
        val isShowRemoveIcon = if (formState.businessWarningId.isNullOrEmpty()) {
            // Example with no warning id: when the first child is added the count is 0, so it gets
            // no icon; when the second is added the count is 1, so it gets one.
            binding.llViews.childCount != 0
        } else {
            binding.llViews.childCount != 0 || formState.hasSendOrderInfo
        }

        val setupChild = AddChildAction(this, isShowRemoveIcon)
        val childView = SendWorkOrderChildView(context)
        childView.historyWorkOrderExpPrsTime = formState.expectedPrsTime
        childView.historyWorkOrderExpFTime = formState.expectedFinishTime
        setupChild.invoke(childView)
        childView.deleteClick = RemoveChildViewAction(this, childView)
        childView.findReuseRecent = AddChildClickAction(this, childView)
        childView.checkCustomerDoesItExist = SelectorFlagProvider(this)
        childView.findChooseAddressIntent = ChooseAddressIntentProvider(this)
        binding.llViews.addView(childView)
        // Runs after addView, so the count already includes the new child.
        updateSwitchListVisibility()
    }

    fun loadData(groups: List<DCGroupData>?, findChooseAddressIntent: () -> Intent, checkCustomerDoesItExist: () -> Boolean, isNew: Boolean, businessWarningId: String?) {
        formState.groups = groups
        formState.businessWarningId = businessWarningId

        // Clears every existing child before any new one is added, so running it again never
        // duplicates forms.
        val refresh = {
            binding.llViews.removeAllViews()
            this.findChooseAddressIntent = findChooseAddressIntent
            this.checkCustomerDoesItExist = checkCustomerDoesItExist
            if (isNew) {
                addChildView()
            }
        }
        // The refresh lambda goes into the coroutine block rather than running here, so callbacks
        // and children are not set when loadData returns.
        getViewScope().launchWithContext(context, block = SendWorkOrderConfigCoroutine(this, refresh, null))
    }

    fun updateSwitchListVisibility() {
        // The switch row appears only with two or more children; with one child there is nothing
        // to collapse.
        binding.llSwitchList.show(binding.llViews.childCount > 1)
    }

    fun hasRequiredEmptyChild(): Boolean {
        for (i in 0 until binding.llViews.childCount) {
            val child = binding.llViews.getChildAt(i) as SendWorkOrderChildView
            // A child whose isNoReadyOrNot is false blocks at once; otherwise its required fields
            // are checked with an error prefix such as "Title: ".
            val  isEmptyAndRequirededitvisible = if (!child.bind.controller.isNoReadyOrNot()) {
                true
            } else {
                val errorPath = StringBuffer().append(child.bind.tvTitle.text.toString()).append(": ").toString()
                child.bind.controller.isRequiredEmpty(true, errorPath)
            }
                if (isEmptyAndRequirededitvisible) {
                    return  true
                }

        }

        return false
    }

    /**
     * Returns one Cond list per child, in container order.
     */
    fun getParams(): List<List<Cond>> {
        val list = mutableListOf<List<Cond>>()
        for (i in 0 until binding.llViews.childCount) {
            val child = binding.llViews.getChildAt(i) as SendWorkOrderChildView
            list.add(child.getParams())
        }
        return list
    }

    /**
     * Returns true for an empty container, since no child fails the check.
     */
    fun areAllChildrenNoReady(): Boolean {
        for (i in 0 until binding.llViews.childCount) {
            val child = binding.llViews.getChildAt(i) as SendWorkOrderChildView
            if (!child.bind.controller.isNoReadyOrNot()) {
                return false
            }
        }
        return true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
