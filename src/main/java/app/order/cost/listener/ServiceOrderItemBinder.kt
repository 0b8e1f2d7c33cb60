/*
 * Binds one service order to a list row: it fills the customer, requirement, creator, time and
 * equipment text, and decides which of four action views show. Each action view's visibility comes
 * from a small function object that ANDs a permission flag held by the binder with a per-order
 * flag. onBindItem first hides three optional views, then turns views back on by status and wires
 * click listeners. Each listener passes an action code, a context object and the item.
 * ServiceOrderButtonState runs last, after every view has its final visibility.
 */
package app.order.cost.listener

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.view.View
import com.mitara.base.ext.copyOnLongClick as copyToClipboard
import com.mitara.base.ext.formatTime as createTime
import com.mitara.base.ext.getVerifiedSpan
import com.mitara.base.ext.getResColor as getContextColor
import com.mitara.base.ext.joinWith
import com.mitara.base.ext.colorSpan as createStyledSpan
import app.image2.isShowing
import app.image2.nullToDash
import app.image2.show
import app.order.processing.type.OrderStatus
import app.time.picker.PickerMode
import app.ui.feedback.binding.BindingItem
import app.user.session.AppConfig
import com.mitara.slms.R
import com.mitara.slms.bean.ServiceOrder
import com.mitara.slms.bean.ServiceOrderModuleCodes
import com.mitara.slms.databinding.ItemServiceOrderBinding
import unnamed.ServiceOrderClickListener

/**
 * The permission defaults are read from AppConfig when each binder instance is constructed. A
 * permission change therefore only affects binders created after it.
 */
