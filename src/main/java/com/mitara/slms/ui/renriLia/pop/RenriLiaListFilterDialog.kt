/*
 * A side drawer popup that collects one customer selection and at most one equipment item, then
 * passes both lists to a caller-supplied callback. onCreate binds the views, sizes the drawer and
 * configures the equipment picker. Picking customers resets the equipment list, clear empties both
 * pickers, and confirm reads both selections, invokes the callback and dismisses the drawer.
 * setCallback must be called before the user confirms, or the result goes to the default no-op
 * lambda.
 */
package com.mitara.slms.ui.renriLia.pop

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mitara.base.ext.getScreenWidth
import com.mitara.base.ext.getStatusBarHeight
import com.mitara.base.ext.showCustomerPicker
import com.mitara.base.ext.setSize
import com.mitara.base.popup.BaseDrawerPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.ui.order.view.OrderEquipmentInfoView
import com.mitara.slms.view.equipment.ChoiceEquipmentView
import com.mitara.view.select.SelectView

/**
 * 视频监控列表侧拉筛选。筛选项：客户名称、设备名称（单选）。
 */
class RenriLiaListFilterDialog(context: Context) : BaseDrawerPopupView(context) {

    lateinit var container: LinearLayout
    lateinit var viewTop: View
    private lateinit var selectCustomer: SelectView
    lateinit var selectDevice: OrderEquipmentInfoView
    lateinit var tvClear: TextView
    lateinit var tvConfirm: TextView

    /**
     * Defaults to a no-op so the confirm handler can call it without a null check.
     */
    private var callback: (List<CustomerSearchResult>, List<EquipmentBean>) -> Unit = { _, _ -> }


    override fun onCreate() {
        container = findViewById(R.id.container)
        viewTop = findViewById(R.id.viewTop)
        selectCustomer = findViewById(R.id.selectCustomer)
        selectDevice = findViewById(R.id.selectDevice)
        tvClear = findViewById(R.id.tvClear)
        tvConfirm = findViewById(R.id.tvConfirm)
        // Width example: on a 1080 px wide screen, 1080 * 0.85 = 918 px. The height of -1 is the
        // value of ViewGroup.LayoutParams.MATCH_PARENT.
        container.setSize((getScreenWidth(context) * 0.85).toInt(), -1)
        viewTop.setSize(0, getStatusBarHeight(context))
        selectDevice.setTitleSize(14f)
        selectDevice.setCountSize(12f)
        selectCustomer.setOnClick {
            context.showCustomerPicker(
                true,
                selected = selectCustomer.selectValue as List<CustomerSearchResult>?
            ) { resultBeanList ->
                selectCustomer.setText(resultBeanList.firstOrNull()?.name, resultBeanList)
                // A new customer pick clears any equipment chosen earlier, so a device picked for
                // another customer is not kept.
                selectDevice.setEquipmentList(emptyList())
            }
        }


        selectDevice.setAddVisible(false)
        selectDevice.setTitle("设备名称")
        selectDevice.choiceEquipmentView.setAddEnabled(true)
        selectDevice.choiceEquipmentView.setViewStyle(ChoiceEquipmentView.ViewStyle.FRAME)
        // A limit of 1 makes the equipment choice single-select.
        selectDevice.choiceEquipmentView.setMax(1)
        selectDevice.choiceEquipmentView.showPurchaseTime = false
        selectDevice.choiceEquipmentView.refreshItemStates()
        selectDevice.choiceEquipmentView.showItemRightArrow = false
        selectDevice.choiceEquipmentView.refreshItemStates()
        // Clear only resets both pickers. The drawer stays open and the callback is not invoked.
        tvClear.setOnClickListener {
            selectCustomer.setText(null)
            selectDevice.setEquipmentList(emptyList())
        }
        tvConfirm.setOnClickListener {
            // A null customer selection becomes an empty list, so the callback always receives
            // non-null lists.
            val customers: List<CustomerSearchResult> = mutableListOf<CustomerSearchResult>().apply {
                if (selectCustomer.selectValue != null) {
                    addAll(selectCustomer.selectValue as List<CustomerSearchResult>)
                }
            }
            val equipments = selectDevice.choiceEquipmentView.getListData()
            callback(customers, equipments)
            dismiss()
        }
    }

    fun setCallback(callback: (List<CustomerSearchResult>, List<EquipmentBean>) -> Unit) {
        this.callback = callback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_video_surveillance_list_filter
    }
}
