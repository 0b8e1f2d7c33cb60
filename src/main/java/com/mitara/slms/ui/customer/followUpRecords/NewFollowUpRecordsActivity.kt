/*
 * Lets the user create or edit a follow-up record, either for a customer or, when a business id is
 * passed, for a business opportunity. createIntent packs the ids, the names and an optional
 * existing record into extras. initData reads them into the view model, sets up the toolbar,
 * pickers and header, and fills the form when a record is being edited. Both bottom buttons go
 * through submitRecord, which checks the two required pickers and builds one request map. It then
 * picks a create or an update coroutine by whether the edited record has an id, and observes the
 * result on this activity.
 */
package com.mitara.slms.ui.customer.followUpRecords

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.baidu.location.BDLocation
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.databinding.ActivityNewFollowUpRecordsBinding
import com.mitara.slms.ui.customer.followUpRecords.vm.NewFollowUpRecordsViewModel
import com.mitara.view.select.SelectView
import com.mitara.base.ext.clickOnceTime
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.formatTime as format
import com.mitara.base.ext.liveDataOf
import com.mitara.base.ext.showTimePicker as showDateTimePicker
import com.mitara.base.ext.showOptionPicker
import app.image2.buildToolbarRightText
import app.image2.show
import app.time.picker.PickerMode
import app.user.session.UserInfoStore
import app.customer.followUpRecords.callbacks.DatePickCallback
import app.customer.followUpRecords.callbacks.DeleteConfirmClick
import app.customer.followUpRecords.callbacks.LocateClickListener
import app.customer.followUpRecords.callbacks.OpportunityItemPickCallback
import app.customer.followUpRecords.callbacks.SubmitResultObserver
import customer.followUpRecords.viewmodel.NewFollowUpRecordsCoroutine
import customer.followUpRecords.viewmodel.NewFollowUpRecordsRetryCoroutine

class NewFollowUpRecordsActivity : BaseActivity() {
    val viewModel: NewFollowUpRecordsViewModel by viewModels()
    /**
     * Assigned at the start of initData from bindingRootView; every other member reads it, so
     * nothing may touch it before initData runs.
     */
    lateinit var bind: ActivityNewFollowUpRecordsBinding
    private lateinit var tvTitleRight: TextView

    /**
     * Set inside the apply block that builds the location icon; initData later swaps its image to
     * map_located when the edited record already has a location.
     */
    private lateinit var ivLocation: ImageView

    override fun getContentLayoutId(): Int {
        return R.layout.activity_new_follow_up_records
    }

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityNewFollowUpRecordsBinding.bind(bindingRootView)
        // The delete action starts hidden and is shown only when an edited record's delete flag is
        // true.
        tvTitleRight = buildToolbarRightText(this, "删除")
        tvTitleRight.show(false)
        tvTitleRight.clickOnceTime(click = DeleteConfirmClick(this))
        addToRightContainer(tvTitleRight)
        // typeSelect holds the location: its text is the place name and its selectValue a
        // BDLocation, which submitRecord reads back for lat and lng.
        bind.typeSelect.addContent(ImageView(this).apply {
            ivLocation = this
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            visibility = View.VISIBLE
            setPadding(4.dpToPx, 0, 4.dpToPx, 0)
            setImageResource(R.drawable.map_locate)
            setOnClickListener(LocateClickListener(this, this@NewFollowUpRecordsActivity))
        })
        // statusSelect is the follow-up type picker, fed from viewModel.followUpTypes; its
        // selectValue is sent as type.
        bind.statusSelect.bindClick {
            showOptionPicker(
                "选择跟进方式",
                list = viewModel.followUpTypes,
                callback = OpportunityItemPickCallback(this)
            )
        }
        bind.timeSelect.bindClick {
            showDateTimePicker(PickerMode.YMDHM, callback = DatePickCallback(this))
        }
        // The save button submits with status 1 and the cancel button with status 0; both run the
        // same validation.
        bind.btn.clickOnceTime(click = {
            submitRecord(true)
        })
        bind.cancelButton.clickOnceTime(click = {
            submitRecord(false)
        })

