/*
 * Edits one reimbursement cost entry that arrives as the serializable "Cost" extra. Click
 * listeners are registered first, then the cost's fields fill the form, and the pickers write
 * their choices back into the select views through handler objects built with this activity.
 * Submit checks the start date, end date, cost type and amount in that order, copies the form into
 * the same cost object and returns it under "intentForData" with RESULT_OK.
 */
package com.mitara.slms.ui.approval.reimbursement.cost

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.mitara.base.ext.color
import com.mitara.base.ext.dp
import com.mitara.base.ext.formatDate
import app.base.core.util.view.helper.showCostTypePicker
import com.mitara.base.ext.CommonUtils.joinToText as showCustomerName
import com.mitara.base.ext.showCustomerPicker
import com.mitara.base.ext.showDatePicker
import com.mitara.base.ext.CommonUtils.showDateRangePicker
import app.base.ui.view.dynamic.ext.showEquipmentPicker
import com.mitara.slms.bean.EquipmentBean
import com.mitara.base.ext.showToast
import com.mitara.base.ext.setSize
import app.image2.nullToDash
import app.reimbursement.cost.associated.callbacks.CostTypeSelectHandler
import app.reimbursement.cost.associated.callbacks.CustomerIdSelectHandler
import app.reimbursement.cost.associated.callbacks.CustomerNameListHandler
import app.reimbursement.cost.associated.callbacks.CustomerSelectHandler
import app.reimbursement.cost.associated.callbacks.CustomerSelectHandler2
import app.reimbursement.cost.associated.callbacks.DateSelectHandler
import app.reimbursement.cost.associated.callbacks.EndDateSelectHandler
import app.reimbursement.cost.associated.callbacks.EquipmentNameMapper2
import app.time.picker.PickerMode
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.CostItem
import com.mitara.slms.databinding.ActivityEditReimbursementCostBinding
import java.util.Calendar

class EditReimbursementCostActivity : BaseActivity() {
    override fun getContentLayoutId() = R.layout.activity_edit_reimbursement_cost

    private val dateType :PickerMode = PickerMode.YMD

    lateinit var bind: ActivityEditReimbursementCostBinding

    /**
     * Null when the extra is missing; every later write uses ?. and is then skipped, so the result
     * carries null.
     */
    var cost :CostItem.Cost?=null


