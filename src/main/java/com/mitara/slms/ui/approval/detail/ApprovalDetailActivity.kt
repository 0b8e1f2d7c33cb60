/*
 * Shows the detail screen for one approval. initData reads the approval id and the list type from
 * the launching intent into ApprovalDetailViewModel, starts a load, and renders every ApiResponse
 * delivered on detailResultView. Each render clears the dynamic containers, then rebuilds the
 * header, the DC item list, blocks for assistance plans or reimbursement costs, the process log
 * and a bottom row of buttons chosen by list type and approveStatus. A LiveBus event keyed by this
 * class's simple name can reload the data or close the screen.
 */
package com.mitara.slms.ui.approval.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.dp as dip
import com.mitara.base.ext.dp
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.resColor
import com.mitara.base.ext.setDividers
import com.mitara.base.ext.showToast
import com.mitara.base.ext.formatMoney as toMoneyString
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import app.view.util.ChartViewUtil
import approval.nav.ApprovalListType
import approval.detail.click.ApprovalInfoClickHandler
import approval.detail.click.ApproveClickHandler
import approval.detail.click.DeleteConfirmLambda
import approval.detail.click.DraftEditClickHandler
import approval.detail.click.EndorsementClickHandler
import approval.detail.click.ForwardClickHandler
import approval.detail.click.ProcessViewClickHandler
import approval.detail.click.ReviewClickHandler
import approval.detail.click.RevokeClickHandler
import approval.detail.click.SubmitConfirmHandler
import approval.detail.click.UrgeClickHandler
import approval.detail.click.ViewClickDelegate
import app.network.style.DcStyle
import app.time.picker.PickerMode
import app.image2.addPositionDrawables
import app.image2.buildToolbarRightText
import com.mitara.base.ext.dividerView
import app.image2.loadImage
import app.image2.nullToDash
import app.image2.setAbsoluteSize
import app.image2.setForegroundColor as setTextColor
import com.mitara.base.ext.visible as setVisible
import com.dorvovio.layout._LinearLayout
import com.mitara.base.activity.BaseActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.bean.ApprovalType
import com.mitara.slms.bean.CostItem
import com.mitara.slms.databinding.ActivityApprovalDetailBinding
import com.mitara.slms.ui.approval.detail.view.ApprovalDetailCostLayout
import com.mitara.slms.ui.approval.detail.view.ApprovalDetailTotalCostLayout
import com.mitara.slms.ui.approval.detail.view.AssistanceUserListView
import com.mitara.base.ext.setShapeCornerRadii
import com.mitara.base.ext.shapeDrawable
import unnamed.DelegateClickListener
import unnamed.ViewActionClickListener
import java.math.BigDecimal

/**
 * The rendering lives in the detailResultView observer registered in initData. Because of that,
 * every reload repaints the whole screen from the new ApprovalDetailInfo.
 */
class ApprovalDetailActivity : BaseActivity() {
    /**
     * Assigned in initData from bindingRootView. Any access before that, including through the
     * companion's getBinding, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityApprovalDetailBinding
    /**
     * Activity-scoped ViewModel. approvalId and loadState are written here in initData and then
     * read by getInfo and by the button-selection logic in the observer.
     */
    val viewModel by viewModels<ApprovalDetailViewModel>()

    /**
     * The layout id is supplied to BaseActivity, and initData binds ActivityApprovalDetailBinding
     * to the resulting bindingRootView.
     */
    override fun getContentLayoutId(): Int = R.layout.activity_approval_detail

