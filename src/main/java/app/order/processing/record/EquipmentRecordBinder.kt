/*
 * Fills one row for an equipment maintenance record. Most text lines are built as a
 * SpannableStringBuilder holding a label in labelColor followed by the record's value in
 * valueColor, and each value passes through nullToDash before it is colored. getLayoutId and
 * createBinding must name the same layout, since the binding is bound to the view inflated from
 * that id. A tap on the status card opens the work order detail screen for the record's
 * work_order_id.
 */
package app.order.processing.record

import android.text.SpannableStringBuilder
import android.view.View
import com.mitara.base.ext.color as coloredText
import app.image2.nullToDash
import app.time.picker.PickerMode
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentMaintenanceRecord
import com.mitara.slms.databinding.ItemEquipmentMaintenanceRecordBinding
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.base.ext.appStatusTagSpan
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.getResColor

/**
 * 设备维修记录
 */
class EquipmentRecordBinder :
    BindingItem<ItemEquipmentMaintenanceRecordBinding, EquipmentMaintenanceRecord>() {


    /**
     * Both colors are resolved once per binder instance, on first use, and then reused for every
     * row that instance binds.
     */
    private val valueColor by lazy { getResColor(R.color.color333333) }
    private val labelColor by lazy { getResColor(R.color.color999999) }

    override fun getLayoutId(): Int {
        return R.layout.item_equipment_maintenance_record
    }

    override fun createBinding(itemView: View): ItemEquipmentMaintenanceRecordBinding {
        return ItemEquipmentMaintenanceRecordBinding.bind(itemView)
    }

    /**
     * Runs for each row position, and every text view here is reassigned on each call, so a
     * recycled view shows only the current record.
     */
    override fun ItemEquipmentMaintenanceRecordBinding.bindData(
        item: EquipmentMaintenanceRecord, position: Int) {
        // The work order number is shown plainly, with no label and no color span.
        tvWorkOrderNumber.text = item.work_order_code
        tvReason.text = SpannableStringBuilder().apply {
            append("故障原因：".coloredText(labelColor))
            append(item.reason.nullToDash().coloredText(valueColor))
        }
        tvMethod.text = SpannableStringBuilder().apply {
            append("处理对策：".coloredText(labelColor))
            append(item.method.nullToDash().coloredText(valueColor))
        }
        tvProcessor.text = SpannableStringBuilder().apply {
            append("处理人：".coloredText(labelColor))
            // The safe call lets a null processor still produce the label line. The tag span is
            // appended only when the processor's status equals 1, so a null processor or any other
            // status shows the name alone.
            item.processor?.name.nullToDash().let { processorName->
                append(processorName.coloredText(valueColor))
                if (item.processor?.status == 1){
                    append(appStatusTagSpan())
                }
            }
        }
        tvProcessorPhone.text = SpannableStringBuilder().apply {
            append("联系方式：".coloredText(labelColor))
            append(item.processor_phone.nullToDash().coloredText(valueColor))
        }
        tvFinishTime.text = SpannableStringBuilder().apply {
            append("完成时间：".coloredText(labelColor))
            // act_f_time is formatted with PickerMode.YMDHMS first, and the formatted result then
            // goes through nullToDash like the other values.
            append(formatTime(
                item.act_f_time,
                PickerMode.YMDHMS
            ).nullToDash().coloredText(valueColor))
        }
        // The listener captures this call's item, and a later bind replaces it, so a tap opens the
        // record the row is currently showing.
        statusCard.setOnClickListener { view ->
            view.context.startActivity(
                WorkOrderDetailActivity.createIntent(
                    view.context,
                    item.work_order_id
                )
            )
        }
    }

}