    /**
     * Read by the equipment picker gate and passed as the select value when the customer text is
     * set; it starts as null.
     */
    var customerId :String ?=null
    /**
     * Taken from the incoming cost; either this or customerId lets the equipment picker open.
     */
    private var workOrderId :String ?=null
    override fun initData(savedInstanceState: Bundle?) {
        setToolbarVisible(true)
        titleView?.text = "编辑报销明细"
        bind = ActivityEditReimbursementCostBinding.bind(bindingRootView)
        cost = intent.getSerializableExtra("Cost") as CostItem.Cost?

        bind.selectView2.bindClick {
            showCustomerPicker(true,"请选择所属客户", handler = CustomerIdSelectHandler(
                this)
            )
        }

        // Start date picker: it opens on the current start value when that is a Long millis,
        // otherwise on now. The current end value goes to EndDateSelectHandler so the handler can
        // weigh the new start against it.
        bind.selectView5.bindClick {
            var defCalendar = Calendar.getInstance()
            val costStartTime = bind.selectView5.selectValue
            val costEndTime = bind.selectView3.selectValue
            if (costStartTime is Long){
                defCalendar.timeInMillis = costStartTime
            }
            showDatePicker(
                dateType,
                startTime = Calendar.getInstance(),
                initCalendar = defCalendar,
                handler = EndDateSelectHandler(this,costEndTime)
            )
        }

        bind.selectView3.bindClick {
            var defCalendar = Calendar.getInstance()
            val costStartTime = bind.selectView5.selectValue
            val costEndTime = bind.selectView3.selectValue
            // The end picker opens on the stored end value if there is one, else on today.
            if (costEndTime is Long){
                defCalendar.timeInMillis = costEndTime
            }
            // minDate stays null, so the range is unbounded, until a start date has been chosen;
            // after that the end cannot precede the start.
            var startCalendar : Calendar? = null
            if (costStartTime is Long){
                startCalendar = Calendar.getInstance()
                startCalendar.timeInMillis = costStartTime
            }
            showDateRangePicker(
                this, dateType,
                minDate = startCalendar,
                expectDate = Calendar.getInstance(),
                defaultDate = defCalendar,
                callback = DateSelectHandler(this)
            )
        }

        bind.selectView1.bindClick {
            showCostTypePicker(
                handler = CostTypeSelectHandler(this)
            )
        }

        // Puts a currency symbol in front of the amount input, with 4dp of spacing to its right.
        bind.inputField3.insertContainerViewAtStart(
            TextView(this).apply {
                setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setText(BasicApp.instance.getString(R.string.money_symbol))
                setTextSize(12F)
                setPadding(0,0,4.dp,0)
            }
        )

        bind.selectView4.bindClick {
            // Equipment is looked up by work order or customer, so at least one of them must be
            // non-empty. Otherwise a toast is shown and the picker does not open.
            if (workOrderId.isNullOrEmpty() && customerId.isNullOrEmpty()){
                showToast("请先选择客户")
                return@bindClick
            }
            val equipmentList = ArrayList<Any?>()
            val selectValue = bind.selectView4.selectValue
            // Copies the current selection so the picker can preselect it. A value that is not a
            // List leaves the list empty, and the picker opens with nothing chosen.
            if (selectValue is List<*>){
                equipmentList.addAll(selectValue)
            }
            showEquipmentPicker(false,
                title = "请选择所属设备",
                customerId = customerId,
                workOrderId = workOrderId,
                selectData = equipmentList as List<EquipmentBean>,
                callback = { CustomerNameListHandler(this)(it.orEmpty().toMutableList()) }
            )
        }

        bind.submitButton.setOnClickListener {
            // A safe cast, so a non-list selection gives null and clears equipmentInfo on submit.
            val equipmentList = bind.selectView4.selectValue as? List<*>
            // Only the first failing field gets a warning, and the submit stops there; for
            // example, with no start date the end date is not checked.
            if (bind.selectView5.selectValue == null){
                bind.selectView5.showWarning("请选择开始日期",forceShow = true)
                return@setOnClickListener
            }
            if (bind.selectView3.selectValue == null){
                bind.selectView3.showWarning("请选择结束日期",forceShow = true)
                return@setOnClickListener
            }
            if (bind.selectView1.text == null){
                bind.selectView1.showWarning("请选择费用类型",true)
                return@setOnClickListener
            }
            if (bind.inputField3.text.isNullOrEmpty()){
                bind.inputField3.showWarning("请输入金额",true)
                return@setOnClickListener
            }

            cost?.money = bind.inputField3.text
            // Both values were checked for null above, but a value that is not a Long would throw
            // at these casts.
            cost?.costStartTime = bind.selectView5.selectValue as Long
            cost?.costEndTime =  bind.selectView3.selectValue as Long
            cost?.costType =  bind.selectView1.text
            cost?.money =  bind.inputField3.text
            cost?.equipmentInfo =  equipmentList as List<EquipmentBean>?
            cost?.remark = bind.inputField4.text
            cost?.annex = bind.fileChoiceView.fileList
            // The caller reads the edited cost back from the "intentForData" extra.
            val intent = Intent()
            intent.putExtra("intentForData",cost)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }

        //设置数据
        cost?.let {
            workOrderId = it.workOrderId

            // A cost without an id counts as new: the code and status fields are hidden and the
            // customer can still be picked. A cost with an id locks the customer view (gray text,
            // no arrow, no clear button) and shows a dash when there is no customer name.
            if (it.id.isNullOrEmpty()){
                bind.inputField1.isVisible = false
                bind.inputField2.isVisible = false
                bind.selectView2.click = true
                bind.selectView2.setText(showCustomerName(it.customer,"，",CustomerSelectHandler2(this)),customerId)
            }else{
                bind.inputField1.isVisible = true
                bind.inputField2.isVisible = true
                bind.selectView2.click = false
                bind.selectView2.allStateContentTextColor = color(R.color.color_595F68)
                bind.selectView2.showRightArrows = false
                bind.selectView2.showClear = false
                bind.selectView2.setText(showCustomerName(it.customer,"，",CustomerSelectHandler(this)).nullToDash(),customerId)
            }
            bind.inputField1.text = it.code
            // Status codes 0, 1 and 2 each map to a fixed label; any other code gets the fallback
            // label.
            bind.inputField2.text = when(it.status){
                0-> "未报销"
                1-> "报销中"
                2-> "已报销"
                else -> "未知"
            }
            // 0L counts as unset, so the date view stays empty and submit will warn about it; for
            // example, a cost with costStartTime 0 shows no start date.
            if (it.costStartTime != 0L){
                bind.selectView5.setText(formatDate(it.costStartTime,dateType),it.costStartTime)
            }
            if (it.costEndTime != 0L){
                bind.selectView3.setText(formatDate(it.costEndTime,dateType),it.costEndTime)
            }
            bind.selectView1.setText(it.costType)
            bind.inputField3.text = it.money.toString()
            // Equipment names are joined with a full-width comma for display. The raw list is kept
            // as the select value, which the picker and submit read back.
            bind.selectView4.setText(showCustomerName(
                it.equipmentInfo,
                "，",
                EquipmentNameMapper2
            ),it.equipmentInfo)
            bind.inputField4.text = it.remark
            // Replaces the file list with the cost's attachments; submit later reads the list back
            // into annex.
            bind.fileChoiceView.replaceFiles(it.annex)
        }
    }
}
