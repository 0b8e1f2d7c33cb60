package com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.dc.form.sendworkorder.ClearChildFlagAction
import app.dc.form.sendworkorder.CustomerAddressResultListener
import app.image2.show
import com.mitara.base.ext.findFragmentActivity
import com.mitara.slms.R
import com.mitara.slms.base.view.BaseFrameLayout
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.bean.DCGroupData
import com.mitara.slms.bean.addCond
import com.mitara.slms.databinding.ViewSendWorkOrderChildBinding
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.dc.DCCommonSendWorkOrderController

/**
 * One work order of the send-work-order list: a numbered title, a remove button, the order's
 * dynamic form and the service address chosen for it.
 */
class SendWorkOrderChildView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseFrameLayout(context, attrs, defStyleAttr) {
    val bind = ViewSendWorkOrderChildBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_send_work_order_child, null)
    )
    var historyWorkOrderExpPrsTime = 0L
    var historyWorkOrderExpFTime = 0L
    var deleteClick: (View) -> Unit = {}
    /** Fills this order from the one before it, or from the customer's most recent send-order info. */
    var findReuseRecent: (View) -> Unit = {}
    var checkCustomerDoesItExist: () -> Boolean = { false }
    var findChooseAddressIntent: (() -> Intent?)? = null
    /** Set once the address came back from the chooser, cleared when the reuse button is tapped. */
    var reuseConfirmed = false
    val dynamicPartLayout: DCCommonSendWorkOrderController
        get() = bind.controller
    var customerAddressInfo: CustomerContactsBean? = null
        set(value) {
            field = value
            bind.thirdTextView.text = value?.address
            bind.fourthTextView.text = value?.name
            bind.fifthTextView.text = value?.phone
        }

    init {
        addView(bind.root)
        bind.secondTextView.setOnClickListener { deleteClick(it) }
        bind.thirdTextView.setOnClickListener { chooseAddress(it) }
    }

    fun setTitle(index: Int) {
        bind.tvTitle.text = context.getString(R.string.send_work_order_child_title, index)
    }

    /** Builds the form from the groups' fields; the remove button shows only when [showDelete]. */
    fun loadDynamicParts(groups: List<DCGroupData>?, index: Int, showDelete: Boolean) {
        setTitle(index)
        bind.secondTextView.show(showDelete)
        bind.controller.historyWorkOrderExpFTime = historyWorkOrderExpFTime
        bind.controller.historyWorkOrderExpPrsTime = historyWorkOrderExpPrsTime
        bind.controller.onReuseBtnClick = { ClearChildFlagAction(this, it).invoke(it) }
        bind.controller.removeAllViews()
        bind.controller.build(groups?.flatMap { it.viewDataList.orEmpty() }, null)
    }

    /** Rebuilds this form with the fields of [layout], keeping their current values. */
    fun copyLayoutData(layout: DCCommonSendWorkOrderController) {
        bind.controller.removeAllViews()
        bind.controller.build(layout.viewItems.toList(), null)
    }

    fun resetAddressInfo() {
        customerAddressInfo = null
        reuseConfirmed = false
    }

    fun reuseClick(view: View) {
        findReuseRecent(view)
    }

    /** Opens the address chooser; its answer becomes this order's service address. */
    fun chooseAddress(view: View) {
        val intent = findChooseAddressIntent?.invoke() ?: return
        val activity = findFragmentActivity(view.context) ?: return
        ActivityForResultDialog().setTargetIntent(intent).setResultCallback(CustomerAddressResultListener(this))
            .showSafely(activity.supportFragmentManager)
    }

    /** The form's values, then the service address and its contact. */
    fun getParams(): List<Cond> {
        val params = bind.controller.getCommonAllParams().toMutableList()
        customerAddressInfo?.let {
            params.addCond(fieldName = "serviceAddress", value = it.address)
            params.addCond(fieldName = "contact", value = it.name)
            params.addCond(fieldName = "contactPhone", value = it.phone)
            params.addCond(fieldName = "serviceAddressLat", value = it.addressLat)
            params.addCond(fieldName = "serviceAddressLng", value = it.addressLng)
        }
        return params
    }
}
