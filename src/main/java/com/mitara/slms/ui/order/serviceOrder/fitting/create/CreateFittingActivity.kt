/*
 * Builds a form screen for adding a fitting to the equipment whose id arrives in the intent's
 * "equipmentId" extra. On start it shows loading and asks the view model for type data. When
 * resultLiveData reports success, the controller is rebuilt from a fixed list of form fields plus
 * the view model's bottomItemList. The confirm button checks the controller, adds token, equipment
 * id and two fixed flags to its bodyParams, and submits through the view model. On success it
 * calls easyFinishBy on AddFittingActivity, posts refresh events to two fitting-list channels and
 * goes back.
 */
package com.mitara.slms.ui.order.serviceOrder.fitting.create

import android.os.Bundle
import androidx.activity.viewModels
import com.mitara.base.ext.easyFinishBy
import com.mitara.base.ext.busKey as tag
import com.mitara.base.ext.toast as toasts
import app.input.type.InputType
import app.livebus.LiveBus
import app.network.style.DcStyle
import app.user.session.UserInfoStore
import com.mitara.base.activity.BaseActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCFileData
import com.mitara.slms.bean.DCPullData
import com.mitara.slms.bean.DCPullItemData
import com.mitara.slms.bean.DCTextData
import com.mitara.slms.databinding.ActivityCreateFittingBinding
import com.mitara.slms.ui.equipment.fitting.FittingListFragment
import com.mitara.slms.ui.order.serviceOrder.fitting.AddFittingActivity

class CreateFittingActivity : BaseActivity() {

    private val fittingViewModel by viewModels<CreateFittingViewModel>()

    lateinit var binding: ActivityCreateFittingBinding

    override fun getContentLayoutId() = R.layout.activity_create_fitting

    override fun initData(savedInstanceState: Bundle?) {
        binding = ActivityCreateFittingBinding.bind(bindingRootView)
        // The id can be null if the extra is missing; it is sent unchanged as equipment_info_id on
        // submit.
        fittingViewModel.equipmentId = intent.getStringExtra("equipmentId")

        setToolbarVisible(true)
        titleView?.text = "新增配件"


        binding.confirmButton.setOnClickListener {
            // Submission goes on only when isNoReadyOrNot returns true and isRequiredEmpty returns
            // false; in every other case the click ends here without a request.
            if (binding.controller.isNoReadyOrNot()){
                if (binding.controller.isRequiredEmpty()){
                    return@setOnClickListener
                }

                // The fixed keys below are written into the map from bodyParams, which is then
                // passed to submitCreate as the request body.
                val bodyParams = binding.controller.bodyParams
                bodyParams["token"] = UserInfoStore.getToken()
                bodyParams["equipment_info_id"] = fittingViewModel.equipmentId
                bodyParams["needs"] = 1
                bodyParams["requestOrigin"] = 1

                showLoading()
                // Each click calls submitCreate and observes a fresh LiveData with this activity
                // as owner; dismissLoading here closes the showLoading just above, on failure as
                // well as success.
                fittingViewModel.submitCreate(bodyParams).observe(this) {
                    dismissLoading()
                    if (!it.isSuccessful) {
                        it.msg.toasts()
                    } else {
                        AddFittingActivity::class.easyFinishBy(true)
                        // Each key joins FittingListFragment's tag with a list mode name, so the
                        // CURRENT and LEDGER lists each get their own EventData(2, null).
                        LiveBus.post(FittingListFragment::class.tag() + FittingListFragment.ListMode.CURRENT.name, EventData(2, null))
                        LiveBus.post(FittingListFragment::class.tag() + FittingListFragment.ListMode.LEDGER.name, EventData(2, null))
                        onBackPressed()
                    }
                }
            }
        }


        // This observer receives the outcome of getFittingTypeData, including exceptions posted by
        // its handler; a failure only shows the message, so the form stays empty.
        fittingViewModel.resultLiveData.observe(this) {
            dismissLoading()
            if (!it.isSuccessful) {
                it.msg.toasts()
            } else {
                // Old views are cleared first so that a repeated success replaces the form rather
                // than appending a second copy of the fields.
                binding.controller.removeAllViews()
                binding.controller.bottomItemList = fittingViewModel.bottomItemList
                binding.controller.dcLayout(DcStyle.FORM)
                    .setChildPaddingHorizontal(15)
                    .setViewItems(arrayListOf<DCData>().also { list ->
                        list.addTextItem("name", "配件名称", true, 30)
                        list.addTextItem("code", "品号(编号)", true, 30)
                        list.addTextItem("model_number", "规格型号", true, 30)
                        list.addTextItemDefault("external_model_number", "外部型号", maxLength =  30)
                        list.addTextItemDefault("unit", "单位")
                        list.addTextItemDefault("type", "配件类别")
                        list.addPullItemDefault("source", "配件来源", sourceOptions)
                        // Preselects yesNoOptions[1], the "否" entry whose value is false.
                        list.addPullItem("quick_wear", "易损件", yesNoOptions, yesNoOptions[1])
                        // Passing decimalLength 0 overrides the default of -1 used by the other
                        // numeric inputs.
                        list.addInputItemDefault("warranty", "质保期(月)", decimalLength = 0)
                        list.addInputItemDefault("lifetime", "使用寿命(月)", decimalLength = 0)
                        list.addInputItemDefault("inventory", "现有库存")
                        list.addInputItemDefault("safe_inventory", "安全库存")
                        list.addInputItemDefault("min_inventory", "最低库存")
                        list.addInputItemDefault("base_price", "成本价", type = InputType.MONEY)
                        list.addInputItemDefault("bottom_price", "底价", type = InputType.MONEY)
                        list.addInputItemDefault("display_price", "当前价格", type = InputType.MONEY)
                        list.addTextItemDefault("brand", "品牌")
                        list.addTextItemDefault("provider", "供应商")
                        list.addInputItemDefault("provider_phone", "供应商电话", type = InputType.PHONE)
                        // Preselects statusOptions[1], the "正常" entry whose value is 0.
                        list.addPullItem("status", "是否停产", statusOptions, statusOptions[1])
                        // No option list is given, so the pull item is built with a null pullList
                        // and no initial value.
                        list.addPullItemDefault("replace_id", "可替换配件")
                        list.addInputItemDefault("remark", "备注", maxLength = 3000, withSpace = true, type = InputType.TEXT)
                        // Image upload field that accepts at most one file and is not required.
                        list.add(
                            DCData(
                                type = "file",
                                fieldName = "image",
                                title = "配件图片",
                                required = false,
                                fileData = DCFileData(maxNum = 1)
                            )
                        )
                    }).build()

            }
        }

        // Loading shown here is dismissed by the resultLiveData observer once the type data
        // request finishes or fails.
        showLoading()
        fittingViewModel.getFittingTypeData()

    }

