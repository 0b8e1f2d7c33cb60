/*
 * Shows one service order's details and rebuilds the whole screen from the view model each time a
 * load succeeds. initViews stores the order id in the view model and observes loadResult. It calls
 * getInfo once at startup and again whenever a matching LiveBus event arrives, with showLoading
 * before each call and dismissLoading on every result. On success, the observer first clears each
 * container it fills: the toolbar action area, the work order list, the statistics reports, the
 * dynamic group cards and the bottom button row. It then fills them again from the view model's
 * flags and data, so repeated loads never stack duplicate views. Most click handlers are separate
 * listener classes that receive this activity.
 */
package com.mitara.slms.ui.order.serviceOrder.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.livebus.LiveBus
import app.livebus.observer.observe
import app.order.detail.listener.EndServiceOrderClickListener
import app.order.detail.listener.EquipmentDeleteListener
import app.order.detail.listener.EquipmentIdsSubmitAction
import app.order.detail.listener.MoreOperationClickListener
import app.order.detail.listener.ScheduleClickListener
import app.order.detail.listener.ScrollToTopGestureListener
import app.order.detail.listener.SendWorkOrderClickListener
import app.order.detail.listener.ServiceOrderPreemptClickListener
import com.mitara.base.ext.makeCompatibleLayoutParams
import com.dorvovio.layout._LinearLayout
import com.dorvovio.shape.RShapeTextView
import com.mitara.base.ext.setShapeCornerRadius
import com.mitara.base.ext.setShapeStroke
import com.mitara.base.ext.setOnSelectClickListener
import com.mitara.base.ext.CommonUtils as SmartUtil
import com.mitara.base.activity.BaseAppCompatActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.toEquipmentBeanList
import com.mitara.slms.databinding.ActivityServiceOrderDetailBinding
import com.mitara.slms.ext.setCompoundDrawable
import com.mitara.base.ext.visible as setVisible
import com.mitara.slms.ui.dc.DynamicGroupCardView
import com.mitara.slms.ui.order.serviceOrder.detail.view.ServiceOrderWorkOrderItemView
import serviceorder.detail.listeners.statistics.ServiceReportClick
import serviceorder.detail.listeners.statistics.StatisticsCostClick
import serviceorder.detail.listeners.statistics.StatisticsOrderClick
import serviceorder.detail.listeners.statistics.StatisticsWorkOrderClick
import com.mitara.slms.ui.order.view.OrderCustomerInfoView
import com.mitara.slms.ui.order.view.OrderEquipmentInfoView
import com.mitara.view.select.SelectView
import com.mitara.base.ext.DensityUtil
import java.math.BigDecimal
import unnamed.ServiceOrderDetailClickListener

/**
 * 服务单详情
 */
class ServiceOrderDetailActivity : BaseAppCompatActivity() {

    /**
     * Activity-scoped view model. The observer reads serviceOrderId, every *Enabled flag,
     * serviceOrderInfo, workOrderItems, statistics and customGroups from it.
     */
    val viewModel: ServiceOrderDetailViewModel by viewModels()

    companion object {

        // Puts the id under the "id" extra, which initViews reads back into
        // viewModel.serviceOrderId. A null id is stored as a null extra, so serviceOrderId becomes
        // null.
        fun createIntent(context: Context, id: String?): Intent {
            return Intent(context, ServiceOrderDetailActivity::class.java).putExtra("id", id)
        }
    }

    /**
     * Assigned at the start of initViews. addSpace and the loadResult observer use it, so neither
     * may run before initViews has bound the layout.
     */
    lateinit var bind: ActivityServiceOrderDetailBinding
    /**
     * Assigned only when a customGroups entry with module "equipment" is rendered. If several such
     * groups exist, the last one wins. Reading it before any equipment group has been rendered
     * throws UninitializedPropertyAccessException. It is public, so code holding the activity can
     * reach it.
     */
    lateinit var equipmentInfoView: OrderEquipmentInfoView

