/*
 * Screen for creating or editing a RenriLia record that links one customer, one equipment item and
 * a set of camera fields. The "mId" extra sets the mode. When it is empty the screen adds a
 * record, optionally prefilled from an "equipmentInfo" extra. When it has a value the screen
 * fetches the record, fills the form from it and keeps it as the baseline for unsaved-change
 * checks. Typing a customer name runs a search through the view model, and picking a result stores
 * the customer id and app id that the equipment picker and submit rely on. Toolbar back and the
 * back key both go through hasUnsavedChanges and confirmExit, and submit checks the fields in a
 * fixed order before calling the first or second save call for the current mode.
 */
package com.mitara.slms.ui.renriLia.add

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.image2.addClickSpan
import app.image2.addRightDrawable
import app.image2.show
import app.customer.search.ui.CustomerSearchAdapter
import app.renrilia.add.SaveResultObserver
import app.renrilia.add.renriLiaInfoCoroutine as fetchVideoSurveillanceInfo
import app.renrilia.add.saveRenriLiaFirstCoroutine as saveVideoSurveillanceFirst
import app.renrilia.add.saveRenriLiaSecondCoroutine as saveVideoSurveillanceSecond
import app.user.session.UserInfoStore
import app.ui.input.SimpleTextWatcher
import com.mitara.base.ext.setDebouncedClick as clickWithDebounce
import com.mitara.base.ext.requestLiveData
import com.mitara.base.ext.setupRecyclerView as setup
import com.mitara.base.ext.showTextDialog as showDialog
import com.mitara.base.ext.showToast
import com.mitara.base.activity.BaseActivity
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.bean.RenriLiaInfo
import com.mitara.slms.databinding.ActivityAddRenriLiaBinding

class AddRenriLiaActivity : BaseActivity() {
    /**
     * Holds deviceName, which sets the mode, and the customer fields deviceAddress and deviceIp;
     * submit reads all three, so every path that changes or clears the customer updates them
     * together.
     */
    private val viewModel: AddRenriLiaViewModel by viewModels()
    override fun getContentLayoutId(): Int = R.layout.activity_add_video_surveillance
    private val adapter by lazy { BindItemAdapter() }
    /**
     * Set only by a successful edit-mode fetch; while it is null, hasUnsavedChanges in edit mode
     * reports nothing unsaved.
     */
    var surveillanceInfo: RenriLiaInfo? = null
    /**
     * Once true, back handling skips the unsaved-change prompt; only the discard branch of
     * confirmExit sets it.
     */
    var isBack = false
    private lateinit var binding: ActivityAddRenriLiaBinding

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before anything else here, because every listener and check below reads the
        // lateinit binding, which throws if it is read before it is set.
        binding = ActivityAddRenriLiaBinding.bind(bindingRootView)

        setToolbarVisible(true)
        titleView?.text = "新增视频监控"

        // A null or empty value puts the screen in add mode; any other value is treated as the id
        // of an existing record to load and edit.
        viewModel.deviceName = intent.getStringExtra("mId")
        // When present, the customer field and the equipment item are locked in add mode and also
        // in edit mode.
        viewModel.equipmentInfo = intent.getSerializableExtra("equipmentInfo") as EquipmentInfo?

        setBackClickListener {
            // Applies the same rule as the back key in onKeyUp, so both exits prompt under the
            // same conditions.
            if (hasUnsavedChanges() && !isBack) {
                confirmExit()
            } else {
                finish()
            }
        }

        // Without this movement method, the click span added to the title below would not react to
        // taps.
        binding.secondInputText.titleMovementMethod = LinkMovementMethod.getInstance()

        val titleBuilder = SpannableStringBuilder()
        titleBuilder.append("验证码")
        val drawable = ContextCompat.getDrawable(this, R.drawable.question)
        // The blank spaces only carry the question drawable and a click span, which opens an
        // explanatory dialog that has no positive button.
        titleBuilder.append("    ".addRightDrawable(drawable).addClickSpan(null) {
            showDialog(
                "萤石云加密视频需要验证码才可播放，若是加密视频请填写验证码，验证码一般在设备后面",
                needPositive = false,
                negative = null
            )
        })
        binding.secondInputText.title = titleBuilder