    companion object {
        /**
         * Private static accessor for the lateinit binding. The observer uses it for every binding
         * access inside its anonymous object.
         */
        private fun getBinding(activity: ApprovalDetailActivity): ActivityApprovalDetailBinding = activity.binding

        /**
         * Keeps createIntent callable from Java as a static method, in the form
         * ApprovalDetailActivity.createIntent(...).
         */
        @JvmStatic
        fun createIntent(context: Context, approvalId: String?, sort: ApprovalListType): Intent =
            Intent(context, ApprovalDetailActivity::class.java).apply {
                // The key "approval_id" must match the getStringExtra call in initData. A null
                // approvalId is stored as is, and initData then reads it back as null.
                putExtra("approval_id", approvalId)
                // The list type travels as its int type code, and initData turns it back with
                // ApprovalListType.fromType. For example, ApprovalListType.ME is sent as ME.type
                // and restored to ME on the other side.
                putExtra("sort", sort.type)
            }
    }

    /**
     * The order matters. Binding comes first, then the intent extras, then the two observers, and
     * only then the first getInfo call. Doing it in this order means no response can arrive before
     * detailResultView is being observed.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // This must run before anything else in this method, because every later step and the
        // observer go through binding.
        binding = ActivityApprovalDetailBinding.bind(bindingRootView)

        binding.llDynamic.setDividers()
        setToolbarVisible(true)
        titleView?.text = "详情"
        // getStringExtra returns null when the extra is missing, so viewModel.approvalId can be
        // null here.
        viewModel.approvalId = intent.getStringExtra("approval_id")
        // If "sort" is absent, the default is the ViewModel's current loadState.type, so loadState
        // stays unchanged.
        viewModel.loadState = ApprovalListType.fromType(
            intent.getIntExtra(
                "sort",
                viewModel.loadState.type
            )
        )
        (LiveBus.of(ApprovalDetailActivity::class.java.simpleName) as TagEventSource)
            .observe(this, Observer<Any?> { data ->
                if (data is EventData) {
                    // Code 3 reloads the data. The new response comes back through the
                    // detailResultView observer, which clears and redraws everything.
                    if (data.code == 3) {
                        // This showLoading is balanced by the dismissLoading at the start of
                        // onChanged, which runs whether the response succeeded or failed.
                        showLoading()
                        viewModel.getInfo()
                    }
                    // Code 4 closes the screen. Both checks are independent ifs, so only a code of
                    // 3 or 4 has any effect.
                    if (data.code == 4) {
                        finish()
                    }
                }
            })
        // Called once per response. A failure shows the message and child 3. A success with null
        // data shows child 2 and rebuilds nothing. A success with data shows child 0 and rebuilds
        // the whole screen.
        viewModel.detailResultView.observe(this, object : Observer<ApiResponse<ApprovalDetailInfo>> {
            override fun onChanged(response: ApiResponse<ApprovalDetailInfo>) {
                // Dismissed first, so the loading state never outlives a response, whatever branch
                // follows.
                dismissLoading()
                if (!response.isSuccessful) {
                    showToast(response.msg)
                    // On failure, views built by a previous successful render are not cleared;
                    // only the multiTypeLayout child changes.
                    multiTypeLayout?.showChildAt(3)
                } else {
                    val info = response.data
                    if (info == null) {
                        // Success with null data switches the displayed child only. Earlier
                        // dynamic views stay in place because the clearing below runs only when
                        // info is non-null.
                        multiTypeLayout?.showChildAt(2)
                    } else {
                        multiTypeLayout?.showChildAt(0)
                    }
                    if (info != null) {
                        // Clearing comes first because this observer runs again on each reload.
                        // Without it, the toolbar delete text, the dynamic blocks and the action
                        // rows would be appended a second time.
                        rightContainer?.removeAllViews()
                        getBinding(this@ApprovalDetailActivity).llDynamic.removeAllViews()
                        // frameLayout holds the bottom action rows added by addActionButton and
                        // addActionButtons. Clearing it leaves room for exactly one row after this
                        // render.
                        getBinding(this@ApprovalDetailActivity).frameLayout.removeAllViews()
                        // Loads the applicant avatar at 45dp. R.drawable.ic_avatar_default is
                        // passed as the placeholder.
                        getBinding(this@ApprovalDetailActivity).ivHeadPortrait.loadImage(
                            info.head,
                            placeholderRes = R.drawable.ic_avatar_default,
                            size = dp(45)
                        )
                        getBinding(this@ApprovalDetailActivity).tvTitle.text = info.content
                        getBinding(this@ApprovalDetailActivity).statusIconView.setState(info.approveStatus)
                        getBinding(this@ApprovalDetailActivity).tvStatus.text = info.approveStatusName
                        // Adds the urge drawable at the end of the status text only when info.urge
                        // is true. Passing 0 gives the end position no drawable resource.
                        getBinding(this@ApprovalDetailActivity).tvStatus.addPositionDrawables(
                            end = if (info.urge) R.drawable.approval_detail_urge_led else 0
                        )
                        // The permission from viewModel.canViewSalesDetail is assigned before
                        // dcController is cleared and rebuilt in the next statements.
                        getBinding(this@ApprovalDetailActivity).dcController.viewWorkOrderDetailPermission = viewModel.canViewSalesDetail
                        getBinding(this@ApprovalDetailActivity).dcController
                            .removeAllViews()
                        // Rebuilds the item list in DcStyle.BROWSE from viewModel.infoItems and
                        // viewModel.deleteItems. This happens for every approval type.
                        getBinding(this@ApprovalDetailActivity).dcController
                            .dcLayout(DcStyle.BROWSE)
                            .setViewItems(viewModel.infoItems, viewModel.deleteItems)
                            .build()
                        // For APPLY_FOR_ASSISTANCE, a null or empty aidPlans adds nothing.
                        // Otherwise it adds an 8dp spacer and one AssistanceUserListView with one
                        // TextView per plan.
                        if (info.approvalType == ApprovalType.APPLY_FOR_ASSISTANCE) {
                            info.aidPlans?.let { aidPlans ->
                                if (aidPlans.isNotEmpty()) {
                                    getBinding(this@ApprovalDetailActivity).llDynamic.addView(View(this@ApprovalDetailActivity).apply {
                                        // A plain View used as an 8dp vertical gap between the
                                        // blocks above and the assistance list.
                                        ChartViewUtil.setLayoutSize(this, WRAP_CONTENT, dp(8))
                                    })
                                    getBinding(this@ApprovalDetailActivity).llDynamic.addView(AssistanceUserListView(this@ApprovalDetailActivity).apply {
                                        ChartViewUtil.setLayoutSize(this, MATCH_PARENT, WRAP_CONTENT)
                                        setBackgroundColor(resColor(R.color.color_FAFAFA))
                                        // The list view is freshly constructed, so this clears
                                        // whatever children it may have created for itself before
                                        // the plan rows are added.
                                        removeAllViews()
                                        // Each plan becomes one multi-line TextView: an 18sp
                                        // heading, then three 14sp label/value lines for person,
                                        // start time and finish time. Labels use
                                        // secondaryTextColor and values use primaryTextColor.
                                        for (params in aidPlans) {
                                            val itemView = TextView(context)
                                            ChartViewUtil.setLayoutSize(itemView, MATCH_PARENT, WRAP_CONTENT)
                                            itemView.setPadding(0, dp(15), 0, 0)
                                            itemView.setLineSpacing(6f, 1f)
                                            val builder = SpannableStringBuilder()
                                            builder.append("期望援助人员".setTextColor(primaryTextColor).setAbsoluteSize(18))
                                            // The line breaks are spanned at 14sp as well, so a
                                            // newline does not take the default text size.
                                            builder.append("\n".setAbsoluteSize(14))
                                            builder.append("人员：".setTextColor(secondaryTextColor).setAbsoluteSize(14))
                                            // A null aidPerson goes through nullToDash before
                                            // colouring, so the value line is never built from
                                            // null.
                                            builder.append(params.aidPerson.nullToDash().setTextColor(primaryTextColor).setAbsoluteSize(14))
                                            builder.append("\n".setAbsoluteSize(14))
                                            builder.append("期望开始时间：".setTextColor(secondaryTextColor).setAbsoluteSize(14))
                                            // Both the start time and the finish time are
                                            // formatted with the same PickerMode.YMDHM. Each
                                            // formatted result goes through nullToDash.
                                            val timeMode = PickerMode.YMDHM
                                            builder.append(
                                                formatTime(params.startTime, timeMode).nullToDash()
                                                    .setTextColor(primaryTextColor).setAbsoluteSize(14)
                                            )
                                            builder.append("\n".setAbsoluteSize(14))
                                            builder.append("期望完成时间：".setTextColor(secondaryTextColor).setAbsoluteSize(14))
                                            builder.append(
                                                formatTime(params.finishTime, timeMode).nullToDash()
                                                    .setTextColor(primaryTextColor).setAbsoluteSize(14)
                                            )
                                            itemView.text = builder
                                            addView(itemView)
                                        }
                                        // The padding is applied after the rows, giving 15dp at
                                        // the sides and bottom and none at the top. Each row's own
                                        // 15dp top padding provides the spacing between plans.
                                        setPadding(dp(15), 0, dp(15), dp(15))
                                    })
                                }
                            }
                        }
                        // For REIMBURSEMENT, one ApprovalDetailCostLayout is added per cost
                        // detail. The total block appears only when there is at least one detail
                        // and info.money is greater than zero.
                        if (info.approvalType == ApprovalType.REIMBURSEMENT) {
                            val costDetails = info.costDetails
                            if (!costDetails.isNullOrEmpty()) {
                                for (costDetail in costDetails) {
                                    getBinding(this@ApprovalDetailActivity).llDynamic.addView(ApprovalDetailCostLayout(this@ApprovalDetailActivity).apply {
                                        ChartViewUtil.setLayoutSize(this, MATCH_PARENT, WRAP_CONTENT)
                                        // Maps each cost detail into a CostItem, carrying
                                        // costDetail.id over as workOrderId.
                                        setData(
                                            CostItem(
                                                code = costDetail.code,
                                                workOrderId = costDetail.id,
                                                cost = costDetail.cost,
                                                costItems = costDetail.costItems,
                                            )
                                        )
                                    })
                                }
                                // Null money is read as "0". The comparison uses
                                // BigDecimal.compareTo, so scale is ignored. For example, "0.00"
                                // equals zero and adds no total block, while "12.5" is greater and
                                // adds one. Money must be a numeric string, or the BigDecimal
                                // constructor throws NumberFormatException.
                                if ((info.money ?: "0").let(::BigDecimal) > BigDecimal.valueOf(0)) {
                                    getBinding(this@ApprovalDetailActivity).llDynamic.addView(View(this@ApprovalDetailActivity).apply {
                                        ChartViewUtil.setLayoutSize(this, WRAP_CONTENT, dp(8))
                                    })
                                    // The total block is one AssistanceUserListView-style
                                    // container. It holds a grand-total row, and then, for each
                                    // allCostList entry, a divider followed by a row.
                                    getBinding(this@ApprovalDetailActivity).llDynamic.addView(ApprovalDetailTotalCostLayout(this@ApprovalDetailActivity).apply {
                                        ChartViewUtil.setLayoutSize(this, MATCH_PARENT, WRAP_CONTENT)
                                        setBackgroundColor(resColor(R.color.color_FAFAFA))
                                        setPadding(dp(15), 0, dp(15), 0)
                                        // A freshly created ApprovalDetailTotalCostLayout is
                                        // emptied before its rows are added, the same pattern used
                                        // for the assistance list.
                                        removeAllViews()
                                        addView(_LinearLayout(context).apply {
                                            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                                            setPadding(0, dip(12), 0, dip(12))
                                            orientation = LinearLayout.HORIZONTAL
                                            addView(TextView(context).apply {
                                                setTextColor(resColor(R.color.color333333))
                                                textSize = 16f
                                                text = "总计"
                                                layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                                            })
                                            addView(TextView(context).apply {
                                                gravity = Gravity.END
                                                textSize = 16f
                                                // The text is the money_symbol string followed by
                                                // info.money, formatted through formatMoney and
                                                // imported here as toMoneyString. Null money is
                                                // again read as "0".
                                                text = StringBuffer()
                                                    .append(BasicApp.instance.getString(R.string.money_symbol))
                                                    .append(BigDecimal(info.money ?: "0").toMoneyString())
                                                setTextColor(resColor(R.color.countDownRestColor))
                                                // The weight of 1 lets the amount fill the rest of
                                                // the row, and Gravity.END pushes the text to the
                                                // right edge, opposite the label.
                                                layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                                                    weight = 1f
                                                }
                                            })
                                        })
                                        // A null allCostList leaves only the grand-total row. Each
                                        // entry adds a dividerView and then a 14sp row, with
                                        // costType on the left and its money on the right.
                                        val allCostList = info.allCostList
                                        if (allCostList != null) {
                                            for (total in allCostList) {
                                                addView(dividerView(context))
                                                addView(_LinearLayout(context).apply {
                                                    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                                                    setPadding(0, dip(12), 0, dip(12))
                                                    orientation = LinearLayout.HORIZONTAL
                                                    addView(TextView(context).apply {
                                                        setTextColor(resColor(R.color.color999999))
                                                        textSize = 14f
                                                        text = total.costType
                                                        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                                                    })
                                                    addView(TextView(context).apply {
                                                        gravity = Gravity.END
                                                        textSize = 14f
                                                        text = StringBuffer()
                                                            .append(BasicApp.instance.getString(R.string.money_symbol))
                                                            .append(BigDecimal(total.money ?: "0").toMoneyString())
                                                        setTextColor(resColor(R.color.color333333))
                                                        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                                                            weight = 1f
                                                        }
                                                    })
                                                })
                                            }
                                        }
                                    })
                                }
                            }
                        }
                        // Under ME with approveStatus 5, the process view is hidden and its logs
                        // are not populated. Every other case shows it and fills it from info.
                        if (viewModel.loadState == ApprovalListType.ME && info.approveStatus == 5) {
                            getBinding(this@ApprovalDetailActivity).viewApprovalProcess.setVisible(false)
                        } else {
                            getBinding(this@ApprovalDetailActivity).viewApprovalProcess.setVisible(true)
                            getBinding(this@ApprovalDetailActivity).viewApprovalProcess.populateProcessLogs(info)
                        }
                        // Under ME, status 1 or 2 gets two buttons, status 3 or 6 gets one
                        // full-width button, and status 5 gets a toolbar delete action plus two
                        // buttons. Any other status adds no buttons.
                        if (viewModel.loadState == ApprovalListType.ME) {
                            when (info.approveStatus) {
                                1, 2 -> {
                                    // Uses the two-button builder. The left button is outlined and
                                    // the right one is filled.
                                    addActionButtons(
                                        "撤销",
                                        RevokeClickHandler(this@ApprovalDetailActivity, info),
                                        "催办",
                                        UrgeClickHandler(this@ApprovalDetailActivity, info)
                                    )
                                }
                                3, 6 -> {
                                    addActionButton(
                                        "修改",
                                        ApprovalInfoClickHandler(this@ApprovalDetailActivity, info)
                                    )
                                }
                                5 -> {
                                    // The delete action goes into the toolbar's rightContainer,
                                    // not frameLayout. It is removed again at the start of the
                                    // next render.
                                    addToRightContainer(
                                        buildToolbarRightText(
                                            this@ApprovalDetailActivity,
                                            "删除",
                                            DeleteConfirmLambda(this@ApprovalDetailActivity, info)
                                        )
                                    )
                                    addActionButtons(
                                        "修改",
                                        DraftEditClickHandler(this@ApprovalDetailActivity, info),
                                        "提交审批",
                                        SubmitConfirmHandler(this@ApprovalDetailActivity, info)
                                    )
                                }
                            }
                        } else if (viewModel.loadState != ApprovalListType.DONE
                            && viewModel.loadState != ApprovalListType.COPY
                            && info.operate && (info.approveStatus == 1 || info.approveStatus == 2)
                        ) {
                            // Calls the seven-parameter overload. info.forward and
                            // info.allowedAddTaskFlag decide whether the forward button and the
                            // add-node button exist. EndorsementClickHandler is passed in the
                            // passClickListener position.
                            addActionButtons(
                                info.forward,
                                ForwardClickHandler(this@ApprovalDetailActivity, info),
                                ProcessViewClickHandler(info),
                                info.allowedAddTaskFlag,
                                EndorsementClickHandler(this@ApprovalDetailActivity, info),
                                ReviewClickHandler(this@ApprovalDetailActivity, info),
                                ApproveClickHandler(this@ApprovalDetailActivity, info),
                            )
                        }
                    }
                }
            }
        })
        // Child 1 is shown until the first response arrives. onChanged then switches to child 0, 2
        // or 3.
        multiTypeLayout?.showChildAt(1)
        // Starts the first load. Its result arrives on the detailResultView observer registered
        // above.
        viewModel.getInfo()
    }

    /**
     * Tells BaseActivity that this screen uses multiTypeLayout. Every call on it here is
     * null-safe, so a null layout only skips the state switches.
     */
    override fun hasMultiTypeLayout(): Boolean = true