    /**
     * Text items carry only a maximum length in DCTextData, with no textModel, unlike the items
     * from addInputItemDefault.
     */
    private fun MutableList<DCData>.addTextItem(key: String, title: String, isRequired: Boolean, maxLength: Int) {
        add(
            DCData(
                type = "text",
                fieldName = key,
                title = title,
                hint = "请输入",
                required = isRequired,
                textData = DCTextData(textMaxLength = maxLength)
            )
        )
    }

    /**
     * A non-null initItem becomes a one-element pullValue list; when initItem is null, pullValue
     * stays null.
     */
    private fun MutableList<DCData>.addPullItem(key: String, title: String, list: List<DCPullItemData>?, initItem: DCPullItemData? = null) {
        add(
            DCData(
                type = "pull",
                fieldName = key,
                title = title,
                hint = "请选择",
                pullData = DCPullData(
                    pullValue = initItem?.let { listOf(it) },
                    pullList = list
                )
            )
        )
    }

    /**
     * Text and value are the same strings, so the chosen label itself is what gets stored as the
     * field's value.
     */
    private val sourceOptions = listOf(
        DCPullItemData(text = "自制件", value = "自制件"),
        DCPullItemData(text = "外购件", value = "外购件"),
        DCPullItemData(text = "外协件", value = "外协件")
    )

    private val yesNoOptions = listOf(
        DCPullItemData(text = "是", value = true),
        DCPullItemData(text = "否", value = false)
    )

    /**
     * Stored values are integers, 1 for "停产" and 0 for "正常".
     */
    private val statusOptions = listOf(
        DCPullItemData(text = "停产", value = 1),
        DCPullItemData(text = "正常", value = 0)
    )



    /**
     * Makes the required flag and maxLength optional, with defaults of false and 0, and forwards
     * them to addTextItem.
     */
    private fun MutableList<DCData>.addTextItemDefault(
        key: String,
        title: String,
        isRequired: Boolean = false,
        maxLength: Int = 0,
    ){
        addTextItem(key, title, isRequired, maxLength)
    }

    private fun MutableList<DCData>.addPullItemDefault(key: String,
                                                       title: String,
                                                       list: List<DCPullItemData>? = null,
                                                       initItem: DCPullItemData? = null) {
        addPullItem(key, title, list, initItem)
    }


    /**
     * Builds a "text" item whose textModel defaults to InputType.NUMBER, with decimalPlaces -1 and
     * maxLength 0 unless the caller overrides them.
     */
    private fun MutableList<DCData>.addInputItemDefault(key: String, title: String,
                                                        isRequired: Boolean = false,
                                                        maxLength: Int = 0,
                                                        withSpace: Boolean = false,
                                                        decimalLength: Int = -1,
                                                        type: InputType = InputType.NUMBER) {
        add(
            DCData(
                type = "text",
                fieldName = key,
                title = title,
                hint = "请输入",
                required = isRequired,
                textData = DCTextData(
                    textModel = type,
                    textMaxLength = maxLength,
                    decimalPlaces = decimalLength
                )
            )
        )
    }
}