        // Choosing a search result fills in the customer name, id and app id, and gives the
        // equipment view the app id it needs to list that customer's equipment.
        adapter.register(CustomerSearchResult::class.java, CustomerSearchAdapter { _, item, _ ->
            binding.firstInputText.text = item.name
            viewModel.deviceAddress = item.id
            viewModel.deviceIp = item.app_id
            binding.equipmentView.customer = item.app_id
            binding.equipmentView.apply {
                // When the list is not expanded only the first equipment item stays visible
                val childCount = viewBinding.llEquipmentList.childCount
                for (index in 0 until childCount) {
                    val itemView = viewBinding.llEquipmentList.getChildAt(index)
                    if (viewBinding.checkboxSwitchList.isChecked || viewBinding.llEquipmentList.childCount == 0) {
                        itemView.show(true)
                    } else {
                        itemView.show(index == 0)
                    }
                }
                updateViews()
            }
        })

        binding.tvCustomerList.setup(adapter)
        // Only one equipment item is allowed; submit sends just the first item's id as relate_id.
        binding.equipmentView.setMax(1)
        binding.equipmentView.setOpenDetail(false)
        binding.equipmentView.showItemRightArrow = false
        binding.equipmentView.refreshItemStates()

        // The equipment picker depends on the customer app id, so opening it is refused until a
        // customer has been chosen from the result list.
        binding.equipmentView.addClickListener = View.OnClickListener {
            if (viewModel.deviceIp.isNullOrEmpty()) {
                showToast("请输入客户")
            } else {
                binding.equipmentView.showSelector()
            }
        }

        // Clearing the field also drops the chosen customer and its equipment, so a stale
        // relate_id or customer can never be submitted.
        binding.firstInputText.setOnClearTextActionListener {
            viewModel.deviceAddress = null
            viewModel.deviceIp = null
            binding.equipmentView.customer = null
            binding.equipmentView.setItems(emptyList())
        }

