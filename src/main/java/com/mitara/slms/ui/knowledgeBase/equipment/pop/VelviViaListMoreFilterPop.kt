/*
 * Presents a drawer of filters for the equipment knowledge list and builds its fields on demand.
 * When the popup shows with an empty controller, getData fetches the types for equipmentId, turns
 * them into a multi-choice "type" section, adds a fixed two-option "permission" section and
 * renders both into the DCCommonController in search style. showLoading, showContent and showError
 * switch the drawer state around that request, and the reload button runs it again. Confirm goes
 * ahead only when controller.isNoReadyOrNot() returns true; it then stores a FilterParamsLoader
 * built from this popup and passes it to dismissWith.
 */
package com.mitara.slms.ui.knowledgeBase.equipment.pop

import android.content.Context
import android.view.ViewGroup
import com.mitara.base.ext.dp
import com.mitara.base.ext.launchSafely as safeTryCatch
import com.mitara.base.ext.singleClick as setClickListener
import com.mitara.base.ext.setLayoutWeight
import app.scope.coroutine.getViewScope
import app.equipment.knowledge.filter.FilterParamsLoader
import app.equipment.knowledge.filter.repository.VelviViaTypeRepository
import app.network.style.DcStyle
import com.mitara.base.ext.setLayoutSize
import com.mitara.slms.base.popup.filter.BaseDrawerFilterPopupView
import com.mitara.slms.bean.DCChoiceData
import com.mitara.slms.bean.DCChoiceItemData
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.DCCommonController

class VelviViaListMoreFilterPop(context: Context) : BaseDrawerFilterPopupView(context) {

    private val typeRepository = VelviViaTypeRepository()
    internal lateinit var controller: DCCommonController
    var equipmentId: String? = null
    /**
     * Starts as a no-op, so invoking it before a caller assigns one does nothing.
     */
    var callback: (List<Any>?, Any?) -> Unit = { _, _ -> }
    private var filterLoader: Runnable? = null

    private fun startFilterLoad() = dismissWith(filterLoader)

    override fun initContent() {
        viewBinding.llViews.setLayoutWeight()
        viewBinding.llViews.setPadding(16.dp, 0, 16.dp, 0)
        controller = DCCommonController(context)
        controller.setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        viewBinding.llViews.addView(controller)
        viewBinding.reloadButton.setClickListener { getData() }
        viewBinding.btnConfirm.setClickListener {
            if (controller.isNoReadyOrNot()) {
                // A new loader is made on each confirm and kept in filterLoader because
                // startFilterLoad reads it from there.
                filterLoader = FilterParamsLoader(this)
                startFilterLoad()
            }
        }
    }

    override fun onShow() {
        // A successful load leaves views in the controller, so reopening keeps earlier selections;
        // after an error it stays empty and the next show fetches again.
        if (controller.childCount <= 0) {
            getData()
        }
    }

    private fun getData() {
        showLoading()
        getViewScope().safeTryCatch(
            onError = { _, _ ->
                showError()
            }
        ) {
            val response = typeRepository.fetchTypes(equipmentId)
            showContent()
            val speedData = arrayListOf<DCData>()
            val choiceList = arrayListOf<DCChoiceItemData>()
            // A null response or type_list leaves choiceList empty, yet the type section is still
            // added with no options.
            response?.type_list?.forEach {
                choiceList.add(
                    DCChoiceItemData(
                        text = it.name,
                        value = it.id
                    )
                )
            }
            val typeChoiceData = DCChoiceData(choiceList = choiceList)
            val typeData = DCData(
                type = "multi_choice",
                multiChoice = true,
                fieldName = "type",
                title = "类型",
                choiceData = typeChoiceData
            )
            speedData.add(typeData)
            // Public / not public knowledge permission choices
            val defaultOpenChoice = DCChoiceData(
                choiceList = listOf(
                    DCChoiceItemData("公开", true),
                    DCChoiceItemData("不公开", false)
                )
            )
            val defaultOpenData = DCData(
                type = "multi_choice",
                fieldName = "permission",
                title = "资料权限",
                choiceData = defaultOpenChoice
            )
            speedData.add(defaultOpenData)
            // Clearing first keeps a reload from stacking a second copy of both sections.
            controller.removeAllViews()
            controller.dcLayout(DcStyle.SEARCH).setViewItems(speedData).build()
        }
    }
}
