/*
 * Renders one work order as a row: bindData fills in the code, a status icon, handler and
 * assistant rows, a coloured multi-line summary and a tap that opens the work order's detail
 * screen. The layout is inflated and attached once, during construction, so viewBinding is usable
 * before bindData runs. The summary text and the divider are shown or hidden from outside:
 * ServiceOrderWorkOrderListLayout toggles viewBinding.textView and calls setLienVisible.
 */
package com.mitara.slms.ui.order.serviceOrder.detail.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitara.base.ext.colorText
import app.image2.nullToDash
import app.image2.show
import app.order.processing.type.RepairStatus
import com.mitara.base.ext.copyOnLongClick as copyWithToast
import com.mitara.base.ext.formatDate
import com.mitara.base.ext.getColorRes
import kotlin.lazy as lazyApp
import com.mitara.base.ext.showToast
import com.mitara.slms.R
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.bean.ServiceOrderWorkOrderItem
import com.mitara.slms.databinding.ViewServiceOrderWorkOrderItemBinding
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class ServiceOrderWorkOrderItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)

    /**
     * Lazy, so each colour is looked up on its first use in bindData, not at construction.
     */
    private val color333 by lazyApp { getColorRes(R.color.color_333333) }
    private val color999 by lazyApp { getColorRes(R.color.color_999999) }

    val viewBinding: ViewServiceOrderWorkOrderItemBinding =
        inflater.inflate(R.layout.view_service_order_work_order_item, null).run {
            addView(this)
            ViewServiceOrderWorkOrderItemBinding.bind(this)
        }

    fun bindData(data: ServiceOrderWorkOrderItem) {
        viewBinding.tvCode.text = data.code
        // Long-pressing the code copies it and shows the given toast text.
        viewBinding.tvCode.copyWithToast(data.code, "工单号复制成功")
        viewBinding.iconImage.setImageResource(
            when (data.status) {
                RepairStatus.PROCESSING.status -> RepairStatus.PROCESSING.icon
                RepairStatus.TO_BE_CONFIRMED.status -> RepairStatus.TO_BE_CONFIRMED.icon
                RepairStatus.RETURNED.status -> RepairStatus.RETURNED.icon
                RepairStatus.COMPLETED.status -> RepairStatus.COMPLETED.icon
                else -> RepairStatus.CANCELLED.icon

            }
        )
        // The single handler is wrapped in a list so it can use the same submitPeople call as
        // assistants; a null handler gives an empty list.
        viewBinding.firstPeople.submitPeople(ArrayList<PeopleBean>().apply {
            data.handlerObj?.let {
                add(it)
            }
        })
        viewBinding.secondPeople.submitPeople(data.assistantIdsArr ?: emptyList())

        // Only dispose_type 1 counts as remote handling; any other value, including 0, is labelled
        // as on-site handling.
        val disposeType = if (data.dispose_type == 1) {
            "远程处理"
        } else {
            "到场处理"
        }
        viewBinding.textView.run {

            // Each row is a grey label followed by a dark value, with rows separated by newlines.
            // The first four rows always appear, and nullToDash fills in missing values. The last
            // three rows appear only when their field is non-empty, so the text runs from 4 to 7
            // lines. For example, with only method set it has 5 lines.
            text = SpannableStringBuilder().apply {
                append(colorText("处理方式：", color999))
                append(colorText(disposeType, color333))
                append("\n")
                append(colorText("计划开始：", color999))
                append(colorText(data.exp_prs_time.formatDate("yyyy-MM-dd HH:mm").nullToDash(), color333))
                append("\n")
                append(colorText("计划完成：", color999))
                append(colorText(data.exp_f_time.formatDate("yyyy-MM-dd HH:mm").nullToDash(), color333))
                append("\n")
                append(colorText("服务地址：", color999))
                append(colorText(data.service_address.nullToDash(), color333))
                if (!data.workReason.isNullOrEmpty()) {
                    append("\n")
                    append(colorText("故障原因：", color999))
                    append(colorText(data.workReason.nullToDash(), color333))
                }
                if (!data.method.isNullOrEmpty()) {
                    append("\n")
                    append(colorText("处理对策：", color999))
                    append(colorText(data.method.nullToDash(), color333))
                }
                if (!data.cancelReason.isNullOrEmpty()) {
                    append("\n")
                    append(colorText("取消原因：", color999))
                    append(colorText(data.cancelReason.nullToDash(), color333))
                }
            }
        }

        viewBinding.contentLayout.setOnClickListener {
            // is_look is read from the data captured at bind time, and a later bindData call
            // replaces this listener.
            if (!data.is_look) {
                "暂无权限".showToast()
                return@setOnClickListener
            }
            context.startActivity(
                WorkOrderDetailActivity.createIntent(
                    context, data.work_order_id
                )
            )
        }
    }

    /**
     * The list layout uses this to show the divider only when it holds more than one item.
     */
    fun setLienVisible(visible: Boolean) {
        viewBinding.vLien.show(visible)
    }
}