        binding.firstInputText.setTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only text changes made while the field has focus count as typing; text set while
                // it is unfocused, as in the prefill paths, leaves the stored customer ids alone.
                if (binding.firstInputText.isInputFocused) {
                    viewModel.searchCustomer(binding.firstInputText.text.orEmpty())
                    viewModel.deviceAddress = null
                    viewModel.deviceIp = null
                    binding.equipmentView.customer = null
                    binding.equipmentView.setItems(emptyList())
                }
            }
        })

        binding.firstInputText.setFocusListener { _, isFocus ->
            if (isFocus) {
                viewModel.searchCustomer(binding.firstInputText.text.orEmpty())
            } else {
                // The check and the hiding of the list wait 300 ms after focus is lost; a result
                // picked within that window has already set deviceAddress, so no warning appears
                // for it.
                binding.firstInputText.postDelayed({
                    if (
                        viewModel.deviceAddress.isNullOrEmpty()
                        && !binding.firstInputText.text.isNullOrEmpty()
                    ) {
                        binding.firstInputText.showWarning("客户名称不正确")
                    }
                    binding.tvCustomerList.show(false)
                }, 300)
            }
        }

        // Results are shown only while the field still has focus, which stops a late response from
        // reopening the list after the user has left the field.
        viewModel.searchResult.observe(this) { response ->
            dismissLoading()
            if (response.isSuccessful) {
                if (binding.firstInputText.isInputFocused) {
                    adapter.replaceItems(viewModel.customers)
                    binding.tvCustomerList.show(!viewModel.customers.isNullOrEmpty())
                } else {
                    binding.tvCustomerList.show(false)
                }
            } else {
                showToast(response.msg)
            }
        }

        // Debounced, so a quick double tap does not send two save requests.
        binding.positive.clickWithDebounce(block = { submit(this) })
        val mId = viewModel.deviceName

        // Add mode; without an equipmentInfo extra, the form starts empty.
        if (mId.isNullOrEmpty()) {
            viewModel.equipmentInfo?.let {
                binding.firstInputText.text = it.customerName
                viewModel.deviceAddress = it.customerId
                viewModel.deviceIp = it.customerAppId

                // Locking the customer field and hiding the delete control keeps the prefilled
                // customer and equipment fixed for this record.
                binding.firstInputText.setInput(false)
                binding.equipmentView.customer = it.customerAppId
                binding.equipmentView.setItems(
                    listOf(
                        EquipmentBean(
                            it.id.orEmpty(),
                            it.image,
                            it.name,
                            it.code,
                            it.modelNo,
                            warrantyStatus = it.warrantyStatus
                        )
                    )
                )
                binding.equipmentView.apply {
                    showDelete = false
                    refreshItemStates()
                }
            }
        } else {
            // Edit mode: loads the record; on success it shows layout child 0 with the edit title,
            // and on failure it shows the message and layout child 3.
            requestLiveData {
                fetchVideoSurveillanceInfo(viewModel)
            }.observe(this) { response ->
                dismissLoading()
                if (response.isSuccessful) {
                    multiTypeLayout?.showChildAt(0)
                    setToolbarVisible(true)
                    titleView?.text = "编辑视频监控"

                    // This becomes the baseline that hasUnsavedChanges compares the form against.
                    surveillanceInfo = response.data
                    surveillanceInfo?.apply {
                        equipment_info?.let {
                            binding.firstInputText.text = it.customerName
                            viewModel.deviceAddress = it.customerId
                            viewModel.deviceIp = it.appId
                            binding.equipmentView.customer = it.appId
                            binding.equipmentView.setItems(
                                listOf(
                                    EquipmentBean(
                                        it.id.orEmpty(),
                                        it.coverImage,
                                        it.name,
                                        it.code,
                                        it.modelNo,
                                        warrantyStatus = it.warrantyStatus
                                    )
                                )
                            )
                        }
                        binding.sixthInputText.text = title
                        binding.seventhInputText.text = image_url
                        binding.thirdInputText.text = app_key
                        binding.fifthInputText.text = secret
                        binding.fourthInputText.text = code
                        binding.secondInputText.text = verifyCode

                        // An equipmentInfo extra locks customer and equipment here too, matching
                        // the add-mode prefill.
                        if (viewModel.equipmentInfo != null) {
                            binding.firstInputText.setInput(false)
                            binding.equipmentView.apply {
                                showDelete = false
                                refreshItemStates()
                            }
                        }
                    }
                } else {
                    showToast(response.msg)
                    multiTypeLayout?.showChildAt(3)
                }
            }
        }
    }

    /**
     * Example: in add mode with every field empty and no equipment chosen, this returns false;
     * typing one character into the title makes it true. In edit mode each field is compared with
     * the fetched record, so changing a loaded title from "A" to "B" returns true.
     */
    fun hasUnsavedChanges(): Boolean {
        binding.apply {
            val mId = viewModel.deviceName
            // In add mode any equipment chosen by the user or any filled field counts as unsaved;
            // customer text alone and a prefilled equipment do not.
            if (mId.isNullOrEmpty()) {
                return (viewModel.equipmentInfo == null && equipmentView.getListData().isNotEmpty())
                        || !sixthInputText.text.isNullOrEmpty()
                        || !seventhInputText.text.isNullOrEmpty()
                        || !thirdInputText.text.isNullOrEmpty()
                        || !fifthInputText.text.isNullOrEmpty()
                        || !fourthInputText.text.isNullOrEmpty()
                        || !secondInputText.text.isNullOrEmpty()
            }
            // Stays null until the fetch succeeds, so an edit screen whose load failed or is still
            // pending never prompts.
            val info = surveillanceInfo ?: return false
            val equipmentInfo = info.equipment_info
            // Equipment counts as changed only when the list is non-empty and its first id differs
            // from the loaded one; an emptied list does not count here.
            return (equipmentInfo != null && equipmentView.getListData().isNotEmpty() && equipmentView.getListData()[0].id != equipmentInfo.id)
                    || sixthInputText.text != info.title
                    || seventhInputText.text != info.image_url
                    || thirdInputText.text != info.app_key
                    || fifthInputText.text != info.secret
                    || fourthInputText.text != info.code
                    || secondInputText.text != info.verifyCode
        }
    }

    /**
     * The message depends on the mode. The save choice runs submit, which can stop at a validation
     * warning and leave the screen open. The discard choice sets isBack and then finishes.
     */
    private fun confirmExit() {
        val mId = viewModel.deviceName
        showDialog(
            msg =
                if (!mId.isNullOrEmpty()) "监控视频尚未保存，是否要退出编辑？"
                else "监控视频尚未保存，是否要退出？",
            positive = "保存并退出",
            onPositive = { submit(this) },
            negative = " 直接退出",
            onNegative = {
                isBack = true
                finish()
            }
        )
    }

    /**
     * Returning true consumes the back key-up, so the dialog appears in place of the default back
     * handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (hasUnsavedChanges() && !isBack) {
                    confirmExit()
                    true
                } else {
                    super.onKeyUp(keyCode, event)
                }
            }

            else -> super.onKeyUp(keyCode, event)
        }
    }

    override fun hasMultiTypeLayout(): Boolean = true

    companion object {
        /**
         * Checks run in a fixed order, and the first failure shows a warning and returns without
         * any request. Example: a typed customer name that was never picked from the list leaves
         * deviceIp null and gives the "choose from the list" warning. The verification code in
         * secondInputText is the only field that may be left empty.
         */
        private fun submit(context: AddRenriLiaActivity) {
            context.binding.apply {
                val mCustomer = firstInputText.text
                if (mCustomer.isNullOrEmpty()) {
                    firstInputText.showWarning("请输入客户", showToast = true)
                    return
                }
                val mAddress = context.viewModel.deviceIp
                if (mAddress.isNullOrEmpty()) {
                    firstInputText.showWarning("请在下拉列表中选择一个客户", showToast = true)
                    return
                }
                val mEquipment = equipmentView.getListData()
                if (mEquipment.isNullOrEmpty()) {
                    showToast("请选择设备")
                    return
                }
                val mTitle = sixthInputText.text
                if (mTitle.isNullOrEmpty()) {
                    sixthInputText.showWarning("请输入摄像头标题", showToast = true)
                    return
                }
                val mIp = seventhInputText.text
                if (mIp.isNullOrEmpty()) {
                    seventhInputText.showWarning("请输入监控地址（URL）", showToast = true)
                    return
                }
                val mAppKey = thirdInputText.text
                if (mAppKey.isNullOrEmpty()) {
                    thirdInputText.showWarning("请输入APPKEY", showToast = true)
                    return
                }
                val mAppSecret = fifthInputText.text
                if (mAppSecret.isNullOrEmpty()) {
                    fifthInputText.showWarning("请输入Secret", showToast = true)
                    return
                }
                val mDeviceId = fourthInputText.text
                if (mDeviceId.isNullOrEmpty()) {
                    fourthInputText.showWarning("请输入设备编码", showToast = true)
                    return
                }
                // Loading is shown only after every check has passed, so a failed check never
                // leaves a spinner on screen.
                context.showLoading()
                context.viewModel.apply {
                    val mCode = secondInputText.text
                    // The id is deviceName, which is null in add mode, and relate_id is the first
                    // equipment item's id; the list is known to be non-empty at this point.
                    val params = hashMapOf<String, String?>(
                        "token" to UserInfoStore.getToken(),
                        "id" to deviceName,
                        "title" to mTitle,
                        "image_url" to mIp,
                        "app_key" to mAppKey,
                        "secret" to mAppSecret,
                        "relate_id" to mEquipment[0].id,
                        "code" to mDeviceId,
                        "verifyCode" to mCode,
                        "type" to "equipment_info"
                    )
                    // The mode decides the call: an empty deviceName goes to the first save call
                    // and an existing one to the second, and SaveResultObserver handles the result
                    // in both cases.
                    if (deviceName.isNullOrEmpty()) {
                        requestLiveData {
                            saveVideoSurveillanceFirst(viewModel = context.viewModel, params as HashMap<String, Any>)
                        }.observe(context, SaveResultObserver(context))
                    } else {
                        requestLiveData {
                            saveVideoSurveillanceSecond(
                                viewModel = context.viewModel,
                                params as HashMap<String, Any>
                            )
                        }.observe(context, SaveResultObserver(context))
                    }
                }
            }
        }
    }
}
