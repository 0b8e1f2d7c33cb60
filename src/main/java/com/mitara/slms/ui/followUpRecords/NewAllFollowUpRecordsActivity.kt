/*
 * Shows a form for adding or editing one follow-up record. Intent extras written by createIntent
 * seed the view model's fields, and a non-null itemData switches the form to edit mode and
 * pre-fills every widget. Each picker callback stores its choice twice: as the widget's text and
 * selectValue, and, for the type, customer and opportunity pickers, in view model fields.
 * submitRecord reads both places, validates them in a fixed order and posts a map to the add or
 * edit call. Whenever viewModel.remark or filterStatus changes, refreshTitleStyle must run again
 * so the opportunity field's required star, clickability and title colour stay in step.
 */
package com.mitara.slms.ui.followUpRecords

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.baidu.location.BDLocation
import com.mitara.base.ext.dp
import com.mitara.base.ext.getColorRes
import com.mitara.base.ext.requestLiveData as launchLiveData
import com.mitara.base.ext.showCustomerPicker as showCustomerSelect
import com.mitara.base.ext.showDateTimeDialog
import com.mitara.base.ext.showMultipleDrawerSelect
import com.mitara.base.ext.showPopOnBottom
import com.mitara.base.ext.singleClick
import app.location.requestLocation as startLocation
import com.mitara.base.ext.formatTime as timeFormat
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.FollowUpRecords
import app.user.session.UserInfoStore
import com.mitara.slms.databinding.ActivityNewAllFollowUpRecordsBinding
import app.image2.buildToolbarRightText
import app.image2.show as display
import app.followup.list.handlers.DeleteClickListener
import app.followup.list.handlers.FollowUpType
import app.followup.list.handlers.SubmitResultObserver
import app.followup.list.handlers.FollowUpType.Customer
import app.followup.list.handlers.FollowUpType.Opportunity
import com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop
import com.mitara.slms.ui.followUpRecords.vm.NewAllFollowUpRecordsViewModel
import app.time.picker.PickerMode
import com.mitara.base.ext.addRightView
import com.mitara.base.ext.setClick
import com.mitara.base.ext.setOnSelectClick as setOnClick
import com.mitara.base.ext.setShowRightArrows
import com.mitara.base.ext.showToolbar
import com.mitara.base.ext.tvTitle

/**
 * desc   : 新增/编辑跟进记录
 */
class NewAllFollowUpRecordsActivity : BaseActivity() {

    companion object {
        /**
         * Every argument may be null. A null records value makes initData open the form in add
         * mode. The extra keys written here must match the ones initData reads back.
         */
        fun createIntent(
            context: Context, customerName: String?, customerId: String?, businessId: String?,
            businessName: String?, records: FollowUpRecords?
        ): Intent {
            return Intent(context, NewAllFollowUpRecordsActivity::class.java).apply {
                putExtra("customerId", customerId)
                putExtra("customerName", customerName)
                putExtra("businessId", businessId)
                putExtra("businessName", businessName)
                // The record is read back with getSerializableExtra and cast to FollowUpRecords,
                // so it travels as a Serializable extra.
                putExtra("itemData", records)
            }
        }
    }

