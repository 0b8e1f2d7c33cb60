/*
 * Shows a work order's service report as a vertical stack of sections and lets the user share it
 * as a PDF. initData reads the work order id from the launching intent, observes the view model's
 * reportResultView and then starts the load. Each successful response clears llCustomize and
 * appends one section per entry of mCustomGroupList, in list order, with the builder chosen by
 * that entry's module key. Sections without data get a grey placeholder from addEmptyView. The
 * bottom button either shares an already known report file through sharePdf or starts a download
 * that DownloadPdfObserver handles.
 */
package com.mitara.slms.ui.order.workOrder.serviceReport

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCTextData
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.bean.ServiceReportInfo
import com.mitara.slms.bean.ServiceReportResult
import com.mitara.slms.databinding.ActivityServiceReportBinding
import com.mitara.slms.ui.comment.view.CommentView
import com.mitara.slms.ui.dc.DCCommonController
import com.mitara.slms.ui.order.workOrder.clockIn.view.ClockInNodeView
import com.mitara.slms.ui.order.workOrder.serviceReport.view.ServiceReportDynamicPartLayout
import com.mitara.slms.ui.order.workOrder.serviceReport.view.ServiceReportEvaluationView
import com.mitara.slms.ui.order.workOrder.serviceReport.view.ServiceReportFittingListView
import com.mitara.slms.ui.order.workOrder.serviceReport.view.ServiceReportProcessPeopleView
import com.mitara.slms.ui.order.workOrder.serviceSteps.view.ServiceStepsList
import com.mitara.slms.view.equipment.ChoiceEquipmentView
import com.mitara.base.ext.addSectionTitle
import com.mitara.base.ext.dp
import com.mitara.base.ext.getColorRes
import com.mitara.base.ext.setClickListenerWithDelay
import com.mitara.base.ext.setLayoutGravity
import app.network.style.DcStyle
import com.mitara.base.ext.absAndSize
import com.mitara.base.ext.color
import app.image2.show
import app.order.servicereport.async.DownloadPdfObserver
import app.user.session.AppConfig
import com.mitara.base.ext.SystemShare
import java.io.File

/**
 * Relies on BaseActivity for the content layout hook, the toolbar title view, multiTypeLayout and
 * showLoading. Every section view is created in code inside the report observer rather than
 * declared in the layout.
 */
class ServiceReportActivity : BaseActivity() {
    companion object {

        /**
         * Shares the downloaded report PDF through the system chooser.
         */
        fun sharePdf(activity: ServiceReportActivity, imageName: String) {
            val builder = SystemShare.ShareBuilder(activity)
            builder.setType("*/*")
            val uri: Uri
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(
                    BasicApp.instance,
                    "com.mitara.slms.provider",
                    File(imageName)
                )
            } else {
                // Below API 24 a raw file URI is still accepted by receiving apps.
                uri = Uri.fromFile(File(imageName))
            }
            builder.addStream(uri)
            builder.setChooserTitle("分享服务报告PDF")
            builder.createChooser().startChooser()
        }

