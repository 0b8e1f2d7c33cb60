/*
 * Shows one work order's detail screen. The order id and a from-param flag come from the intent,
 * and WorkOrderDetailViewModel is asked to load the detail. Each successful result rebuilds the
 * toolbar actions, a column of cards inside llDynamic and the bottom button row, with the view
 * model's flags deciding which of them appear. Reloads run at start and whenever this screen's bus
 * channel posts an EventData with code 2; each one shows the loading indicator, which the detail
 * observer dismisses. A companion WeakHashMap lets the score halving run once per detail object,
 * even when the same data is delivered again.
 */
package com.mitara.slms.ui.order.workOrder.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.dorvovio.layout._LinearLayout
import com.dorvovio.shape.RShapeTextView
import com.mitara.base.activity.BaseAppCompatActivity
import com.mitara.base.bean.EventData
import app.livebus.observer.TagEventSource
import app.customform.list.popup.callback.CommentOriginType
import app.order.workorder.action.ShowContinueProcessingPopupAction
import app.order.workorder.detail.CostItemClickHandler
import app.order.workorder.detail.coroutine.EquipmentDeleteDialog
import app.order.workorder.detail.coroutine.MoreMenuClickListener
import app.order.workorder.detail.coroutine.TemplateUrlObserver
import com.mitara.base.ext.showPopup
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.ui.comment.CommentActivity
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderFittingViewChild
import com.mitara.slms.ui.order.workOrder.end.EndWorkOrderActivity
import com.mitara.slms.ui.order.workOrder.evaluate.popup.InviteCustomerEvaluatePopup
import com.mitara.slms.ui.order.workOrder.popup.ChangePlanPopup
import com.mitara.slms.ui.order.workOrder.serviceSteps.EditServiceStepsActivity
import app.livebus.LiveBus as LiveDataBus
import com.mitara.base.ext.enableLayoutTransition as addLayoutTransition
import com.mitara.base.ext.dp
import com.mitara.base.ext.dp2
import com.mitara.base.ext.getResColor as getColor2
import com.mitara.base.ext.getStatusBarHeight
import com.mitara.base.ext.getUniqueCode
import com.mitara.slms.ui.order.serviceCost.AddServiceCostActivity
import com.mitara.base.ext.formatDecimal as toSPFormatString
import com.mitara.base.ext.toast
import com.mitara.base.ext.setShapeCornerRadius
import com.mitara.base.ext.setShapeStroke
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.setLayoutSize as layoutParams
import com.mitara.slms.R
import com.mitara.slms.bean.CostCount
import com.mitara.slms.bean.CostItem
import com.mitara.slms.bean.DorsaVelFitting
import com.mitara.slms.bean.ServiceCostData
import com.mitara.slms.bean.TemplateBean
import com.mitara.slms.bean.toEquipmentBeanList
import com.mitara.slms.databinding.ActivityWorkOrderDetailBinding
import com.mitara.slms.ext.getPopupItem
import com.mitara.base.ext.setDrawables as setDrawable
import com.mitara.base.ext.visible as visibleOrGone
import com.mitara.slms.ui.dc.DynamicGroupCardView
import app.order.processing.type.RepairStatus as WorkOrderStatus
import app.order.processing.type.code
import com.mitara.slms.ui.order.view.OrderCustomerInfoView
import com.mitara.slms.ui.order.view.OrderEquipmentInfoView
import com.mitara.slms.ui.order.workOrder.detail.dc.DCCommonWorkOrderDetailController
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderCommentCardView
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderCostCardView
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderFittingCardView
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderFittingListView
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderServiceStepsCardView
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderStatusClockInNodeCardView
import java.math.BigDecimal
import com.mitara.slms.ui.order.workOrder.evaluate.detail.EvaluationDetailActivity as WorkOrderEvaluationDetailActivity

/**
 * Every card is built inside the detailData observer, so one successful load fully replaces the
 * screen's dynamic content.
 */