    /**
     * Holds the form state that the picker callbacks write and submitRecord reads. The field names
     * do not match their contents: remark holds the follow-up type key, filterKeyword and
     * filterStatus hold the customer id and name, and filterOwner and recordType hold the
     * opportunity id and name.
     */
    val viewModel: NewAllFollowUpRecordsViewModel by viewModels()
    lateinit var bind: ActivityNewAllFollowUpRecordsBinding
    private lateinit var tvTitleRight: TextView
    /**
     * Both colours are resolved lazily, on the first refreshTitleStyle call, which happens after
     * the activity exists.
     */
    private val filledTitleColor by lazy { getColorRes(R.color.black) }
    private val emptyTitleColor by lazy { getColorRes(R.color.lightGray) }
    private lateinit var ivLocation: ImageView
    override fun getContentLayoutId(): Int = R.layout.activity_new_all_follow_up_records
    override fun initData(bundle: Bundle?) {
        // Every later step reaches its widgets through bind, so this binding has to be created
        // first.
        bind = ActivityNewAllFollowUpRecordsBinding.bind(bindingRootView)
        tvTitleRight = buildToolbarRightText("删除").also {
            // The delete action starts hidden. Only edit mode shows it, and only when the record's
            // delete flag is true.
            it.display(false)
            // Asks first; the loaded record is deleted and the lists refreshed (DeleteClickCallback).
            it.singleClick(listener = DeleteClickListener(this))
            addRightView(it)
        }
        ivLocation = ImageView(this).also {
            // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the icon is as wide as its image and
            // as tall as the field.
            it.layoutParams = ViewGroup.LayoutParams(-2, -1)
            it.visibility = View.VISIBLE
            it.setPadding(4.dp, 0, 4.dp, 0)
            it.setImageResource(R.drawable.icon_location_gray)
            // The returned BDLocation is stored as timeSelect's selectValue, which is where
            // submitRecord later reads lat and lng. The blue icon marks that a location has been
            // captured.
            it.setOnClickListener { _ ->
                startLocation { location ->
                    bind.timeSelect.setText(location.addrStr, location)
                    it.setImageResource(R.drawable.icon_location_blue)
                }
            }
        }
        bind.timeSelect.addContent(ivLocation)
        // 跟进方式
        bind.customerSelect.setOnClick {
            // The chosen item's value becomes selectValue, and submitRecord sends it as "type".
            showPopOnBottom("选择跟进方式", data = viewModel.typeOptions) { item ->
                bind.customerSelect.setText(item.text, item.value)
            }
        }
        // 跟进时间
        bind.productSelect.setOnClick {
            // The raw time value is kept as selectValue for submission. The text shown is that
            // time formatted with the YMDHM pattern.
            showDateTimeDialog(PickerMode.YMDHM) { time ->
                bind.productSelect.setText(time.timeFormat(PickerMode.YMDHM.pattern), time)
            }
        }

        // Checks the fields in a fixed order and stops at the first missing one, raising a warning
        // on that widget. Nothing is sent until every check passes.
        fun submitRecord(isOfficial: Boolean) {
            if (viewModel.remark.isNullOrEmpty()) {
                bind.statusSelect.showWarning("请选择跟进类型", forceShow = true)
                return
            }
            if (viewModel.filterStatus.isNullOrEmpty()) {
                bind.typeSelect.showWarning("请选择客户名称", forceShow = true)
                return
            }
            // The opportunity is required only while the field shows its star, and
            // refreshTitleStyle sets the star only when remark equals Opportunity.type.
            if (bind.ownerSelect.showTitleStar) {
                if (viewModel.recordType.isNullOrEmpty()) {
                    bind.ownerSelect.showWarning("请选择商机名称", forceShow = true)
                    return
                }
            }
            if (bind.customerSelect.selectValue == null) {
                bind.customerSelect.showWarning("请选择跟进方式", forceShow = true)
                return
            }
            if (bind.productSelect.selectValue == null) {
                bind.productSelect.showWarning("请选择跟进时间", forceShow = true)
                return
            }
            // Both code paths that fill timeSelect store a BDLocation, either from a live lookup
            // or rebuilt from saved lat and lng, so the cast matches them.
            val location = if (bind.timeSelect.selectValue != null) {
                bind.timeSelect.selectValue as BDLocation
            } else {
                null
            }
            // The loading indicator appears only after validation has passed.
            showLoading()
            val content = bind.remarkInput.text
            val files = bind.fileChoiceView.fileList
            val locationText = bind.timeSelect.text
            val lat = location?.latitude
            val lng = location?.longitude
            val type = bind.customerSelect.selectValue
            val time = bind.productSelect.selectValue
            val map = HashMap<String, Any?>()
            map["token"] = UserInfoStore.getToken()
            // The btn button submits with status 1 and cancelButton submits with status 0.
            map["status"] = if (isOfficial) 1 else 0
            map["source"] = viewModel.remark
            map["customer_id"] = viewModel.filterKeyword
            // The customer_plane_id key is always present in the map, with a null value.
            map["customer_plane_id"] = null
            map["opportunity_id"] = viewModel.filterOwner
            map["content"] = content
            map["files"] = files
            map["type"] = type
            map["location"] = locationText
            map["lat"] = lat
            map["lng"] = lng
            map["time"] = time
            map["updateLocationTime"] = viewModel.updateLocationTime
            // 没有记录 id 时新增，否则编辑
            val data = if (viewModel.selectedRecord?.id.isNullOrEmpty()) {
                launchLiveData { viewModel.addFollowUpRecord(map) }
            } else {
                map["follow_id"] = viewModel.selectedRecord?.id
                launchLiveData { viewModel.editFollowUpRecord(map) }
            }
            // The observer is bound to this activity's lifecycle.
            data.observe(this, SubmitResultObserver(this))
        }

        bind.btn.singleClick { submitRecord(true) }

        bind.cancelButton.singleClick { submitRecord(false) }
        bind.statusSelect.setOnClick {
            val opData = mutableListOf<BottomPopItem<FollowUpType>>()
            val types = ArrayList<FollowUpType>()
            // The options depend on the two permission flags. If both are false, the popup
            // receives an empty list.
            if (viewModel.canAdd) {
                types.add(Customer)
            }
            if (viewModel.canBusinessAdd) {
                types.add(Opportunity)
            }
            for (type in types) {
                opData.add(BottomPopItem(type.typeName, type))
            }
            showPopOnBottom("选择跟进类型", data = opData) { item ->
                viewModel.remark = (item.value as FollowUpType).type
                bind.statusSelect.setText(item.text)
                refreshTitleStyle()
            }
        }
        bind.typeSelect.setOnClick {
            // The current list is passed back as the preselection. Only the first returned
            // customer is used, and an empty list sets both the id and the name to null.
            showCustomerSelect(
                true, selected = bind.typeSelect.selectValue as List<CustomerSearchResult>?
            ) { list ->
                val customer = list.firstOrNull()
                viewModel.filterKeyword = customer?.id
                viewModel.filterStatus = customer?.name
                bind.typeSelect.setText(customer?.name, list)
                refreshTitleStyle()
            }
        }
        bind.ownerSelect.setOnClick {
            // The opportunity list is filtered by the currently selected customer id through
            // params.
            showMultipleDrawerSelect(
                MultipleDrawerSelectPop.DataType.BUSINESS_OPPORTUNITY, true,
                params = mapOf("customer_id" to viewModel.filterKeyword),
                selected = bind.ownerSelect.selectValue as List<CommonDrawerSelectBean>?
            ) { list ->
                val business = list.firstOrNull()
                // The id is converted to a String. It is null when the returned list is empty.
                viewModel.filterOwner = business?.id?.toString()
                viewModel.recordType = business?.name
                bind.ownerSelect.setText(business?.name, list)
            }
        }
        // 补齐数据
        viewModel.filterKeyword = intent.getStringExtra("customerId")
        viewModel.filterStatus = intent.getStringExtra("customerName")
        viewModel.filterOwner = intent.getStringExtra("businessId")
        viewModel.recordType = intent.getStringExtra("businessName")
        viewModel.selectedRecord = intent.getSerializableExtra("itemData") as FollowUpRecords?
        viewModel.remark = viewModel.selectedRecord?.source
        if (viewModel.selectedRecord == null) {
            showToolbar(true)
            tvTitle?.text = "新增跟进记录"
            // In add mode the opportunity field starts disabled with its arrows hidden.
            // refreshTitleStyle enables it once the Opportunity type is chosen.
            bind.ownerSelect.setClick(false)
            bind.ownerSelect.setShowRightArrows(false)
        } else {
            showToolbar(true)
            tvTitle?.text = "编辑跟进记录"
            // The !! does not throw here, because this branch runs only when selectedRecord is
            // non-null.
            tvTitleRight.display(viewModel.selectedRecord!!.delete)
        }
        refreshTitleStyle()
        // 初始化数据
        viewModel.selectedRecord?.let {
            val type = it.type
            if (!type.isNullOrEmpty()) {
                bind.customerSelect.setText(
                    when (type) {
                        // The three leading option values are matched in turn. Any other value
                        // shows typeOptions[3].text, so typeOptions needs at least four entries.
                        viewModel.typeOptions[0].value -> {
                            viewModel.typeOptions[0].text
                        }

                        viewModel.typeOptions[1].value -> {
                            viewModel.typeOptions[1].text
                        }

                        viewModel.typeOptions[2].value -> {
                            viewModel.typeOptions[2].text
                        }

                        else -> {
                            viewModel.typeOptions[3].text
                        }
                    }, it.type
                )
            }
            // A time of 0 means no time was set, so the field is left empty.
            if (it.time != 0L) {
                bind.productSelect.setText(it.time.timeFormat(PickerMode.YMDHM.pattern), it.time)
            }
            bind.remarkInput.setText(it.content)
            bind.fileChoiceView.replaceFiles(it.files)
            if (!it.location.isNullOrEmpty() && !it.lat.isNullOrEmpty() && !it.lng.isNullOrEmpty()) {
                bind.timeSelect.setText(it.location, BDLocation().apply {
                    latitude = it.lat!!.toDouble()
                    longitude = it.lng!!.toDouble()
                })
                ivLocation.setImageResource(R.drawable.icon_location_blue)
            }
            (when {
                // Inside this let the record is non-null, so this branch is never taken. A source
                // equal to Customer.type maps to Customer, and any other source, null included,
                // maps to Opportunity.
                viewModel.selectedRecord == null -> {
                    null
                }

                viewModel.selectedRecord?.source == Customer.type -> {
                    Customer
                }

                else -> {
                    Opportunity
                }
            })?.let { t ->
                bind.statusSelect.setText(t.typeName)
                // The star is removed unless the saved source is Opportunity.type.
                if (it.source != Opportunity.type) {
                    bind.ownerSelect.showTitleStar = false
                }
            }
            // customerId is used as the displayed name and customerIdId as the id of the
            // preselected customer.
            bind.typeSelect.setText(
                it.customerId, listOf(
                    CustomerSearchResult(name = it.customerId, id = it.customerIdId)
                )
            )
            val selected = mutableListOf<CommonDrawerSelectBean>()
            // When there is no opportunity id, an empty list is passed, so the drawer opens with
            // nothing selected.
            if (!it.opportunityIdId.isNullOrEmpty()) {
                selected.add(CommonDrawerSelectBean(it.opportunityId, it.opportunityIdId))
            }
            bind.ownerSelect.setText(it.opportunityId, selected)
        }
        viewModel.selectedRecord?.let {
            // In edit mode, btn is shown only when the saved status is 1. Add mode keeps the
            // layout's default visibility.
            bind.btn.display(it.status == 1)
        }
    }

    /**
     * 刷新标题*样式
     */
    fun refreshTitleStyle() {
        // When remark equals Opportunity.type, the field gets its star, becomes clickable and
        // shows its arrows. Otherwise only the star is cleared, so a field enabled earlier stays
        // clickable.
        val dataSelected = viewModel.remark == Opportunity.type
        if (dataSelected) {
            bind.ownerSelect.showTitleStar = true
            bind.ownerSelect.setClick(true)
            bind.ownerSelect.setShowRightArrows(true)
        } else {
            bind.ownerSelect.showTitleStar = false
        }

        // The title colour depends only on whether a customer name is set: light gray when it is
        // empty, black when it is present.
        if (viewModel.filterStatus.isNullOrEmpty()) {
            bind.ownerSelect.unselectedTitleColor = emptyTitleColor
        } else {
            bind.ownerSelect.unselectedTitleColor = filledTitleColor
        }
    }
}