        /**
         * Use this to launch the screen. The extra key must stay identical to the one read in
         * initData, and a null id is stored as-is.
         */
        fun newIntent(context: Context, workOrderId: String?): Intent {
            val intent = Intent(context, ServiceReportActivity::class.java)
            intent.putExtra("workOrderId", workOrderId)
            return intent
        }
    }

    /**
     * Assigned at the start of initData. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bind: ActivityServiceReportBinding
    /**
     * The viewModels delegate scopes the view model to this activity, so workOrderId,
     * serviceReportId and the observed response survive configuration changes.
     */
    val viewModel: ServiceReportViewModel by viewModels()
    override fun getContentLayoutId() = R.layout.activity_service_report

    /**
     * Returning true goes with initData's use of multiTypeLayout, which switches between children
     * 1, 0 and 3. Those calls stay null-safe.
     */
    override fun hasMultiTypeLayout(): Boolean = true

    /**
     * 设备信息
     */
    private val equipmentInfo = "equipmentInfo"

    /**
     * 配件信息
     */
    private val parts: String = "accessories"

    /**
     * 服务步骤
     */
    private val serviceSteps = "serviceStep"

    /**
     * 处理信息
     */
    private val processInformation = "handler"

    /**
     * 客户信息
     */
    private val customerInformation = "customerInfo"

    /**
     * 打卡节点
     */
    private val clockInNodes = "dealInfo"

    /**
     * 客户评论
     */
    private val customerReview = "comment"

    /**
     * 客户评价
     */
    private val customerEvaluate = "customerAssess"

    /**
     * Both flags below are copied from this object once, when the activity is constructed.
     * Reassigning userPermissionInfo later does not recompute isScoreEnabled or isDownloadEnabled.
     */
    var userPermissionInfo = AppConfig.getPermissionInfo()

    // 是否启用 评分
    val isScoreEnabled = userPermissionInfo.sales_service_work_order_score

    // 是否启用 服务报告下载
    val isDownloadEnabled =
        userPermissionInfo.sales_service_work_order_report_download

    /**
     * Order matters here. The binding must exist before the observer touches bind.llCustomize, and
     * workOrderId must be set before getInfo runs at the end. The observer is registered before
     * the request so the response is not missed.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Binds to the root view the base class inflated from getContentLayoutId, not to a freshly
        // inflated layout.
        bind = ActivityServiceReportBinding.bind(bindingRootView)
        bind.let {
            it.llCustomize.setLayoutGravity()
        }
        toolbarVisible = true
        titleView?.text = "服务报告"
        // A missing extra leaves workOrderId null. That null then reaches getInfo, the service
        // steps view and the comment view unchanged.
        viewModel.workOrderId = intent.getStringExtra("workOrderId")
        // The observer is tied to this activity's lifecycle. It only runs while the screen is at
        // least started, and it is removed on destroy.
        viewModel.reportResultView.observe(
            this,
            Observer<ApiResponse<ServiceReportResult>> { response ->
                if (response.isSuccessful) {
                    // A successful response switches to child 0, and the sections are then built
                    // into it. Note that a successful response carrying null data still switches,
                    // but nothing is rebuilt.
                    multiTypeLayout?.showChildAt(0)
                } else {
                    // On failure, child 3 is shown and the current sections are left untouched,
                    // because the return comes before removeAllViews.
                    multiTypeLayout?.showChildAt(3)
                    return@Observer
                }
                val result = response.data
                if (result == null) return@Observer
                // Clearing first means a second emission, such as a reload, replaces the sections
                // instead of appending duplicates below the old ones.
                bind.llCustomize.removeAllViews()
                // A null group list yields an empty loop, leaving llCustomize empty.
                val result1 = result.mCustomGroupList?: ArrayList()
                for (customGroup in result1){
                    // Each group adds its own title and content, so the on-screen order is exactly
                    // the server's group order. A module key that appears twice produces the
                    // section twice.
                    when (customGroup.module) {
                        equipmentInfo -> {
                            // The equipment section gets its own vertical container, so its title,
                            // list or placeholder are added there and the container is attached to
                            // llCustomize as one child.
                            val container = LinearLayout(this)
                            container.setLayoutParams(
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            )
                            container.orientation =
                                LinearLayout.VERTICAL
                            val equipments =
                                ArrayList<EquipmentBean>()
                            // Equipment items come from mServiceReportInfo, not from the group's
                            // fields. A null report info or null list gives zero items.
                            val equipmentInfos =
                                result.mServiceReportInfo?.equipmentInfos
                            if (equipmentInfos != null) {
                                if (equipmentInfos.isNotEmpty()) {
                                    for (item in equipmentInfos) {
                                        equipments.add(item.toEquipmentBean())
                                    }
                                }
                            }
                            // The title is created with an empty text and immediately replaced by
                            // a two-part spannable built below.
                            val title = addSectionTitle(
                                container,
                                ""
                            )
                            // The group name is drawn in the darker grey at size 16 and the count
                            // in the lighter grey at size 14. For example, three equipment infos
                            // give the name followed by "  已选3台设备".
                            title.text = SpannableStringBuilder()
                                .append(
                                    (customGroup.group ?: "").color(getColorRes(R.color.color_878787))
                                        .absAndSize(16)
                                )
                                .append(
                                    "  已选${equipments.size}台设备".color(
                                        getColorRes(R.color.color_c5c5c5)
                                    ).absAndSize(14)
                                )
                            // The placeholder text is "暂无" plus the group name, falling back to
                            // "暂无" alone when the group has no name.
                            if (equipments.isEmpty()) {
                                addEmptyView(
                                    container,
                                    "暂无" + (customGroup.group ?: "")
                                )
                            } else {
                                // The list view is reused from equipment selection, so the calls
                                // below switch off its editing features: title, arrows, bottom
                                // line, purchase time, add, delete, switch and detail. This leaves
                                // a read-only list.
                                val choiceEquipmentView = ChoiceEquipmentView(
                                    container.context
                                )
                                choiceEquipmentView.setPadding(
                                    dp(
                                        16
                                    ), 0, dp(16), 0
                                )
                                choiceEquipmentView.setLayoutParams(
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                )
                                choiceEquipmentView.applyShowTitle(false)
                                choiceEquipmentView.showItemRightArrow = false
                                choiceEquipmentView.refreshItemStates()
                                choiceEquipmentView.applyShowBottomLien(false)
                                choiceEquipmentView.showPurchaseTime = false
                                choiceEquipmentView.refreshItemStates()
                                choiceEquipmentView.setAddEnabled(false)
                                choiceEquipmentView.showDelete = false
                                choiceEquipmentView.refreshItemStates()
                                choiceEquipmentView.setSwitchStatus(false)
                                choiceEquipmentView.setOpenDetail(false)
                                // Items are handed over only after every flag is set, so the first
                                // render already uses the read-only configuration.
                                choiceEquipmentView.setItems(equipments)
                                container.addView(choiceEquipmentView)
                            }
                            bind.llCustomize.addView(container)
                        }
                        // The title comes from the group name, which may be null.
                        customerInformation -> {
                            addSectionTitle(
                                bind.llCustomize,
                                customGroup.group
                            )
                            // Emptiness is judged by the group's fields and delete_fields. The
                            // rows shown, however, come from the report info's customer name,
                            // contact and service address, which may themselves be null.
                            if (customGroup.fields.isNullOrEmpty() &&
                                customGroup.delete_fields.isNullOrEmpty()
                            ) {
                                addEmptyView(
                                    bind.llCustomize,
                                    "暂无" + (customGroup.group ?: "")
                                )
                            } else {
                                val controller = DCCommonController(this)
                                controller.setPadding(
                                    dp(
                                        16
                                    ),
                                    dp(
                                        12
                                    ),
                                    dp(
                                        16
                                    ),
                                    dp(
                                        12
                                    )
                                )
                                // BROWSE style builds three read-only text rows. The builder chain
                                // must end with build() for the rows to be created.
                                controller.dcLayout(DcStyle.BROWSE)
                                    .setViewItems(
                                        listOf(
                                            DCData(
                                                type = "text",
                                                title = "客户名称",
                                                textData = DCTextData(
                                                    value = result.mServiceReportInfo?.customerName
                                                )
                                            ),
                                            DCData(
                                                type = "text",
                                                title = "联系人",
                                                textData = DCTextData(
                                                    value = result.mServiceReportInfo?.contact
                                                )
                                            ),
                                            DCData(
                                                type = "text",
                                                title = "地址",
                                                textData = DCTextData(
                                                    value = result.mServiceReportInfo?.serviceAddress
                                                )
                                            )
                                        )
                                    ).build()
                                controller.setLayoutParams(
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                )
                                bind.llCustomize.addView(controller)
                            }
                        }
                        // The title is a fixed string, not the group name, and emptiness is judged
                        // only by the report's serviceSteps list.
                        serviceSteps -> {
                            addSectionTitle(
                                bind.llCustomize,
                                "服务步骤"
                            )
                            if (result.mServiceReportInfo?.serviceSteps.isNullOrEmpty()) {
                                addEmptyView(
                                    bind.llCustomize,
                                    "暂无服务步骤"
                                )
                            } else {
                                val serviceStepsList =
                                    ServiceStepsList(
                                        this
                                    )
                                serviceStepsList.setLayoutParams(
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                )
                                serviceStepsList.setPadding(
                                    dp(16),
                                    0,
                                    dp(16),
                                    0
                                )
                                // Passes false, the report's steps and the work order id, then
                                // hides part of the list with setStepsVisibility(false). The
                                // meaning of those flags belongs to ServiceStepsList.
                                serviceStepsList.setSteps(
                                    false,
                                    result.mServiceReportInfo?.serviceSteps,
                                    viewModel.workOrderId
                                )
                                serviceStepsList.setStepsVisibility(false)
                                bind.llCustomize.addView(serviceStepsList)
                            }
                        }
                        // Shows the handler and assistants. Emptiness is again judged by the
                        // group's fields, while the people come from the report info.
                        processInformation -> {
                            addSectionTitle(bind.llCustomize, customGroup.group)
                            if (customGroup.fields.isNullOrEmpty() &&
                                customGroup.delete_fields.isNullOrEmpty()
                            ) {
                                addEmptyView(
                                    bind.llCustomize,
                                    "暂无" + (customGroup.group ?: "")
                                )
                            } else {
                                val serviceReportProcessPeopleView =
                                    ServiceReportProcessPeopleView(
                                        this
                                    )
                                serviceReportProcessPeopleView.setLayoutParams(
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                )
                                serviceReportProcessPeopleView.setPadding(
                                    dp(16),
                                    0,
                                    dp(16),
                                    0
                                )
                                val handlerObj = result.mServiceReportInfo?.handlerObj
                                val bossList =
                                    ArrayList<PeopleBean>()
                                // toPeopleBean may yield null here, in which case the handler list
                                // stays empty.
                                if (handlerObj != null) {
                                    handlerObj.toPeopleBean()?.let { bossList.add(it) }
                                }
                                // maxCount is set to the number of people supplied, 0 or 1 for the
                                // handler and N for N assistants. Each people view is therefore
                                // sized exactly to its data.
                                serviceReportProcessPeopleView.binding.handlerView
                                    .maxCount = bossList.size
                                serviceReportProcessPeopleView.binding.handlerView
                                    .submitPeople(bossList)
                                val assistantsArr =
                                    result.mServiceReportInfo?.assistantsArr
                                val assistantList =
                                    ArrayList<PeopleBean>()
                                // Every assistant entry is converted and added. A null array
                                // leaves the assistant view with maxCount 0 and no people.
                                if (assistantsArr != null) {
                                    for (assistants in assistantsArr) {
                                        assistantList.add(
                                            assistants.toPeopleBean()
                                        )
                                    }
                                }
                                serviceReportProcessPeopleView.binding.assistantView
                                    .maxCount = assistantList.size
                                serviceReportProcessPeopleView.binding.assistantView.submitPeople(
                                    assistantList
                                )
                                bind.llCustomize.addView(serviceReportProcessPeopleView)
                            }
                        }
                        // Flattens the accessories of every accessory group into one list and sums
                        // their counts. For example, two groups holding parts with counts 2, 1 and
                        // 4 give three entries and a configCount of 7.
                        parts -> {
                            val equipments =
                                ArrayList<ServiceReportInfo.AccessoryInfo.Accessory>()
                            var configCount = 0
                            // Null accessoryInfos or a null accessoryList inside a group are
                            // treated as empty rather than skipped with an error.
                            for (temp in result.mServiceReportInfo?.accessoryInfos ?: ArrayList()) {
                                for (part in temp.accessoryList ?: ArrayList()) {
                                    equipments.add(part)
                                    configCount += part.count
                                }
                            }
                            // The title shows the summed quantity, not the number of distinct
                            // parts. The example above reads "  已添加7个配件".
                            val title = addSectionTitle(
                                bind.llCustomize, ""
                            )
                            var count = configCount
                            title.text = SpannableStringBuilder()
                                .append(
                                    (customGroup.group ?: "").color(getColorRes(R.color.color_878787))
                                        .absAndSize(16)
                                )
                                .append(
                                    "  已添加${count}个配件".color(getColorRes(R.color.color_c5c5c5))
                                        .absAndSize(14)
                                )
                            // The placeholder is chosen by the number of accessory entries, so
                            // entries whose counts add up to 0 still produce the list.
                            if (equipments.isEmpty()) {
                                addEmptyView(
                                    bind.llCustomize,
                                    "暂无" + (customGroup.group ?: "")
                                )
                            } else {
                                val accessoryList =
                                    ServiceReportFittingListView(this)
                                accessoryList.setLayoutParams(
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                )
                                // The list view receives the original grouped accessoryInfos, not
                                // the flattened list built above, which only serves the empty
                                // check and the count.
                                accessoryList.setAccessoryList(result.mServiceReportInfo?.accessoryInfos)
                                bind.llCustomize.addView(accessoryList)
                            }
                        }
                        // Clock-in data comes from mCheckInLogList at the top level of the result,
                        // not from mServiceReportInfo.
                        clockInNodes -> {
                            addSectionTitle(bind.llCustomize, customGroup.group)
                            if (result.mCheckInLogList.isNullOrEmpty()) {
                                addEmptyView(
                                    bind.llCustomize,
                                    "暂无" + (customGroup.group ?: "")
                                )
                            } else {
                                val clockInNodeView =
                                    ClockInNodeView(this)
                                clockInNodeView.setLayoutParams(
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                )
                                clockInNodeView.setPadding(
                                    dp(8), dp(8),
                                    dp(16), 0
                                )

                                // The second argument, 2, is passed through unchanged to
                                // ClockInNodeView.populateList.
                                clockInNodeView.populateList(
                                    result.mCheckInLogList,
                                    2
                                )
                                bind.llCustomize.addView(clockInNodeView)
                            }
                        }
                        // The title is fixed. Only the first entry of the report's comment list is
                        // shown.
                        customerReview -> {
                            addSectionTitle(
                                bind.llCustomize,
                                "客户评论"
                            )
                            // A non-empty comment list requires non-null report info, so the
                            // forced unwraps in the binding call below do not run on null.
                            if (result.mServiceReportInfo != null && !result.mServiceReportInfo?.comment.isNullOrEmpty()) {

                                val customerReviewView = CommentView(this)
                                val layoutParams =
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                customerReviewView.setLayoutParams(layoutParams)
                                customerReviewView.setPadding(
                                    dp(16), 0,
                                    dp(16), 0
                                )
                                // The flags below make the comment view open details on click but
                                // block editing. They also hide the customer-visible tag and mark
                                // the view as not coming from the work-order details entrance.
                                customerReviewView.workOrderId = viewModel.workOrderId
                                customerReviewView.clickDetail = true
                                customerReviewView.editComment = false
                                customerReviewView.customerVisiable = true
                                customerReviewView.workOrderDetailsEntrance = false
                                customerReviewView.showCustomerVisibleTag = false
                                customerReviewView.bindData(result.mServiceReportInfo!!.comment!![0])
                                bind.llCustomize.addView(customerReviewView)
                            } else {
                                addEmptyView(
                                    bind.llCustomize,
                                    "暂无客户评论"
                                )
                            }
                        }
                        customerEvaluate -> {
                            // Without the score permission the whole group is skipped, with no
                            // title and no placeholder, and the loop moves on to the next group.
                            if (!isScoreEnabled)
                                continue
                            addSectionTitle(
                                bind.llCustomize,
                                customGroup.group
                            )
                            // Evaluation content comes from mTopicReportCustomData. A null value
                            // or an empty fields list both lead to the placeholder.
                            if (result.mTopicReportCustomData == null || result.mTopicReportCustomData?.fields.isNullOrEmpty()) {
                                addEmptyView(
                                    bind.llCustomize,
                                    "暂无" + (customGroup.group ?: "")
                                )
                            } else {
                                val serviceReportEvaluationView =
                                    ServiceReportEvaluationView(this)
                                val params =
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                serviceReportEvaluationView.layoutParams = params
                                serviceReportEvaluationView.setPadding(
                                    dp(16), dp(12),
                                    dp(16), dp(12)
                                )
                                // The fields are copied into a new list so the layout builder gets
                                // a non-null list even if the fields are null.
                                val customData = result.mTopicReportCustomData
                                val fieldList = ArrayList<CustomField>()
                                fieldList.addAll(customData?.fields ?: emptyList())
                                // The custom layout is cleared before the BROWSE build so that the
                                // rows added by the builder are the only children.
                                serviceReportEvaluationView
                                    .bind.customizeLayout.removeAllViews()
                                serviceReportEvaluationView
                                    .bind.customizeLayout
                                    .dcLayout(DcStyle.BROWSE)
                                    .setDataItems(fieldList)
                                    .build()
                                // The list switch starts unchecked.
                                serviceReportEvaluationView
                                    .bind.checkboxSwitchList.isChecked = false
                                // The signature counts as enabled only when a non-empty signature
                                // string exists. Null or empty gives false.
                                serviceReportEvaluationView.signatureEnabled =
                                    customData?.signature?.isNotEmpty()
                                        ?: false
                                serviceReportEvaluationView.bind.signatureView
                                    .showSignature(customData?.signature)
                                // The switch row is shown only when there are at least two fields.
                                // With a single field it stays hidden.
                                show(
                                    serviceReportEvaluationView.bind.llSwitchList,
                                    fieldList.size > 1
                                )
                                bind.llCustomize.addView(serviceReportEvaluationView)
                            }
                        }
                        else -> {
                            // The fallback for any module key not listed above. It renders the
                            // group's own fields through the dynamic part layout, so new
                            // server-side modules appear without code changes here.
                            addSectionTitle(bind.llCustomize, customGroup.group)
                            if (customGroup.fields.isNullOrEmpty() && customGroup.delete_fields.isNullOrEmpty()) {
                                addEmptyView(
                                    bind.llCustomize,
                                    "暂无" + (customGroup.group ?: "")
                                )
                            } else {
                                val merchanceDynamicPartLayout =
                                    ServiceReportDynamicPartLayout(this)
                                merchanceDynamicPartLayout.setPadding(
                                    dp(16), dp(12),
                                    dp(16), dp(12)
                                )
                                // Unlike the fixed sections, this view gets the whole custom group
                                // and draws from its fields.
                                merchanceDynamicPartLayout.bindGroup(customGroup)
                                bind.llCustomize.addView(merchanceDynamicPartLayout)
                            }
                        }
                    }
                }
            }
        )
        // The download button is visible only with the report-download permission. The click
        // handler below is attached either way.
        show(bind.btn, isDownloadEnabled)
        // The delayed click listener guards against rapid repeated taps starting several downloads
        // or share sheets.
        setClickListenerWithDelay(bind.btn, block = {
            val result = viewModel.serviceReportId
            if (!result.isNullOrEmpty()) {
                // A non-empty serviceReportId is passed to sharePdf as the file path, so no new
                // download runs.
                result.let { it1 -> sharePdf(this, it1) }
            } else {
                // The loading indicator is shown before the download flow is collected. The flow
                // is converted to LiveData bound to this activity's lifecycle and handled by
                // DownloadPdfObserver.
                showLoading()
                viewModel.downloadPdf()
                    .asLiveData()
                    .observe(this, DownloadPdfObserver(this))
            }
        })
        // Child 1 is shown while the first request is in flight. The observer later switches to
        // child 0 or 3.
        multiTypeLayout?.showChildAt(1)
        // Issued last, after workOrderId is set and the observer is registered.
        viewModel.getInfo()
    }

    /**
     * Appends a centred grey placeholder line to the given layout. Sections call it in place of
     * their content when there is no data, so the section title still shows above it.
     */
    fun addEmptyView(layout: LinearLayout, text: String) {
        val tv = TextView(layout.context).apply {

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Left padding is 16dp and the other sides 15dp, which keeps the left edge in line
            // with the 16dp horizontal padding used by the section views.
            setPadding(
                dp(16),
                dp(15),
                dp(15),
                dp(15)
            )
            setTextColor(getColorRes(R.color.color_c5c5c5))
            gravity = Gravity.CENTER
            this.text = text
        }
        layout.addView(tv)
    }


}