class WorkOrderDetailActivity : BaseAppCompatActivity() {
    val viewModel: WorkOrderDetailViewModel by viewModels()
    lateinit var bind: ActivityWorkOrderDetailBinding
    /**
     * Holds the equipment card built by the most recent load that included an equipment group, so
     * code outside this method can reach it.
     */
    var equipmentInfoView: OrderEquipmentInfoView? = null
    /**
     * Points to the status card made on each load; it is replaced, not updated, on a reload.
     */
    private var statusCardView: WorkOrderStatusClockInNodeCardView? = null
    /**
     * Set to the spare-parts card when a load builds one, for use by code outside the observer.
     */
    var fittingCardView: WorkOrderFittingCardView? = null
    /**
     * True only until the first successful load is handled. That load reads it for the clock-in
     * list's selected state and for the scroll to the bottom, then clears it.
     */
    private var fromParam = false
    /**
     * Number of service steps in the last loaded detail, or 0 when processList is null. It is read
     * later, when the add-step button is tapped.
     */
    var processCount = 0
    /**
     * Passed to the equipment list each time an equipment card is built, so changing it affects
     * only cards built afterwards.
     */
    var switchStatus = false

    /**
     * Created lazily on the first toolbar touch, once bind already exists. A double tap on the
     * toolbar smooth-scrolls the page back to the top.
     */
    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(this@WorkOrderDetailActivity, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                bind.scrollView.smoothScrollTo(0, 0)
                return true
            }
        })
    }

    /**
     * Layout that the base activity inflates; initViews then binds to its root view.
     */
    override fun getContentLayoutId(): Int = R.layout.activity_work_order_detail

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews(savedInstanceState: Bundle?) {
        bind = ActivityWorkOrderDetailBinding.bind(bindingRootView)
        // Top padding equal to the status bar height keeps the content below the status bar.
        bind.rootLayout.setPadding(0, getStatusBarHeight(), 0, 0)
        // Layout transitions on both containers animate the views that are added and removed when
        // a reload rebuilds them.
        bind.linearLayoutContent.addLayoutTransition()
        bind.llDynamic.addLayoutTransition()

        // The listener returns the detector's result. A recognised double tap is consumed, and
        // other touches fall through to the toolbar.
        bind.toolbarBinding.toolbar.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
        bind.toolbarBinding.toolbar.setBackgroundResource(0)
        bind.toolbarBinding.tvToolbarBack.setDrawable(R.drawable.img_back_white)
        bind.toolbarBinding.tvToolbarTitle.text = "工单详情"
        bind.toolbarBinding.tvToolbarBack.setOnClickListener {
            finish()
        }

        // May be null when the caller did not put the extra. The view model keeps it for getInfo
        // and for the screens opened from here.
        viewModel.workOrderId = intent.getStringExtra("workOrderId")
        fromParam = intent.getBooleanExtra("from_param", false)
        // getInfoDone runs first, so the loading indicator closes on both success and failure. A
        // failure only shows a toast and leaves the previous cards on screen.
        viewModel.detailData.observe(this, Observer { result ->
            getInfoDone()
            if (result.isSuccessful) {

                // 顶部操作按钮
                bind.toolbarBinding.contentLayout.run {
                    // Clearing first stops the end and continue buttons from piling up across
                    // reloads.
                    removeAllViews()

                    // The end button is built by hand as an icon stacked above a small label, with
                    // an 8dp gap on its right.
                    if (viewModel.canEnd) {
                        val endLayout = _LinearLayout(this@WorkOrderDetailActivity).apply {
                            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                                rightMargin = dp(8)
                            }
                            orientation = LinearLayout.VERTICAL
                            gravity = Gravity.CENTER
                            val icon = ImageView(context)
                            icon.setImageResource(2131165542)
                            icon.layoutParams = LinearLayout.LayoutParams(dp(24), dp(24))
                            addView(icon)
                            val label = TextView(context)
                            label.text = "结束工单"
                            label.textSize = 10f
                            label.setTextColor(getColor2(R.color.captcha_countdown))
                            label.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                            addView(label)
                            setOnClickListener {
                                // Ending goes through the end-work-order screen.
                                startActivity(EndWorkOrderActivity.createIntent(this@WorkOrderDetailActivity, viewModel.workOrderId, null))
                            }
                        }
                        addView(endLayout)
                    }

                    // The continue-processing item comes after the end button, so when both are
                    // allowed it appears to its right.
                    if (viewModel.canConfirmOrder) {
                        addView(getPopupItem("继续处理") {
                            jumpEstimatePriceActivity(fromParam)
                        })
                    }
                }

                val info = result.data
                if (info != null) {
                    // Cards appear in the order they are added below. Nearly each one is preceded
                    // by a spacer from addDivider; the status card gets one too, added just before
                    // it.
                    bind.llDynamic.removeAllViews()
                    addDivider()

                    // 工单状态
                    statusCardView = WorkOrderStatusClockInNodeCardView(this).apply {
                        layoutParams(MATCH_PARENT, WRAP_CONTENT)
                        setRadius(dpToPx(8f))
                        maxCardElevation = 0f
                        cardElevation = 0f
                        // A null status becomes 0 and goes through the same matching. Any value
                        // that equals none of the four codes shows the CANCELLED text.
                        titleView.text = when (info.detailInfo?.status ?: 0) {
                            WorkOrderStatus.PROCESSING.code() -> WorkOrderStatus.PROCESSING
                            WorkOrderStatus.TO_BE_CONFIRMED.code() -> WorkOrderStatus.TO_BE_CONFIRMED
                            WorkOrderStatus.RETURNED.code() -> WorkOrderStatus.RETURNED
                            WorkOrderStatus.COMPLETED.code() -> WorkOrderStatus.COMPLETED
                            else -> WorkOrderStatus.CANCELLED
                        }.text
                        // The clock-in node list is filled only when the view model allows it. The
                        // list is hidden when checkInLogList is null or empty.
                        if (viewModel.showProcess) {
                            clockInNodeView.populateList(
                                info.checkInLogList,
                                isSelected = this@WorkOrderDetailActivity.fromParam
                            )
                            clockInNodeView.visibleOrGone(!info.checkInLogList.isNullOrEmpty())
                        }

                        // 是否开启计时服务
                        val detailInfo = info.detailInfo
                        // The timer is hidden when workOrderTiming is 1, or when service_timing is
                        // explicitly false. A null processConfig or a null service_timing does not
                        // hide it.
                        if (detailInfo?.workOrderTiming == 1 || info.processConfig?.service_timing == false) {
                            countDownView.isVisible = false
                        } else {
                            countDownView.isVisible = true
                            // When detailInfo is null, workOrderTiming is null as well, so the
                            // when falls to else. The non-null assertions in branches 2 and 3 are
                            // therefore reached only with a present detailInfo.
                            when (detailInfo?.workOrderTiming) {
                                2 -> {
                                    // Branch 2 starts a live counter from beginTime, prefixed with
                                    // "用时 ".
                                    countDownView.workStartTime = detailInfo!!.beginTime
                                    countDownView.startCountDown(preText = "用时 ")
                                }

                                3 -> {
                                    // Branch 3 shows a fixed elapsed time instead. Any running
                                    // counter is stopped first, so it cannot overwrite the text.
                                    countDownView.cancelTimer()
                                    // usedTime is taken as milliseconds. For example, 3725000
                                    // gives 3725 seconds, which splits into 62 minutes and 5
                                    // seconds, and then into 1 hour and 2 minutes.
                                    var seconds = (detailInfo!!.usedTime / 1000).toInt()
                                    var minutes = 0
                                    if (seconds >= 60) {
                                        minutes = seconds / 60
                                        seconds %= 60
                                    }
                                    var hours = 0
                                    if (minutes >= 60) {
                                        hours = minutes / 60
                                        minutes %= 60
                                    }
                                    val builder = StringBuilder()
                                    // Each part is zero-padded to two digits, so the example above
                                    // prints 01:02:05. Hours are not capped: 100 hours or more
                                    // prints three or more digits.
                                    if (hours < 10) {
                                        builder.append("0")
                                    }
                                    builder.append(hours)
                                    builder.append(":")
                                    if (minutes < 10) {
                                        builder.append("0")
                                    }
                                    builder.append(minutes)
                                    builder.append(":")
                                    if (seconds < 10) {
                                        builder.append("0")
                                    }
                                    builder.append(seconds)
                                    // The displayed text is the "用时 " prefix followed by the
                                    // formatted time.
                                    countDownView.text = StringBuffer("用时 ").append(builder.toString())
                                }

                                else -> {
                                    countDownView.isVisible = false
                                }
                            }
                        }
                        // The change-plan button shows only with the change permission.
                        changePlanButton.visibleOrGone(viewModel.canChangeWorkOrder)
                        // The popup gets the order id from the loaded detail. The tap does nothing
                        // when detailInfo is null.
                        onChangePlan = {
                            info.detailInfo?.let {
                                ChangePlanPopup(this@WorkOrderDetailActivity).apply { helper.workOrderId = it.id }.showPopup()
                            }
                        }
                    }
                    bind.llDynamic.addView(statusCardView)

                    // 服务步骤
                    if (viewModel.showProcessPanel) {
                        addDivider()
                        WorkOrderServiceStepsCardView(this).apply {
                            layoutParams(MATCH_PARENT, WRAP_CONTENT)
                            setRadius(dpToPx(8f))
                            maxCardElevation = 0f
                            cardElevation = 0f
                            val canEdit = viewModel.canEditServiceStep
                            // The steps list receives the processList from this load together with
                            // the order id.
                            stepsList.setSteps(
                                true,
                                info.processList,
                                info.detailInfo?.id
                            )
                            addButton.visibleOrGone(canEdit)
                            // The tap does nothing when the order id is missing. Otherwise the
                            // edit screen receives processCount, which holds the step count of the
                            // most recent load at tap time.
                            addButton.setOnClickListener {
                                // A new step is added after the steps this load showed.
                                startActivity(
                                    EditServiceStepsActivity.newIntent(
                                        context,
                                        info.detailInfo?.id ?: return@setOnClickListener,
                                        processCount
                                    )
                                )
                            }
                            this@WorkOrderDetailActivity.bind.llDynamic.addView(this)
                        }
                    }

                    // 评论卡片
                    if (viewModel.showComments) {
                        // The comment card always shows at most one comment: the first entry of
                        // commentList.
                        addDivider()
                        WorkOrderCommentCardView(this).apply {
                            layoutParams(MATCH_PARENT, WRAP_CONTENT)
                            setRadius(dpToPx(8f))
                            maxCardElevation = 0f
                            cardElevation = 0f
                            commentView.workOrderId = info.detailInfo?.id
                            commentView.clickDetail = true
                            commentView.editComment = true
                            commentView.customerVisiable = false
                            commentView.workOrderDetailsEntrance = false
                            commentView.showCustomerVisibleTag = true
                            // A null list is handled like an empty one. In that case the comment
                            // view's children are replaced by a placeholder text that opens the
                            // add-comment screen when tapped.
                            var data = info.commentList ?: listOf()
                            if (data.isEmpty()) {
                                commentView.apply {
                                    removeAllViews()
                                    val emptyView = TextView(context)
                                    emptyView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                                    emptyView.setPadding(dp2(0), dp2(15), 0, dp2(15))
                                    emptyView.setTextColor(getColor2(R.color.color999999))
                                    emptyView.setDrawable(right = 2131165400)
                                    emptyView.text = "暂无评论，去添加~"
                                    emptyView.setOnClickListener {
                                        goAddComment()
                                    }
                                    addView(emptyView)
                                }
                            } else {
                                // Only data[0] is bound. The isEmpty check above ensures that
                                // index exists.
                                commentView.bindData(data[0])
                            }
                            this@WorkOrderDetailActivity.bind.llDynamic.addView(this)
                        }
                    }

                    // 设备、客户和自定义分组信息
                    val halveScore = halvedScoreInfo.put(viewModel, info) !== info
                    // Equipment, customer and all other groups appear in the order of
                    // customGroupList. A null list adds none of these cards.
                    info.customGroupList?.forEach { group ->
                        when (group.module) {
                            "equipment" -> {
                                // return@forEach skips only this group; later groups are still
                                // built.
                                if (!viewModel.showEquipment) {
                                    return@forEach
                                }
                                // The spacer is kept so that it can be hidden together with the
                                // equipment card.
                                val deleteView = addDivider()
                                OrderEquipmentInfoView(this).apply {
                                    layoutParams(MATCH_PARENT, WRAP_CONTENT)
                                    setContentPadding(dp(15), 0, dp(15), 0)
                                    setRadius(dpToPx(8f))
                                    maxCardElevation = 0f
                                    cardElevation = 0f
                                    setAddVisible(viewModel.canAddEquipment)
                                    choiceEquipmentView.showDelete = viewModel.canDeleteEquipment
                                    choiceEquipmentView.refreshItemStates()
                                    setOpenDetail(viewModel.showEquipmentDetail)
                                    setNoOpenDetailToastText("无权限查看")
                                    // Tapping a delete on an equipment item is handled by
                                    // EquipmentDeleteDialog, which receives this card, the
                                    // activity, the spacer and the loaded detail.
                                    choiceEquipmentView.setOnDeleteClickListener(EquipmentDeleteDialog(this, this@WorkOrderDetailActivity, deleteView, info))
                                    info.detailInfo?.let {
                                        choiceEquipmentView.customer = it.customerAppId
                                    }
                                    // The list is converted and set only when the detail carries
                                    // equipment. Otherwise the card keeps whatever list it starts
                                    // with.
                                    if (!info.detailInfo?.equipmentList.isNullOrEmpty()) {
                                        val list = info.detailInfo?.equipmentList.toEquipmentBeanList()
                                        setEquipmentList(list)
                                    }
                                    // The card and its spacer are hidden when the list is empty.
                                    // The count listener below repeats this check whenever the
                                    // count changes, so deleting the last item hides both.
                                    val listVisible = !choiceEquipmentView.getListData().isNullOrEmpty()
                                    visibleOrGone(listVisible)
                                    deleteView.visibleOrGone(listVisible)

                                    setOnUpdateCountChangeListener { _, _ ->
                                        val hasData = !choiceEquipmentView.getListData().isNullOrEmpty()
                                        visibleOrGone(hasData)
                                        deleteView.visibleOrGone(hasData)
                                    }

                                    choiceEquipmentView.setSwitchStatus(switchStatus)

                                    this@WorkOrderDetailActivity.bind.llDynamic.addView(this)
                                    // Stored only after the card is added to llDynamic.
                                    equipmentInfoView = this
                                }
                            }
                            "customer" -> {
                                addDivider()
                                OrderCustomerInfoView(this).apply {
                                    layoutParams(MATCH_PARENT, WRAP_CONTENT)
                                    setContentPadding(dp(15), 0, dp(15), 0)
                                    setRadius(dpToPx(8f))
                                    maxCardElevation = 0f
                                    cardElevation = 0f
                                    info.detailInfo?.let {
                                        // All customer fields come from detailInfo.
                                        // viewModel.showCustomerInfo is passed along with them,
                                        // and no customer info is set when detailInfo is null.
                                        setCustomerInfo(
                                            it.customerId,
                                            it.customerName,
                                            it.contact,
                                            it.contactPhone,
                                            it.serviceAddress,
                                            it.customerExist,
                                            viewModel.showCustomerInfo,
                                            it.serviceAddressLng,
                                            it.serviceAddressLat
                                        )
                                    }
                                    this@WorkOrderDetailActivity.bind.llDynamic.addView(this)
                                }
                            }
                            else -> {
                                addDivider()
                                // Custom groups other than equipment and customer are displayed as
                                // dynamic cards.
                                group.fields?.forEach {
                                    // Only fields named score are changed, and only when
                                    // halveScore holds. Null or empty text is skipped. Text that
                                    // is not a decimal number makes the BigDecimal constructor
                                    // throw.
                                    if (halveScore && it.field_name == "score") {
                                        it.value?.text?.let { score ->
                                            if (score.isNotEmpty()) {
                                                // Dividing by 2 always gives an exact result, so
                                                // divide needs no scale or rounding mode. For
                                                // example, a text of "9" becomes the value 4.5
                                                // before it is formatted back into the field.
                                                val value = BigDecimal(score).divide(
                                                    BigDecimal.valueOf(2)
                                                )
                                                it.value?.text = value.toSPFormatString(true, 2, 0, false)
                                            }
                                        }
                                    }
                                }
                                // A controller is made for each group and receives the detail and
                                // the business-detail permission. It is passed to loadData
                                // together with the group.
                                DCCommonWorkOrderDetailController(this).apply {
                                    detailInfo = info.detailInfo
                                    viewServiceOrderDetailPermission = viewModel.canViewBusinessDetail
                                }.let {
                                    DynamicGroupCardView(this).apply {
                                        layoutParams(MATCH_PARENT, WRAP_CONTENT)
                                        setContentPadding(dp(15), 0, dp(15), dp(8))
                                        setRadius(dpToPx(8f))
                                        maxCardElevation = 0f
                                        cardElevation = 0f
                                        loadData(group, controller = it)
                                        this@WorkOrderDetailActivity.bind.llDynamic.addView(this)
                                    }
                                }
                            }
                        }
                    }

                    // 备件信息
                    if (viewModel.showAccessory) {
                        // As with equipment, this spacer is shown or hidden together with the
                        // spare-parts card.
                        val deleteView = addDivider()
                        WorkOrderFittingCardView(this).apply card@{
                            layoutParams(MATCH_PARENT, WRAP_CONTENT)
                            setContentPadding(dp(15), 0, dp(15), 0)
                            setRadius(dpToPx(8f))
                            maxCardElevation = 0f
                            cardElevation = 0f
                            val businessWarningId = info.detailInfo?.businessWarningId
                            val list = info.fittingList
                            val canDelete = viewModel.canDeleteAccessory
                            val canEditFittingNum = viewModel.canEditAccessory
                            val canScoreFitting = viewModel.canScore
                            // The card and its spacer are visible only while the card reports at
                            // least one list. This lambda runs after each list view is built and
                            // once more after all of them are built.
                            val bindChildViews: () -> Unit = {
                                val hasData = this@card.getListCount() > 0
                                this@card.visibleOrGone(hasData)
                                deleteView.visibleOrGone(hasData)
                            }
                            // The full fitting list and the warning id go to the card before the
                            // per-equipment list views are created.
                            fittingUses = list
                            fittingAdapter.businessWarningId = businessWarningId

                            // A list view is made only for fitting entries that have a non-empty
                            // accessory_list. A null fittingList creates none.
                            list?.forEach {
                                if (!it.accessory_list.isNullOrEmpty()) {
                                    WorkOrderFittingListView(context).apply {
                                        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                                        this@card.binding.linearLayout.addView(this)
                                        // Despite its name, this lambda does only one thing: it
                                        // calls bindChildViews to refresh the card's visibility.
                                        // It runs on the tvAdd tap and once after the list view is
                                        // filled.
                                        val startAddEquipmentActivity: (WorkOrderFittingListView) -> Unit = {
                                            bindChildViews()
                                        }
                                        fittingAdapter.businessWarningId = businessWarningId
                                        // Each fitting is shown as a child row, limited by the
                                        // delete and edit permissions. The row's change callback
                                        // does nothing.
                                        val onItemFittingChanged: (DorsaVelFitting) -> Unit = { fitting ->
                                            binding.llList.addView(WorkOrderFittingViewChild(context).apply { bind(fitting, canDelete, canEditFittingNum) { _, _, _ -> } })
                                        }
                                        binding.tvAdd.setOnClickListener {
                                            startAddEquipmentActivity(this)
                                        }
                                        it.accessory_list?.forEach { fitting ->
                                            onItemFittingChanged.invoke(fitting)
                                        }
                                        // The add button shows only when editing accessories is
                                        // allowed.
                                        binding.tvAdd.visibleOrGone(canEditFittingNum)
                                        updateTitle(it.equipment_info_name)
                                        startAddEquipmentActivity.invoke(this)
                                    }
                                }
                            }
                            // The list switch shows only when more than one list view was added.
                            bind.llSwitchList.isVisible = getListCount() > 1
                            // The card always starts collapsed on each load. bindChildViews then
                            // sets the visibility from the final list count.
                            setExpanded(false)
                            bindChildViews()
                            this@WorkOrderDetailActivity.bind.llDynamic.addView(this)
                            fittingCardView = this
                        }
                    }

                    // 服务费用
                    if (viewModel.showCost) {
                        // The cost card is built only when cost items exist. A null
                        // serviceCostData or empty costItems leaves it out entirely.
                        val costItemsData = info.serviceCostData?.costItems
                        if (!costItemsData.isNullOrEmpty()) {
                            addDivider()
                            WorkOrderCostCardView(this).apply {
                                layoutParams(MATCH_PARENT, WRAP_CONTENT)
                                setContentPadding(dp(15), 0, dp(15), 0)
                                setRadius(dpToPx(8f))
                                maxCardElevation = 0f
                                cardElevation = 0f
                                // The add-cost button goes through addServiceCost, which checks
                                // the permission again at tap time.
                                setOnAddServiceCostClickListener {
                                    addServiceCost(info.serviceCostData)
                                }
                                setOnViewServiceCostDetailClickListener(CostItemClickHandler(this@WorkOrderDetailActivity, info))
                                val service = info.serviceCostData
                                val canAddCost = viewModel.canAddCost
                                costItemBinder.showDivider = viewModel.showCost

                                // Both lists are cleared before they are filled, so the card shows
                                // exactly this load's totals and items.
                                costCounts.clear()
                                costItems.clear()
                                // The first row is always the total, and a missing total shows as
                                // 0.0. The per-type counts from costList follow it.
                                costCounts.add(
                                    CostCount(
                                        "总计",
                                        service?.totalCost ?: 0.0
                                    )
                                )
                                costCounts.addAll(service?.costList ?: listOf())
                                costItems.addAll(service?.costItems ?: listOf())
                                // The adapter receives only the count rows. costItems decides
                                // whether the switch is visible.
                                adapter.addItems(costCounts)
                                binding.llSwitch.isVisible = costItems.isNotEmpty()
                                binding.btnAddCost.isVisible =
                                    canAddCost
                                this@WorkOrderDetailActivity.bind.llDynamic.addView(this)
                            }
                        }
                    }

                    // 更多和底部按钮
                    bind.ivMoreOperation.isVisible = viewModel.buttons.isNotEmpty()
                    bind.ivMoreOperation.setOnClickListener(MoreMenuClickListener(this, info))
                    // The bottom row is right-aligned. Each button added through addButton gets an
                    // 8dp right margin.
                    val actionLl = _LinearLayout(this).apply {
                        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                        orientation = LinearLayout.HORIZONTAL
                        gravity = Gravity.END
                        setPadding(0, dp(8), 0, dp(8))
                        // Opening the evaluation detail needs a work order id. Without one, the
                        // tap does nothing.
                        if (viewModel.showScore) {
                            addButton("查看客户评价").setOnClickListener {
                                startActivity(
                                    WorkOrderEvaluationDetailActivity.createIntent(
                                        this@WorkOrderDetailActivity,
                                        viewModel.workOrderId ?: return@setOnClickListener
                                    )
                                )
                            }
                        }
                        if (viewModel.canScore) {
                            addButton("邀请客户评价").setOnClickListener {
                                // The popup is given the order id and the view model's disposeType
                                // as its evaluate mode.
                                InviteCustomerEvaluatePopup(this@WorkOrderDetailActivity).apply { state.workOrderId = viewModel.workOrderId; evaluateMode = viewModel.disposeType }.showPopup()
                            }
                        }
                        // The clock-in button takes a stroke and text colour different from the
                        // default addButton style.
                        if (viewModel.canShowTiming) {
                            val timingButton = addButton("计时打卡")
                            timingButton.setShapeStroke(dp(1), getColor2(R.color.schedule_step_done))
                            timingButton.setTextColor(getColor2(R.color.schedule_step_done))
                            timingButton.setOnClickListener {
                                startActivity(
                                    Intent(this@WorkOrderDetailActivity, ClockInActivity::class.java).putExtra("work_id_param", viewModel.workOrderId)
                                )
                            }
                        }
                    }
                    // The old bottom row is removed so reloads do not stack rows.
                    bind.llBottom.removeAllViews()
                    bind.llBottom.addView(actionLl)
                    // Set only after all cards are built. The add-step click reads this field when
                    // tapped, not when the card is created.
                    processCount = info.processList?.size ?: 0
                }

                // Only the first successful load scrolls to the bottom, and the flag is cleared
                // before later reloads. The 500ms delay lets the new cards lay out before
                // fullScroll measures the content.
                if (fromParam) {
                    fromParam = false
                    bind.scrollView.postDelayed({
                        bind.scrollView.fullScroll(View.FOCUS_DOWN)
                    }, 500)
                }
            } else {
                // On failure, the message from the result is shown as a toast.
                toast(result.msg)
            }
        })
        (LiveDataBus.of(getUniqueCode()) as TagEventSource).observe(this, Observer<Any?> {
            // Only EventData with code 2 on this screen's channel causes a reload. Other values on
            // the channel are ignored.
            if (it is EventData && it.code == 2) {
                showLoading()
                viewModel.getInfo()
            }
        })
        // The first load starts as soon as the observers are registered.
        showLoading()
        viewModel.getInfo()
    }

    /**
     * Hides the loading indicator that showLoading opened before each getInfo call.
     */
    private fun getInfoDone() = dismissLoading()

    /**
     * Lets other classes start the add-cost flow, with the same permission check as the cost card
     * button.
     */
    fun handleCostData(data: ServiceCostData?) = addServiceCost(data)

    /**
     * Lets other classes apply a template through the same path as this screen.
     */
    fun queryTemplate(bean: TemplateBean) = applyTemplate(bean)

    /**
     * Shows the continue-processing popup anchored to the root view, for the current work order
     * id.
     */
    private fun jumpEstimatePriceActivity(fromParam: Boolean) = ShowContinueProcessingPopupAction(this, viewModel.workOrderId).invoke(bind.root)

    /**
     * Opens the comment editor for this work order with an empty CommentOrigin.
     */
    private fun goAddComment() = startActivity(CommentActivity.createIntent(this, CommentOriginType.WORK_ORDER, CommentOrigin(), viewModel.workOrderId))

    /**
     * Without the add-cost permission, only a toast is shown. Otherwise the add screen opens in
     * commit mode, pre-filled from the most recent cost item.
     */
    private fun addServiceCost(data: ServiceCostData?) {
        if (!viewModel.canAddCost) {
            toast("暂无权限")
            return
        }
        var cost: CostItem.Cost? = null
        val costItems = data?.costItems
        if (!costItems.isNullOrEmpty()) {
            // The last item in costItems is used as the template. Its money is passed as a string,
            // and the current work order id replaces the item's own.
            val last = costItems[costItems.size - 1]
            cost = CostItem.Cost(
                last.id,
                last.code,
                viewModel.workOrderId,
                last.status,
                last.money.toString(),
                last.remark,
                last.annex,
                last.costEndTime,
                last.costStartTime,
                last.costType,
                equipmentInfo = last.equipmentInfo
            )
        }
        // When costItems is null or empty, lastCost is sent as null.
        startActivity(Intent(this, AddServiceCostActivity::class.java).putExtra("workOrderId", viewModel.workOrderId).putExtra("commit", true).putExtra("lastCost", cost))
    }

    /**
     * The loading indicator opens here. TemplateUrlObserver receives the activity and the bean and
     * handles the result for this bean's id.
     */
    private fun applyTemplate(bean: TemplateBean) {
        showLoading()
        // On success the filled file opens; on failure the message is shown.
        viewModel.applyTemplate(bean.id).observe(this, TemplateUrlObserver(this, bean))
    }

    // 底部圆角描边按钮
    private fun _LinearLayout.addButton(text: String, rightMargin: Int = dp(8)): RShapeTextView {
        // Makes a pill-shaped outlined button with 16dp by 8dp padding and appends it to the row.
        // It returns the button so callers can attach a click listener or change its colours.
        val button = RShapeTextView(context)
        button.setPadding(dp(16), dp(8), dp(16), dp(8))
        button.setShapeCornerRadius(dp(50).toFloat())
        button.gravity = Gravity.CENTER
        button.setShapeStroke(dp(1), getColor2(2131034266))
        button.setTextColor(getColor2(2131034200))
        button.text = text
        button.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            this.rightMargin = rightMargin
            gravity = Gravity.END
        }
        addView(button)
        return button
    }

    /**
     * Adds a 1dp by 12dp spacer to llDynamic and returns it. Callers can keep the spacer to hide
     * it along with the card that follows.
     */
    fun addDivider(): View {
        val view = View(this)
        view.layoutParams(dp(1), dp(12))
        bind.llDynamic.addView(view)
        return view
    }

    /**
     * The map is weak-keyed, so an entry disappears once its view model is collected. Because it
     * lives in the companion, it outlives recreation of the activity.
     */
    companion object {
        // The detail data whose score text was already halved, per retained view model.
        private val halvedScoreInfo = java.util.WeakHashMap<WorkOrderDetailViewModel, Any>()

        /**
         * Builds the intent that initViews reads. fromParam defaults to false, which skips the
         * scroll to the bottom and leaves the clock-in list unselected.
         */
        fun createIntent(context: Context, workOrderId: String?, fromParam: Boolean = false) =
            Intent(context, WorkOrderDetailActivity::class.java)
                .putExtra("workOrderId", workOrderId)
                .putExtra("from_param", fromParam)
    }
}