    /**
     * Builds a single full-width button row with 16dp side padding and 8dp vertical padding. It is
     * wrapped in a divider container and appended to binding.frameLayout.
     */
    private fun addActionButton(
        content: String,
        clickListener: (View) -> Unit
    ) {
        val layout = LinearLayout(this)
        ChartViewUtil.setLayoutSize(layout, MATCH_PARENT, WRAP_CONTENT)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.setPadding(dp(16), dp(8), dp(16), dp(8))
        layout.addView(TextView(layout.context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            gravity = Gravity.CENTER
            setPadding(0, dp(12), 0, dp(12))
            textSize = 16f
            setTextColor(resColor(R.color.color_FAFAFA))
            shapeDrawable().setStroke(2, resColor(R.color.color_firstText))
            shapeDrawable().setColor(resColor(R.color.color_firstText))
            shapeDrawable().setCornerRadius(8f)
            text = content
            // ViewClickDelegate receives both the button text and the listener. This row has no
            // index argument.
            setOnClickListener(ViewClickDelegate(content, clickListener))
        })
        val frameLayout = binding.frameLayout
        val container = createDividerLayout()
        container.addView(layout)
        frameLayout.addView(container)
    }

    /**
     * Builds the approver row. On the left sits a weighted group of small icon buttons: forward
     * (optional), back (always), and add-node (optional). After an 8dp space comes an equally
     * weighted, outlined pair of reject and pass buttons.
     */
    private fun addActionButtons(
        forward: Boolean,
        forwardClickListener: (View) -> Unit,
        processViewClickListener: (View) -> Unit,
        addNodeFlag: Boolean,
        passClickListener: (View) -> Unit,
        backClickListener: (View) -> Unit,
        agreeClickListener: (View) -> Unit,
    ) {
        val layout = LinearLayout(this)
        ChartViewUtil.setLayoutSize(layout, MATCH_PARENT, WRAP_CONTENT)
        layout.orientation = LinearLayout.HORIZONTAL
        // The left padding is 0 and the right padding is 16dp. The icon buttons start at the row
        // edge, while the decision pair keeps the right margin.
        layout.setPadding(dp(0), dp(8), dp(16), dp(8))
        layout.gravity = Gravity.CENTER_VERTICAL
        val actionLayout = LinearLayout(layout.context)
        actionLayout.orientation = LinearLayout.HORIZONTAL
        // The width of 0 with weight 1 makes actionLayout and decisionLayout share the width
        // equally, after the fixed 8dp space is taken out.
        actionLayout.layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT).apply { weight = 1f }
        // When forward is false, no forward view is created. The remaining icon buttons then split
        // actionLayout's width between them.
        if (forward) {
            actionLayout.addView(TextView(actionLayout.context).apply {
                layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT).apply { weight = 1f }
                gravity = Gravity.CENTER
                textSize = 12f
                setTextColor(resColor(R.color.btn_text))
                addPositionDrawables(top = R.drawable.approval_bt_icon_forward)
                text = "转交"
                compoundDrawablePadding = dp(4)
                // Each of the five buttons gets a DelegateClickListener with identical arguments
                // except the first. That first argument is 0 for forward, 1 for back, 2 for
                // add-node, 3 for reject and 4 for pass.
                setOnClickListener(
                    DelegateClickListener(
                        0,
                        forwardClickListener,
                        processViewClickListener,
                        passClickListener,
                        "不通过",
                        backClickListener,
                        "通过",
                        agreeClickListener,
                        forward,
                        true,
                        addNodeFlag
                    )
                )
            })
        }
        // The back button is added unconditionally, so actionLayout always has at least one child.
        actionLayout.addView(TextView(actionLayout.context).apply {
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT).apply { weight = 1f }
            gravity = Gravity.CENTER
            textSize = 12f
            setTextColor(resColor(R.color.btn_text))
            addPositionDrawables(top = R.drawable.approval_bt_icon_back)
            text = "退回"
            compoundDrawablePadding = dp(4)
            setOnClickListener(
                DelegateClickListener(
                    1,
                    forwardClickListener,
                    processViewClickListener,
                    passClickListener,
                    "不通过",
                    backClickListener,
                    "通过",
                    agreeClickListener,
                    forward,
                    true,
                    addNodeFlag
                )
            )
        })
        // The add-node button appears only when addNodeFlag, which comes from
        // info.allowedAddTaskFlag, is true.
        if (addNodeFlag) {
            actionLayout.addView(TextView(actionLayout.context).apply {
                layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT).apply { weight = 1f }
                gravity = Gravity.CENTER
                textSize = 12f
                setTextColor(resColor(R.color.btn_text))
                addPositionDrawables(top = R.drawable.approval_bt_icon_node)
                text = "加签"
                compoundDrawablePadding = dp(4)
                setOnClickListener(
                    DelegateClickListener(
                        2,
                        forwardClickListener,
                        processViewClickListener,
                        passClickListener,
                        "不通过",
                        backClickListener,
                        "通过",
                        agreeClickListener,
                        forward,
                        true,
                        addNodeFlag
                    )
                )
            })
        }
        layout.addView(actionLayout)
        val space = Space(layout.context)
        space.layoutParams = LinearLayout.LayoutParams(dp(8), 0)
        layout.addView(space)
        val decisionLayout = LinearLayout(layout.context)
        decisionLayout.orientation = LinearLayout.HORIZONTAL
        decisionLayout.layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT).apply { weight = 1f }
        // The outer 2dp stroke with 8f corners frames the two decision buttons as one control.
        decisionLayout.shapeDrawable().setStroke(2, resColor(R.color.color_firstText))
        decisionLayout.shapeDrawable().setCornerRadius(8f)
        decisionLayout.addView(TextView(decisionLayout.context).apply {
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT).apply { weight = 1f }
            gravity = Gravity.CENTER
            setPadding(0, dp(12), 0, dp(12))
            // The reject and pass buttons use complementary corner-radius arrays. Together their
            // rounded corners line up with the 8f corners of the outlined container.
            setShapeCornerRadii(8f, 8f, 0f, 0f, 0f, 0f, 8f, 8f)
            textSize = 16f
            setTextColor(resColor(R.color.color_firstText))
            text = "不通过"
            setOnClickListener(
                DelegateClickListener(
                    3,
                    forwardClickListener,
                    processViewClickListener,
                    passClickListener,
                    "不通过",
                    backClickListener,
                    "通过",
                    agreeClickListener,
                    forward,
                    true,
                    addNodeFlag
                )
            )
        })
        decisionLayout.addView(TextView(decisionLayout.context).apply {
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT).apply { weight = 1f }
            gravity = Gravity.CENTER
            setPadding(0, dp(12), 0, dp(12))
            textSize = 16f
            setTextColor(resColor(R.color.color_FAFAFA))
            setShapeCornerRadii(0f, 0f, 8f, 8f, 8f, 8f, 0f, 0f)
            // Only the pass button is filled with color_firstText, with light text. The reject
            // button stays unfilled inside the shared outline.
            shapeDrawable().setColor(resColor(R.color.color_firstText))
            text = "通过"
            setOnClickListener(
                DelegateClickListener(
                    4,
                    forwardClickListener,
                    processViewClickListener,
                    passClickListener,
                    "不通过",
                    backClickListener,
                    "通过",
                    agreeClickListener,
                    forward,
                    true,
                    addNodeFlag
                )
            )
        })
        // The row goes into binding.frameLayout inside a divider container, like the other
        // builders. frameLayout is cleared at the start of each render.
        layout.addView(decisionLayout)
        val frameLayout = binding.frameLayout
        val container = createDividerLayout()
        container.addView(layout)
        frameLayout.addView(container)
    }

    /**
     * Builds a row of two equally weighted buttons separated by a 10dp space. The left button is
     * outlined, and the right one is filled with color_firstText. The returned layout is the inner
     * row, not the divider container.
     */
    private fun addActionButtons(
        leftText: String,
        leftListener: (View) -> Unit,
        rightText: String,
        rightListener: (View) -> Unit
    ): LinearLayout {
        val layout = LinearLayout(this)
        ChartViewUtil.setLayoutSize(layout, MATCH_PARENT, WRAP_CONTENT)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.setPadding(dp(16), dp(8), dp(16), dp(8))
        layout.addView(TextView(layout.context).apply {
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT).apply { weight = 1f }
            gravity = Gravity.CENTER
            setPadding(0, dp(12), 0, dp(12))
            textSize = 16f
            setTextColor(resColor(R.color.color_firstText))
            shapeDrawable().setStroke(2, resColor(R.color.color_firstText))
            shapeDrawable().setCornerRadius(8f)
            text = leftText
            // Both buttons receive a ViewActionClickListener with the same texts and listeners.
            // Only the first argument differs: 0 for the left button and 1 for the right.
            setOnClickListener(ViewActionClickListener(0, leftText, leftListener, rightText, rightListener))
        })
        val space = Space(layout.context)
        space.layoutParams = LinearLayout.LayoutParams(dp(10), 0)
        layout.addView(space)
        layout.addView(TextView(layout.context).apply {
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT).apply { weight = 1f }
            gravity = Gravity.CENTER
            setPadding(0, dp(12), 0, dp(12))
            textSize = 16f
            setTextColor(resColor(R.color.color_FAFAFA))
            shapeDrawable().setStroke(2, resColor(R.color.color_firstText))
            shapeDrawable().setColor(resColor(R.color.color_firstText))
            shapeDrawable().setCornerRadius(8f)
            text = rightText
            setOnClickListener(ViewActionClickListener(1, leftText, leftListener, rightText, rightListener))
        })
        // Every action row is wrapped by createDividerLayout, so a 1dp line separates it from the
        // content above it inside frameLayout.
        val frameLayout = binding.frameLayout
        val container = createDividerLayout()
        container.addView(layout)
        frameLayout.addView(container)
        return layout
    }

    // Vertical container that starts with a 1dp divider line.
    fun createDividerLayout(): LinearLayout {
        // The divider is the first child. Callers add their row after it, so the line always sits
        // above the buttons.
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        val divider = View(layout.context)
        ChartViewUtil.setLayoutSize(divider, MATCH_PARENT, dp(1))
        divider.setBackgroundColor(resColor(R.color.color_FFEDEDED))
        layout.addView(divider)
        return layout
    }
}