        viewModel.apply {
            // The extras land in view model fields whose names differ from the keys: title gets
            // customerId, time gets customerName, comment gets businessId and type gets
            // businessName. The rest of this class reads them under the view model names.
            title = intent.getStringExtra("customerId")
            time = intent.getStringExtra("customerName")
            comment = intent.getStringExtra("businessId")
            type = intent.getStringExtra("businessName")
            // A null itemData means a new record; otherwise the form is prefilled from it.
            editingRecord = intent.getSerializableExtra("itemData") as FollowUpRecords?

            if (editingRecord == null) {
                showToolbar(true)
                tvTitle?.text = "新增跟进记录"
            } else {
                showToolbar(true)
                tvTitle?.text = "编辑跟进记录"
                tvTitleRight.show(editingRecord!!.delete)
            }
        }
        // An empty comment (no businessId) means a customer record, so the header shows the
        // customer name. Otherwise the header shows the opportunity name and the customer name
        // appears read-only in titleInput. Either way the header row hides when its name is empty.
        if(viewModel.comment.isNullOrEmpty()){
            bind.ivHeadInfo.setImageResource(R.drawable.customer)
            bind.tvHeadInfoTitle.text="当前客户"
            bind.tvHeadInfoName.text=viewModel.time
            bind.llHeadInfo.show(!viewModel.time.isNullOrEmpty())
        }else{
            bind.ivHeadInfo.setImageResource(R.drawable.opportunity)
            bind.tvHeadInfoTitle.text="商机名称"
            bind.tvHeadInfoName.text=viewModel.type
            bind.llHeadInfo.show(!viewModel.type.isNullOrEmpty())
            bind.itCustomerName.setText(viewModel.time)
            bind.itCustomerName.setInput(false)
            bind.itCustomerName.show(true)
        }
        viewModel.editingRecord?.apply {
            // Maps the stored type value to its label by comparing it with the first three entries
            // of followUpTypes; any other value gets the fourth label, so the list needs at least
            // four entries. The raw type is kept as the select value, so submitRecord sends it
            // back unchanged.
            if (!type.isNullOrEmpty()) {
                bind.statusSelect.setText(
                    when (type) {
                        viewModel.followUpTypes[0].value -> viewModel.followUpTypes[0].text
                        viewModel.followUpTypes[1].value -> viewModel.followUpTypes[1].text
                        viewModel.followUpTypes[2].value -> viewModel.followUpTypes[2].text
                        else -> viewModel.followUpTypes[3].text
                    }, this.type
                )
            }
            // A time of 0 is treated as unset and leaves the picker empty, so submitRecord will
            // ask for it again.
            if (this.time != 0L) {
                bind.timeSelect.setText(this.time.format(PickerMode.YMDHM.pattern), this.time)
            }
            bind.contentInput.setText(content)
            bind.fileChoiceView.replaceFiles(files)
            if (!location.isNullOrEmpty()) {
                // Coordinates are restored only when both the lat and lng strings are present.
                // With a place name but no coordinates the select value stays null, and
                // submitRecord sends null lat and lng.
                bind.typeSelect.setText(location, if (!lat.isNullOrEmpty() && !lng.isNullOrEmpty()) {
                    BDLocation().apply {
                        latitude = lat!!.toDouble()
                        longitude = lng!!.toDouble()
                    }
                } else {
                    null
                })
                ivLocation.setImageResource(R.drawable.map_located)
            }
        }
        viewModel.editingRecord?.apply {
            // In edit mode the save button shows only for records with status 1; for new records
            // it keeps its layout visibility.
            bind.btn.show(status == 1)
        }
    }


    /**
     * The checks run before showLoading, so a missing type or time returns with only a warning on
     * that picker and no loading state. The type is checked first, so when both are missing only
     * the type warning shows.
     */
    private fun submitRecord(status: Boolean) {
        // Follow-up type and time are required before submitting
        if (bind.statusSelect.selectValue == null) {
            bind.statusSelect.showHint("请选择跟进方式", true)
            return
        }
        if (bind.timeSelect.selectValue == null) {
            bind.timeSelect.showHint("请选择跟进时间", true)
            return
        }
        // A null selectValue means no location was picked; lat and lng then go as null while
        // location still sends the picker's text.
        val bdLocation: BDLocation? = if (bind.typeSelect.selectValue != null) {
            bind.typeSelect.selectValue as BDLocation
        } else {
            null
        }
        showLoading()
        viewModel.run {
            val content = bind.contentInput.text
            val files = bind.fileChoiceView.fileList
            val location = bind.typeSelect.text
            val lat = bdLocation?.latitude
            val lng = bdLocation?.longitude
            val type = bind.statusSelect.selectValue
            val followTime = bind.timeSelect.selectValue
            val map = HashMap<String, Any?>().apply {
                put("token", UserInfoStore.getToken())
                put("status", if (status) 1 else 0)
                // source is customer when comment (the businessId) is empty and
                // business_opportunity otherwise, matching the header choice made in initData.
                put("source", if(comment.isNullOrEmpty()) "customer" else "business_opportunity")
                put("customer_id", title)
                put("customer_plane_id", null)
                put("opportunity_id", comment)
                put("content", content)
                put("files", files)
                put("type", type)
                put("location", location)
                put("lat", lat)
                put("lng", lng)
                put("time", followTime)
                put("updateLocationTime", editMode)
            }

            // An existing record is updated by its id, otherwise a new one is created
            val result = if (editingRecord?.id.isNullOrEmpty()) {
                liveDataOf { NewFollowUpRecordsCoroutine(this, map).invokeSuspend() }
            } else {
                map.put("follow_id", editingRecord?.id)
                liveDataOf { NewFollowUpRecordsRetryCoroutine(this, map).invokeSuspend() }
            }
            // The result is observed with this activity as lifecycle owner, so updates stop
            // reaching the observer once the activity is destroyed.
            result.observe(this@NewFollowUpRecordsActivity, SubmitResultObserver(this@NewFollowUpRecordsActivity))
        }
    }


    private fun showToolbar(visible: Boolean) = setToolbarVisible(visible)

    private val tvTitle get() = titleView

    /** A required field's warning under the name submitRecord uses. */
    private fun SelectView.showHint(warning: String, show: Boolean) = showWarning(warning, show)

    // The header row (icon, title, name), the confirm button and the read-only customer name.
    private val ActivityNewFollowUpRecordsBinding.ivHeadInfo get() = photoImage
    private val ActivityNewFollowUpRecordsBinding.tvHeadInfoTitle get() = timeNameText
    private val ActivityNewFollowUpRecordsBinding.tvHeadInfoName get() = nameText
    private val ActivityNewFollowUpRecordsBinding.llHeadInfo get() = photoLayout
    private val ActivityNewFollowUpRecordsBinding.itCustomerName get() = titleInput
    private val ActivityNewFollowUpRecordsBinding.btn get() = saveButton

    companion object {
        /**
         * customerName is the only argument without a default. The extra keys here must match
         * those read in initData, and itemData is read back there with getSerializableExtra.
         */
        fun createIntent(
            context: Context, customerName: String?, customerId: String? = null, businessId: String? = null,
            businessName: String? = null, itemData: FollowUpRecords? = null
        ): Intent {
            return Intent(context, NewFollowUpRecordsActivity::class.java).apply {
                putExtra("customerId", customerId)
                putExtra("customerName", customerName)
                putExtra("businessId", businessId)
                putExtra("businessName", businessName)
                putExtra("itemData", itemData)
            }
        }
    }
}