class ServiceOrderItemBinder
    (
    val allowAdd: Boolean = AppConfig.userPermission().sales_service_business_add,
    val allowEnd: Boolean = AppConfig.userPermission().sales_service_business_end,
    val allowCloseSubmit: Boolean = AppConfig.userPermission().sales_service_business_close_submit,
    val allowCloseView: Boolean = AppConfig.userPermission().sales_service_business_close_view,
    val allowRodOrder: Boolean = AppConfig.userPermission().sales_service_business_rod_order,
    val allowSendOrder: Boolean = AppConfig.userPermission().sales_service_business_send_order,
    val allowSwitchProcessor: Boolean = AppConfig.userPermission().sales_service_business_switch_processor,
    val allowViewDetail: Boolean = AppConfig.userPermission().sales_service_business_view_detail,
) : BindingItem<ItemServiceOrderBinding, ServiceOrder>() {


    override fun getLayoutId(): Int = R.layout.item_service_order

    // This is the value color for row text. It is resolved once, on first use, and then reused for
    // every row this binder draws.
    private val textColor: Int by lazy { getContextColor(R.color.tv22) }

    // This is the color for field labels such as 服务需求：, resolved once in the same way as
    // textColor.
    private val labelColor: Int by lazy { getContextColor(R.color.tv66) }


    override fun createBinding(itemView: View): ItemServiceOrderBinding {
        return ItemServiceOrderBinding.bind(itemView)
    }

    // The order of steps matters: reset the optional views, apply the status branch, attach the
    // listeners and the transfer-order filter, and finally run ServiceOrderButtonState, which must
    // see each view's final state.
    @SuppressLint("SetTextI18n")
    override fun onBindItem(binding: ItemServiceOrderBinding, item: ServiceOrder, position: Int): Unit = with(binding) {
        // The module's close switch gates the main action button of completed and cancelled orders,
        // together with allowAdd and the per-status flag.
        val bean =
            ServiceOrderModuleCodes.dataOf(item.moduleCodeList).sales_service_business_close
        // The button state is built here but invoked only at the very end of binding.
        val handleButtonState = ServiceOrderButtonState(this@ServiceOrderItemBinder, this)
        // This captures the module close switch for this order, so tvBtn for completed and
        // cancelled orders depends on it.
        val closeByStatus = OrderActionButtonVisibility(this@ServiceOrderItemBinder, this, bean)
        val showRobButton = app.order.cost.listener.RobButtonVisibility(this@ServiceOrderItemBinder, this)
        val assignViewVisibility = SendOrderButtonVisibility(this@ServiceOrderItemBinder, this)
        val statusVisibility = TurnOrderButtonVisibility(this@ServiceOrderItemBinder, this)

        //客户名称
        tvTitle.text = item.customerName
        tvTitle.copyToClipboard(item.customerName, "客户名称复制成功")

        tvLabel.apply {
            text = item.serviceType
            // The service type label is hidden when the type is null or empty.
            show(!item.serviceType.isNullOrEmpty())
        }

        tvLabel2.show(item.displayOutTimeTag)

        // 初始化按钮栏
        showRobButton(false)
        assignViewVisibility(false)
        statusVisibility(false)

        // Any status that matches none of the four listed codes, unknown values included, falls
        // through to CANCELLED and so gets the 重新提报 button.
        val ordersStatus = when (item.status) {
            OrderStatus.PENDING_ORDER.status -> OrderStatus.PENDING_ORDER           // 待接单
            OrderStatus.PROCESSING.status -> OrderStatus.PROCESSING                 // 处理中
            OrderStatus.TO_BE_CONFIRMED.status -> OrderStatus.TO_BE_CONFIRMED       // 待确认
            OrderStatus.COMPLETED.status -> OrderStatus.COMPLETED                   // 已完结
            else -> OrderStatus.CANCELLED                                           // 已取消
        }

        // 根据订单状态设置图标和按钮文本
        statusImage.setImageResource(ordersStatus.icon)

        when (ordersStatus) {
            OrderStatus.PENDING_ORDER -> {
                tvBtn.text = "结束"
                // tvBtn shows only when allowEnd and item.end are both true.
                tvBtn.show(allowEnd && item.end)
                // Only pending orders can show the grab view; statusText stays hidden for every
                // other status.
                showRobButton(item.rob)

                // typeText can show for pending, processing and to-be-confirmed orders, gated by
                // allowSendOrder and the order's assign flag.
                assignViewVisibility(item.assign)

            }

            OrderStatus.PROCESSING -> {
                tvBtn.text = "结束"
                tvBtn.show(allowEnd && item.end)
                assignViewVisibility(item.assign)

            }

            OrderStatus.TO_BE_CONFIRMED -> {
                tvBtn.text = "结束"
                tvBtn.show(allowEnd && item.end)
                assignViewVisibility(item.assign)

            }


            OrderStatus.COMPLETED -> {
                // Only settle values 1 and 2 set a label here, and the button shows only for those.
                // Visibility also depends on allowAdd and the close switch.
                when (item.settle) {
                    1 -> tvBtn.text = "结案"
                    2 -> tvBtn.text = "查看结案"
                }
                // Example: with settle 0, the text is left as it was and false hides the button.
                // With settle 1, allowAdd true and the close switch true, the button shows 结案.
                closeByStatus(item.settle == 1 || item.settle == 2)

            }

            OrderStatus.CANCELLED -> {
                tvBtn.text = "重新提报"
                // A cancelled order always asks for the button, but it still shows only if
                // allowAdd and the module close switch are both true.
                closeByStatus(true)
            }
        }

        // 服务需求
        tvServiceRequirements.text = SpannableStringBuilder()
            .append("服务需求：".createStyledSpan(labelColor))
            .append(nullToDash(item.title).createStyledSpan(textColor))

        //创建人
        tvFounder.text = SpannableStringBuilder()
            .append("创建人：".createStyledSpan(labelColor))
            .append(nullToDash(item.creatorObj?.name).createStyledSpan(textColor)).let { builder ->
                if (item.creatorObj?.status == 1) {
                    // The verified mark is appended only when the creator's status is 1; otherwise
                    // the builder is used unchanged.
                    builder.append(getVerifiedSpan())
                } else {
                    builder
                }
            }

        // 创建时间
        tvCreationTime.text = SpannableStringBuilder()
            .append("创建时间：".createStyledSpan(labelColor))
            .append(
                createTime(item.createdTime, PickerMode.YMD.pattern).createStyledSpan(textColor)
            )

        //设备信息
        tvEquipmentInfo.text = SpannableStringBuilder()
            .append("设备信息：".createStyledSpan(labelColor))
            .append(
                nullToDash((item.equipmentList.joinWith(
                    separator = "; "
                ) { equipment ->
                    "${equipment.equipmentName}/${equipment.modelNo}/${equipment.equipmentCode}"
                }), ).createStyledSpan(textColor)
            )

        // 设备数量
        tvEquipmentCount.text = SpannableStringBuilder()
            .append("设备数量：".createStyledSpan(labelColor))

            .append(
                StringBuffer((item.equipmentList?.size ?: 0).toString())
                    .append("台").createStyledSpan(textColor)
            )



        // Action code 0 is for the main button. Inside with(binding), this refers to the row
        // binding, not the binder.
        tvBtn.setOnClickListener(
            ServiceOrderClickListener(
                0,
                this,
                item
            )
        )

        // The grab view uses its own listener, which receives only the order.
        statusText.setOnClickListener(ServiceOrderGrabClickListener(item))
        // Action code 1 is the dispatch view, again passed the row binding.
        typeText.setOnClickListener(
            ServiceOrderClickListener(
                1,
                this,
                item
            )
        )

        // 仅选择 流转单 状态过滤出来
        val listArrayStatus = ArrayList<ServiceOrder.WorkOrder>()
        // Only work orders whose turnOrder is true are kept. A null workOrders list leaves the
        // filtered list empty.
        item.workOrders?.filterTo(listArrayStatus) { it.turnOrder }

        // This is true when at least one transfer work order exists; allowSwitchProcessor is still
        // checked inside the setter.
        statusVisibility(!(listArrayStatus.size < 1))


        // Action code 2 receives the filtered transfer orders instead of a binding, so the
        // listener sees only turnOrder entries.
        priorityText.setOnClickListener(
            ServiceOrderClickListener(
                2, listArrayStatus, item
            )
        )

        // Action code 3 on the footer receives the binder itself rather than the row binding.
        footerLayout.setOnClickListener(
            ServiceOrderClickListener(
                3,
                this@ServiceOrderItemBinder,
                item
            )
        )

        //  设置按钮是否可见等信息
        handleButtonState.invoke()
    }

    // Controls tvBtn for completed and cancelled orders: it is visible only when allowAdd, the
    // captured close switch and the caller's flag are all true. Example: allowAdd true, salesClose
    // false and visible true leave it hidden.
    private class OrderActionButtonVisibility(
        binder: ServiceOrderItemBinder, binding: ItemServiceOrderBinding, salesClose: Boolean
    ): (Boolean) -> Unit {
        private val binder = binder
        private val binding = binding

        private val salesClose = salesClose
        override fun invoke(visible: Boolean) {
            binding.tvBtn.show(
                binder.allowAdd && salesClose && visible
            )
        }
    }

    // Shows statusText only when allowRodOrder and the order's rob flag are both true.
    private class RobButtonVisibility(
        binder: ServiceOrderItemBinder, binding: ItemServiceOrderBinding
    ): (Boolean) -> Unit {
        private val binder = binder
        private val binding = binding

        override fun invoke(visible: Boolean) {
            binding.statusText.show(
                binder.allowRodOrder && visible
            )
        }
    }

    // Shows typeText only when allowSendOrder and the passed assign flag are both true.
    private class SendOrderButtonVisibility(
        binder: ServiceOrderItemBinder, binding: ItemServiceOrderBinding
    ): (Boolean) -> Unit {
        private val binder = binder
        private val binding = binding

        override fun invoke(visible: Boolean) {
            binding.typeText.show(
                binder.allowSendOrder && visible
            )
        }
    }

    // Shows priorityText only when allowSwitchProcessor holds and the caller reports at least one
    // turnOrder work order.
    private class TurnOrderButtonVisibility(
        binder: ServiceOrderItemBinder, binding: ItemServiceOrderBinding
    ): (Boolean) -> Unit {
        private val binder = binder
        private val binding = binding

        override fun invoke(visible: Boolean) {
            binding.priorityText.show(
                binder.allowSwitchProcessor && visible
            )
        }
    }

    companion object {
        /**
         * Returns true when at least one of the given views is showing. With no views passed it
         * returns false, because any over an empty array is false.
         */
        fun ServiceOrderItemBinder.anyVisible(vararg views: View): Boolean =
            views.any { it.isShowing }
    }
}