    /**
     * Created lazily on the first toolbar touch. It passes touch events to a
     * ScrollToTopGestureListener that holds this activity.
     */
    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(this, ScrollToTopGestureListener(this))
    }

    override fun getContentLayoutId() = R.layout.activity_service_order_detail

    /**
     * Builds a rounded, outlined text button, appends it to parent right away and returns it so
     * the caller can attach a click listener or change its colors. Because each button is added as
     * it is created, the on-screen order matches the order of the calls. Only the right margin can
     * be changed per call.
     */
    private fun addActionButton(
        parent: _LinearLayout,
        text: String,
        marginRight: Int = SmartUtil.dp2px(8)
    ): RShapeTextView {
        return RShapeTextView(parent.context).also {
            it.setPadding(
                SmartUtil.dp2px(24),
                SmartUtil.dp2px(8),
                SmartUtil.dp2px(24),
                SmartUtil.dp2px(8)
            )
            it.setShapeCornerRadius(SmartUtil.dp2px(50).toFloat())
            it.gravity = Gravity.CENTER
            it.setShapeStroke(SmartUtil.dp2px(1), SmartUtil.getColor(R.color.black_CC))
            it.setTextColor(SmartUtil.getColor(R.color.black_33))
            it.text = text
            // LinearLayout.LayoutParams fits the _LinearLayout parent. gravity END places the
            // button at the end of the row's cross axis.
            it.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                rightMargin = marginRight
                gravity = Gravity.END
            }
            parent.addView(it)
        }
    }

    /**
     * Adds a thin fixed-size spacer to llDynamic. Every branch of the customGroups loop calls it
     * before adding its card, so each card, the first included, has a gap above it.
     */
    fun addSpace() {
        val view = View(this)
        view.makeCompatibleLayoutParams(SmartUtil.dp2px(1), SmartUtil.dp2px(12))
        bind.llDynamic.addView(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews(inState: Bundle?) {
        // Must run before any use of bind, including the observer below and addSpace.
        bind = ActivityServiceOrderDetailBinding.bind(bindingRootView)
        // Top padding equal to the status bar height keeps infoLayout1's content out from under
        // the status bar.
        bind.infoLayout1.setPadding(0, SmartUtil.getStatusBarHeight(this), 0, 0)
        SmartUtil.makeCompatibleGravityEnd(bind.linearLayoutContent)
        SmartUtil.makeCompatibleGravityEnd(bind.llDynamic)

        val toolbarBinding = bind.toolbarBinding
        // The lambda returns the detector's result, so the toolbar consumes a touch only when the
        // gesture detector reports it handled.
        toolbarBinding.toolbar.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
        toolbarBinding.toolbar.setBackgroundResource(0)
        toolbarBinding.tvToolbarBack.setCompoundDrawable(R.drawable.icon_back)
        toolbarBinding.tvToolbarTitle.text = "服务单详情"
        toolbarBinding.tvToolbarBack.setOnClickListener {
            finish()
        }

        viewModel.apply {
            // Set before either getInfo call at the end of initViews, so the request sees the id
            // from the intent.
            serviceOrderId = intent.getStringExtra("id")
            // Runs once per result. dismissLoading comes first so the spinner also closes on the
            // failure path.
            loadResult.observe(this@ServiceOrderDetailActivity) {
                dismissLoading()
                // On failure only the message toast is shown. Nothing has been cleared yet, so
                // views from an earlier successful load stay on screen.
                if (!it.isSuccessful) {
                    SmartUtil.showToast(it.msg)
                    return@observe
                }
                // Cleared on every success, even when endEnabled is false, so the end button
                // disappears once the flag turns off and is never added twice.
                bind.toolbarBinding.contentLayout.removeAllViews()

                // The end button is a vertical icon-over-label group placed in the toolbar's
                // content area, not in the bottom button row.
                if (endEnabled) {

                    //结束服务单按钮 放在顶部导航栏位置
                    bind.toolbarBinding.contentLayout.addView(
                        _LinearLayout(this@ServiceOrderDetailActivity).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).also { param ->
                                param.rightMargin = SmartUtil.dp2px(8)
                            }
                            orientation = LinearLayout.VERTICAL
                            gravity = Gravity.CENTER
                            addView(ImageView(context).also { imageView ->
                                imageView.setImageResource(R.drawable.icon_end_service_order)
                                imageView.layoutParams = LinearLayout.LayoutParams(
                                    SmartUtil.dp2px(24),
                                    SmartUtil.dp2px(24)
                                )
                            })
                            addView(TextView(context).also { textView ->
                                textView.text = "结束服务单"
                                textView.textSize = 10f
                                textView.setTextColor(SmartUtil.getColor(R.color.red_FF4640))
                                textView.layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            })
                            setOnClickListener(
                                EndServiceOrderClickListener(this@ServiceOrderDetailActivity)
                            )
                        }
                    )
                }

                // The status schedule row is only set up when info is present. Its arrow and
                // enabled state both follow recordEnabled.
                serviceOrderInfo?.also { detailInfo ->
                    bind.viewStatusSchedule.binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (recordEnabled) {
                            R.drawable.icon_blue_right_arrow
                        } else {
                            0
                        },
                        0
                    )
                    SmartUtil.setViewEnabled(bind.viewStatusSchedule, recordEnabled)
                    // Visibility is only ever set to true here. If a later load has null
                    // serviceOrderInfo, the row keeps whatever it showed before.
                    bind.viewStatusSchedule.setVisible(true)
                    bind.viewStatusSchedule.setState(detailInfo.status)
                    bind.viewStatusSchedule.setOnClickListener(ScheduleClickListener(this@ServiceOrderDetailActivity))
                }

                val workOrderListLayout = bind.layoutWorkOrderList
                // Hidden when there are no items or workOrderEnabled is false. The item views
                // below are still built in either case.
                workOrderListLayout.setVisible(
                    !workOrderItems.isNullOrEmpty() && workOrderEnabled
                )
                val list = workOrderItems
                // The count text is the item count followed by a unit suffix, for example 3 items
                // gives "3" plus the suffix.
                workOrderListLayout.viewBinding.tvCount.text =
                    StringBuilder().append(list.size).append("个工单")
                // Cleared before rebuilding, which the childCount check below relies on to start
                // at zero.
                workOrderListLayout.viewBinding.llList.removeAllViews()
                for (item in list) {
                    val itemView = ServiceOrderWorkOrderItemView(workOrderListLayout.context)
                    itemView.bindData(item)
                    // childCount is read before this item is added. The first item (count 0)
                    // gets no line, and every item from the second on gets one.
                    itemView.setLienVisible(workOrderListLayout.viewBinding.llList.childCount > 0)
                    workOrderListLayout.viewBinding.llList.addView(itemView)
                }
                // Both thresholds mean two or more items: updateItemVisibility runs and the switch
                // row shows only then. With one item neither happens.
                if (list.size > 1) {
                    workOrderListLayout.updateItemVisibility()
                }
                workOrderListLayout.viewBinding.llSwitchList.isVisible = list.size >= 2
                // The switch checkbox is reset to unchecked on every load, whatever state the user
                // left it in.
                workOrderListLayout.viewBinding.checkboxSwitchList.isChecked = false

                val statisticsView = bind.viewStatistics
                // The whole statistics block hides when statistics is null. Its sub-views are only
                // refreshed when statistics is non-null.
                statisticsView.setVisible(statistics != null)
                statistics?.also { statistics ->
                    statisticsView.viewBinding.svFitting.isVisible = accessoryEnabled
                    // A null accessory_count becomes an empty string, so the hint is then the unit
                    // suffix alone.
                    statisticsView.viewBinding.svFitting.setHint(
                        StringBuffer().append(
                            statistics.accessory_count ?: ""
                        ).append("个")
                            .toString()
                    )
                    statisticsView.viewBinding.svFitting.setOnSelectClickListener(
                        StatisticsWorkOrderClick(statisticsView, this)
                    )

                    statisticsView.viewBinding.svFee.isVisible = costEnabled
                    // A null or empty cost is treated as "0". Any other value goes to
                    // BigDecimal(String), which throws NumberFormatException if it is not a
                    // numeric string.
                    statisticsView.viewBinding.svFee.setHint(
                        StringBuffer().append(
                            SmartUtil.formatDecimal(
                                BigDecimal(
                                    if (statistics.cost.isNullOrEmpty()) {
                                        "0"
                                    } else {
                                        statistics.cost
                                    }
                                )
                            )
                        ).append("元").toString()
                    )
                    statisticsView.viewBinding.svFee.setOnSelectClickListener(
                        StatisticsCostClick(statisticsView, this)
                    )
                    statisticsView.viewBinding.svContract.isVisible = contractEnabled

                    // "0" and "0.0" count as no contract, like null or empty. The hint is only set
                    // for other values and is otherwise left unchanged.
                    if (!statistics.contract_count.isNullOrEmpty() && statistics.contract_count != "0" && statistics.contract_count != "0.0") {
                        statisticsView.viewBinding.svContract.setHint("已上传")
                    }

                    statisticsView.viewBinding.svContract.setOnSelectClickListener(
                        StatisticsOrderClick(statisticsView, this)
                    )
                    statisticsView.viewBinding.tvDuration.text = StringBuilder()
                        .append(statistics.used_time).append("小时")
                    statisticsView.viewBinding.tvDuration1.text = StringBuilder()
                        .append(statistics.effective_working_hours)
                        .append("小时")
                    statisticsView.viewBinding.tvDuration2.text =
                        StringBuilder().append(statistics.working_hours)
                            .append("小时")
                    // The score is halved for display. For example, a score of 7 gives a 3.5 star
                    // rating. Building the BigDecimal from the float's string ("3.5") avoids the
                    // long binary expansion that BigDecimal(Double) would produce.
                    statisticsView.viewBinding.ratingStar.rating = statistics.score / 2f
                    statisticsView.viewBinding.tvRatingStar.text =
                        StringBuilder().append(
                            SmartUtil.formatDecimal(
                                BigDecimal((statistics.score / 2f).toString()),
                                true,
                                2,
                                0,
                                true
                            ).toString()
                        )
                            .append("分")
                    // One SelectView per report, with the title hidden and the report title shown
                    // as the hint. A null reports list leaves the list empty after this clear.
                    statisticsView.viewBinding.llList.removeAllViews()
                    statistics.reports?.forEach { report ->
                        statisticsView.viewBinding.llList.addView(
                            SelectView(statisticsView.context).apply {

                                showTitle = false

                                hintTextColor = SmartUtil.getColor(R.color.black_06)
                                setHint(report.title)
                                setOnSelectClickListener(ServiceReportClick(this, report))
                            }
                        )
                    }
                }

                // Cleared so the cards below reflect only this load's customGroups. A null
                // customGroups leaves the area empty.
                bind.llDynamic.removeAllViews()

                // Cards appear in customGroups order. "customer" and "equipment" get dedicated
                // views, and any other module falls to the generic DynamicGroupCardView.
                customGroups?.forEach { group ->
                    when (group.module) {

                        "customer" -> {
                            addSpace()
                            // If serviceOrderInfo is null, the card is still added but
                            // setCustomerInfo is never called.
                            OrderCustomerInfoView(
                                this@ServiceOrderDetailActivity
                            ).also { customerInfoView ->
                                customerInfoView.makeCompatibleLayoutParams(-1, -2)
                                customerInfoView.setContentPadding(
                                    SmartUtil.dp2px(15),
                                    0,
                                    SmartUtil.dp2px(15),
                                    0
                                )
                                customerInfoView.setRadius(DensityUtil.dp2px(8f))
                                customerInfoView.maxCardElevation = 0f
                                customerInfoView.cardElevation = 0f

                                serviceOrderInfo?.also { detailInfo ->
                                    customerInfoView.setCustomerInfo(
                                        detailInfo.customerId,
                                        detailInfo.customerName,
                                        detailInfo.contact,
                                        detailInfo.contactPhone,
                                        detailInfo.serviceAddress,
                                        detailInfo.customerExist,
                                        customerInfoViewable,
                                        detailInfo.serviceAddressLng,
                                        detailInfo.serviceAddressLat
                                    )
                                }
                            }.let {
                                bind.llDynamic.addView(it)
                            }
                        }
                        "equipment" -> {

                            addSpace()
                            // Same card styling as the customer card. The flags then decide
                            // whether adding, deleting and opening equipment details are allowed.
                            val view = OrderEquipmentInfoView(this@ServiceOrderDetailActivity).apply {
                                makeCompatibleLayoutParams(-1, -2)
                                setContentPadding(
                                    SmartUtil.dp2px(15),
                                    0,
                                    SmartUtil.dp2px(15),
                                    0
                                )
                                setRadius(DensityUtil.dp2px(8f))
                                maxCardElevation = 0f
                                cardElevation = 0f

                                setAddVisible(equipmentAddEnabled)
                                choiceEquipmentView.showDelete = equipmentDeleteEnabled
                                // refreshItemStates is called right after showDelete changes,
                                // before any list is set.
                                choiceEquipmentView.refreshItemStates()
                                setOpenDetail(equipmentViewable)
                                setNoOpenDetailToastText("无权限查看")
                                choiceEquipmentView.setOnDeleteClickListener(
                                    EquipmentDeleteListener(this@ServiceOrderDetailActivity)
                                )
                                setOnUpdateCountChangeListener(
                                    EquipmentIdsSubmitAction(this, this@ServiceOrderDetailActivity)
                                )

                                serviceOrderInfo?.also { detailInfo ->
                                    choiceEquipmentView.customer = detailInfo.customerAppId
                                }
                                // Three outcomes: a non-empty equipment list is converted and
                                // shown; otherwise a non-null originalEquipmentH5 shows a labelled
                                // text line plus an empty list; otherwise neither setEquipmentList
                                // nor the record line is touched.
                                if (!serviceOrderInfo?.equipmentList.isNullOrEmpty()) {
                                    setEquipmentList(serviceOrderInfo?.equipmentList.toEquipmentBeanList())
                                } else if (serviceOrderInfo?.originalEquipmentH5 != null) {

                                    val record = serviceOrderInfo?.originalEquipmentH5 ?: ""

                                    viewBinding.tvOriginalEquipmentRecord.apply {
                                        isVisible = true
                                        // Two spans with different colors: a grey label followed
                                        // by the record text in a darker color.
                                        text = SpannableStringBuilder()
                                            .append(
                                                "原始设备记录：",
                                                ForegroundColorSpan(SmartUtil.getColor(R.color.color999999)),
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            .append(
                                                record,
                                                ForegroundColorSpan(SmartUtil.getColor(R.color.black_06)),
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                    }

                                    setEquipmentList(emptyList())
                                }
                            }
                            bind.llDynamic.addView(view)
                            // Reassigned on each load that has an equipment group, so it points at
                            // the card currently on screen.
                            equipmentInfoView = view

                        }
                        else -> {
                            addSpace()
                            // Field values are changed in place on the group's field objects
                            // before loadData. The card shows the converted text, and anything
                            // else that reads these objects afterwards sees it too.
                            group.fields?.also {
                                //处理评分
                                for (field in it) {
                                    if (field.field_name == "score") {
                                        val text = field.value?.text
                                        if (!text.isNullOrEmpty()) {
                                            // Dividing by 2 always terminates, so divide without a
                                            // scale cannot throw here. For example, "9" becomes
                                            // 4.5. Non-numeric text throws NumberFormatException.
                                            val score = BigDecimal(text).divide(2.toBigDecimal())
                                            field.value?.text = SmartUtil.formatDecimal(score, true, 2, 0, false)
                                        }

                                    }
                                    if (field.field_name == "usedTime") {
                                        val text = field.value?.text
                                        // Empty or null text becomes "0", not "00:00:00".
                                        // Otherwise milliseconds become HH:MM:SS. For example,
                                        // 3725000 ms is 3725 s, which gives minute 62 and second
                                        // 5, then hour 1 and minute 2, so "01:02:05".
                                        val str = if (text.isNullOrEmpty()) {
                                            "0"
                                        } else {
                                            // Sub-second remainders are dropped by the integer
                                            // division. A value that is not a number makes toLong
                                            // throw.
                                            var second = (text.toLong() / 1000).toInt() // 毫秒转秒
                                            var minute: Int // 分
                                            if (second >= 60) {
                                                minute = second / 60
                                                second %= 60
                                            } else {
                                                minute = 0
                                            }
                                            val hour: Int // 时
                                            if (minute >= 60) {
                                                hour = minute / 60
                                                minute %= 60
                                            } else {
                                                hour = 0
                                            }
                                            val builder = StringBuilder()
                                            // Each part is zero-padded to two digits only when
                                            // below 10. Hours of 100 or more print all their
                                            // digits, for example "123:00:00".
                                            if (hour < 10) {
                                                builder.append("0")
                                            }
                                            builder.append(hour)
                                            builder.append(":")
                                            if (minute < 10) {
                                                builder.append("0")
                                            }
                                            builder.append(minute)
                                            builder.append(":")
                                            if (second < 10) {
                                                builder.append("0")
                                            }
                                            builder.append(second).toString()
                                        }

                                        field.value?.text = str

                                    }

                                }
                            }
                            // Built after the field conversions above, so loadData sees the
                            // converted values. The bottom padding gives the generic card extra
                            // space that the customer and equipment cards do not have.
                            DynamicGroupCardView(this@ServiceOrderDetailActivity).apply {
                                makeCompatibleLayoutParams(-1, -2)
                                this.setContentPadding(
                                    SmartUtil.dp2px(15),
                                    0,
                                    SmartUtil.dp2px(15),
                                    SmartUtil.dp2px(8)
                                )
                                this.setRadius(DensityUtil.dp2px(8f))
                                this.maxCardElevation = 0f
                                this.cardElevation = 0f
                                this.loadData(group)
                            }.also {
                                bind.llDynamic.addView(it)
                            }
                        }
                    }
                }

                // Re-attached on every successful load. Before the first success the image has no
                // click listener.
                bind.imageView.setOnClickListener(MoreOperationClickListener(this@ServiceOrderDetailActivity))
                // A new row is built on each load. It is full width with END gravity, so buttons
                // line up toward the end in the order of the checks below.
                val buttonLayout = _LinearLayout(this@ServiceOrderDetailActivity).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.END
                    setPadding(0, SmartUtil.dp2px(8), 0, SmartUtil.dp2px(8))

                    if (addEnabled) {

                        // The buttons that use ServiceOrderDetailClickListener differ only in the
                        // integer passed: 0, 1, 2 and 3 here, and 4 for the transfer button.
                        addActionButton(this, "重新提报").setOnClickListener(
                            ServiceOrderDetailClickListener(0, this@ServiceOrderDetailActivity)
                        )
                    }
                    if (closeSubmitEnabled) {

                        addActionButton(this, "归档结案").setOnClickListener(
                            ServiceOrderDetailClickListener(1, this@ServiceOrderDetailActivity)
                        )
                    }
                    if (closeViewEnabled) {

                        addActionButton(this, "查看结案").setOnClickListener(
                            ServiceOrderDetailClickListener(2, this@ServiceOrderDetailActivity)
                        )
                    }

                    if (editEnabled) {
                        addActionButton(this, "编辑").setOnClickListener(
                            ServiceOrderDetailClickListener(3, this@ServiceOrderDetailActivity)
                        )
                    }

                    if (robEnabled) {

                        addActionButton(this, "抢单").setOnClickListener(
                            ServiceOrderPreemptClickListener(this@ServiceOrderDetailActivity)
                        )
                    }

                    //派单按钮
                    if (assignEnabled) {

                        // The default outline and text colors from addActionButton are overridden
                        // afterwards to give this button its accent color.
                        addActionButton(this, "派单").also { button ->
                            button.setShapeStroke(SmartUtil.dp2px(1), SmartUtil.getColor(R.color.schedule_step_done))
                            button.setTextColor(SmartUtil.getColor(R.color.schedule_step_done))
                            button.setOnClickListener(
                                SendWorkOrderClickListener(this, this@ServiceOrderDetailActivity)
                            )
                        }
                    }
                    //转单按钮
                    if (switchProcessorEnabled) {

                        addActionButton(this, "转单").also { button ->
                            button.setShapeStroke(SmartUtil.dp2px(1), SmartUtil.getColor(R.color.schedule_step_done))
                            button.setTextColor(SmartUtil.getColor(R.color.schedule_step_done))
                            button.setOnClickListener(
                                ServiceOrderDetailClickListener(4, this@ServiceOrderDetailActivity)
                            )
                        }
                    }
                }
                // Replaces the previous load's row so buttons for flags that are now off
                // disappear.
                bind.horizontalScrollView.removeAllViews()
                bind.horizontalScrollView.addView(buttonLayout)
            }
        }
        // The bus is keyed by SmartUtil.getTag(this) and bound to this activity's lifecycle. Only
        // an EventData with code 2 triggers a reload with the loading indicator; any other value
        // is ignored.
        LiveBus.of(SmartUtil.getTag(this)).observe(this, Observer<Any?> {
            if (it is EventData && it.code == 2) {
                showLoading()
                viewModel.getInfo()
            }
        })
        // The first load runs after serviceOrderId is set and the loadResult observer is
        // registered.
        showLoading()
        viewModel.getInfo()
    }

}
