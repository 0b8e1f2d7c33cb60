/*
 * Edits one service cost item that arrives as a serializable "Cost" extra and sends it back to the
 * caller. initData binds the layout, sets click handlers on the start date, end date, cost type
 * and equipment selectors and on the save button, and then fills the views from the incoming cost.
 * The date and equipment selectors hold a raw value in selectValue (epoch millis or an equipment
 * list) next to their display text. On save, those values are read back, written into the same
 * cost object and returned under "intentForData" with RESULT_OK.
 */
package com.mitara.slms.ui.approval.reimbursement.cost

import android.content.Intent
import android.os.Bundle
import com.mitara.base.ext.CommonUtils as UiHelper
import app.reimbursement.cost.associated.callbacks.CostDateRangeHandler
import app.reimbursement.cost.associated.callbacks.CostDateSelectHandler
import app.reimbursement.cost.associated.callbacks.CostListJoinHandler
import app.reimbursement.cost.associated.callbacks.OrderServiceCostTypeSelectHandler
import app.reimbursement.cost.associated.callbacks.EquipmentNameMapper
import app.base.core.util.view.helper.showCostTypePicker
import app.base.ui.view.dynamic.ext.showEquipmentPicker
import com.mitara.slms.bean.EquipmentBean
import app.time.picker.PickerMode
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.CostItem
import com.mitara.slms.databinding.ActivityEditReimbursementOrderServiceCostBinding
import java.util.Calendar

/**
 * 报销工单服务费用编辑页。
 *
 * 用于编辑单项服务费用的开始/结束日期、费用类型、金额、所属设备、备注和附件，
 * 保存后通过 "intentForData" 返回修改后的费用。
 */
class EditReimbursementOrderServiceCostActivity : BaseActivity() {

    /**
     * Null when the "Cost" extra is absent or of another type; the views then stay empty, and save
     * still finishes with RESULT_OK but writes nothing.
     */
    private var cost: CostItem.Cost? = null
    /**
     * Taken from the incoming cost during the fill step at the end of initData and passed to the
     * equipment picker, so it stays null if there is no cost.
     */
    private var workOrderId: String? = null

    /** 日期选择与显示所用的格式。 */
    private val dateType = PickerMode.YMD

    /** 绑定对象。 */
    lateinit var bind: ActivityEditReimbursementOrderServiceCostBinding

    override fun getContentLayoutId(): Int = R.layout.activity_edit_reimbursement_order_service_cost

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarVisible(true)
        titleView?.text = "编辑服务费用"
        bind = ActivityEditReimbursementOrderServiceCostBinding.bind(bindingRootView)
        // The as? cast yields null instead of throwing when the extra is missing or of the wrong
        // type.
        cost = intent.getSerializableExtra("Cost") as? CostItem.Cost

        bind.selectView4.bindClick {
            // The picker opens on the stored start date if one is set, otherwise on the current
            // time.
            val defaultDate = Calendar.getInstance()
            val startDate = bind.selectView4.selectValue as? Long
            val endDate = bind.selectView2.selectValue
            if (startDate != null) {
                defaultDate.timeInMillis = startDate
            }

            UiHelper.showDateRangePicker(
                activity = this,
                pickerMode = dateType,
                expectDate = Calendar.getInstance(),
                defaultDate = defaultDate,
                callback = CostDateRangeHandler(this, endDate)
            )
        }

        bind.selectView2.bindClick {
            val defaultDate = Calendar.getInstance()
            val startDate = bind.selectView4.selectValue as? Long
            val endDate = bind.selectView2.selectValue as? Long
            if (endDate != null) {
                defaultDate.timeInMillis = endDate
            }

            // When a start date is set, it is turned into a Calendar and passed as minDate; with
            // no start date, null is passed.
            val minDate = when (startDate) {
                null -> null
                else -> Calendar.getInstance().apply {
                    timeInMillis = startDate
                }
            }

            UiHelper.showDatePicker(
                activity = this,
                pickerMode = dateType,
                minDate = minDate,
                expectDate = Calendar.getInstance(),
                defaultDate = defaultDate,
                callback = CostDateSelectHandler(this)
            )
        }

        bind.selectView1.bindClick {
            showCostTypePicker(
                handler = OrderServiceCostTypeSelectHandler(this)
            )
        }

        bind.actionButton.setOnClickListener {
            // Checks run in order and stop at the first failure, so only one warning appears at a
            // time; with both dates empty, only the start date is flagged.
            when {
                bind.selectView4.selectValue == null -> {
                    bind.selectView4.showWarning("请选择开始日期", true)
                }

                bind.selectView2.selectValue == null -> {
                    bind.selectView2.showWarning("请选择结束日期", true)
                }

                bind.selectView1.text == null -> {
                    bind.selectView1.showWarning("请选择费用类型", true)
                }

                bind.inputField1.text.isNullOrEmpty() -> {
                    bind.inputField1.showWarning("请输入金额", true)
                }

                else -> {
                    // The Long casts below rely on the date selectors holding epoch millis, which
                    // is what the fill step stores in them.
                    cost?.money = bind.inputField1.text
                    cost?.costStartTime = bind.selectView4.selectValue as Long
                    cost?.costEndTime = bind.selectView2.selectValue as Long
                    cost?.costType = bind.selectView1.text
                    cost?.money = bind.inputField1.text
                    cost?.remark = bind.inputField2.text
                    cost?.annex = bind.fileChoiceView.fileList
                    // If the selector holds no list, the as? cast yields null, so the equipment
                    // info is cleared.
                    cost?.equipmentInfo = bind.selectView3.selectValue as? List<EquipmentBean>
                    val intent = Intent()
                    intent.putExtra("intentForData", cost)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }

        bind.selectView3.bindClick {
            // Copies the current selection into a new list so the picker opens with the earlier
            // choices; a non-list value gives an empty list.
            val selectedEquipment = buildList {
                val currentValue = bind.selectView3.selectValue
                if (currentValue is List<*>) {
                    addAll(currentValue as List<EquipmentBean>)
                }
            }

            showEquipmentPicker(
                hasChoiceMode = false,
                title = "请选择所属设备",
                workOrderId = workOrderId,
                selectData = selectedEquipment,
                callback = { CostListJoinHandler(this)(it.orEmpty()) }
            )
        }

        // A local copy lets the compiler smart-cast, which the mutable cost property does not
        // allow.
        val costValue = cost
        if (costValue != null) {
            workOrderId = costValue.workOrderId
            // A value of 0L counts as unset, so the selector stays blank and validation asks for a
            // date before saving.
            if (costValue.costStartTime != 0L) {
                bind.selectView4.setText(
                    UiHelper.formatDate(costValue.costStartTime, dateType),
                    costValue.costStartTime
                )
            }

            if (costValue.costEndTime != 0L) {
                bind.selectView2.setText(
                    UiHelper.formatDate(costValue.costEndTime, dateType),
                    costValue.costEndTime
                )
            }

            bind.selectView1.setText(costValue.costType)
            bind.inputField1.text = costValue.money.toString()
            bind.inputField2.text = costValue.remark
            bind.fileChoiceView.replaceFiles(costValue.annex)
            // A null or empty list clears the text; otherwise the names are joined with a
            // full-width comma and the list is kept as selectValue, so saving without changes
            // returns it as it was.
            if (costValue.equipmentInfo.isNullOrEmpty()) {
                bind.selectView3.setText(null)
            } else {
                bind.selectView3.setText(
                    UiHelper.joinEquipmentNames(
                        source = costValue.equipmentInfo,
                        separator = "，",
                        nameSelector = EquipmentNameMapper
                    ),
                    costValue.equipmentInfo
                )
            }
        }
    }

}
