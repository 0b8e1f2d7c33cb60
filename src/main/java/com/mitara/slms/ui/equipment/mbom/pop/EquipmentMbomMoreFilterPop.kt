/*
 * Shows a drawer filter popup with four single-choice groups: accessory type, wear part, image
 * presence and source. The first show with no loaded types fetches them from the repository and
 * fills all four groups. Reset clears every group. Confirm reads each group's selected value,
 * hands all four to the callback and dismisses the popup. Register the callback with setOnCallBack
 * before confirming, because the default does nothing.
 */
package com.mitara.slms.ui.equipment.mbom.pop

import android.content.Context
import android.view.ViewGroup
import com.mitara.base.ext.setDebouncedClick as clickDebounced
import com.mitara.base.ext.dp
import com.mitara.base.ext.findFragmentActivity
import com.mitara.base.ext.launchRequest as launchCatching
import com.mitara.base.ext.setExpandable
import com.mitara.base.ext.setDividers as setupDivider
import app.scope.coroutine.viewScope
import app.equipment.mbom.group.filter.repository.AccessoryTypeRepository
import com.mitara.base.ext.setLayoutSize
import com.mitara.slms.base.popup.filter.BaseDrawerFilterPopupView
import com.mitara.slms.bean.ChoiceItem
import com.mitara.slms.view.choice.ChoiceView

/**
 * 配件筛选
 */
class EquipmentMbomMoreFilterPop(context: Context)
  : BaseDrawerFilterPopupView(context) {

    private lateinit var choiceType : ChoiceView
    private lateinit var choiceQuickWear : ChoiceView
    private lateinit var choiceImage : ChoiceView
    private lateinit var choiceSource : ChoiceView
    private val dataSource =AccessoryTypeRepository()
    /**
     * The default is a no-op, so confirming without setOnCallBack only dismisses the popup.
     */
    private var callBack: (typeId: Any?, quickWear: Any?, image: Any?, source: Any?) -> Unit = { _, _, _,_ -> }
    /**
     * Whether this cache is empty decides if onShow fetches again. A failed or empty fetch leaves
     * it empty, so the next show retries.
     */
    private val sourceItems = mutableListOf<ChoiceItem>()

    override fun initContent() {
        viewBinding.llViews.setPadding(dp(15), dp(4), dp(15), dp(15))
        viewBinding.llViews.setupDivider()

        // Each call appends to llViews, so the call order here is the on-screen order.
        choiceType = addChoiceView("配件类别")
        choiceQuickWear = addChoiceView("易损件")
        choiceImage = addChoiceView("有无配图")
        choiceSource = addChoiceView("来源")

        // 重置
        viewBinding.reloadButton.clickDebounced {
            // Only ChoiceView children are reset, so every group added through addChoiceView is
            // covered and other children are skipped.
            for (i in 0 until viewBinding.llViews.childCount) {
                val child = viewBinding.llViews.getChildAt(i)
                if (child is ChoiceView) {
                    child.resetSelection()
                }
            }
        }

        viewBinding.confirmText.clickDebounced {
            // With single choice, index 0 is the only selection. A group with nothing chosen
            // yields null, which reaches the callback as an unset filter.
            val typeId =  choiceType.selectedItems?.getOrNull(defaultPosition)?.value
            val quickWear =  choiceQuickWear.selectedItems?.getOrNull(defaultPosition)?.value
            val image =  choiceImage.selectedItems?.getOrNull(defaultPosition)?.value
            val source =  choiceSource.selectedItems?.getOrNull(defaultPosition)?.value
            callBack.invoke(typeId,quickWear, image, source)
            dismiss()
        }
    }


    override fun onShow() {
        // Without a resolvable FragmentActivity, nothing loads on show.
        val activity = context.findFragmentActivity() ?: return
        if (sourceItems.isEmpty()) {
            showLoading()
            // On failure the error state shows and sourceItems stays empty, so showing again
            // retries the fetch.
            viewScope.launchCatching(onError = { _, _ ->
                showError()
            }) {
                val dataSource = dataSource.getAccessoryType()
                showContent()
                sourceItems.clear()
                dataSource?.forEach {
                    // The type string serves as both label and value, so typeId in the callback is
                    // that string.
                    sourceItems.add(ChoiceItem(it, it))
                }
                choiceType.items = sourceItems
                // The three fixed lists are assigned only after a successful fetch, so they stay
                // empty until the types load.
                choiceQuickWear.items = listOf(ChoiceItem("是", true), ChoiceItem("否", false))
                choiceImage.items = listOf(ChoiceItem("有图", "exist"), ChoiceItem("无图", "not"))
                choiceSource.items = listOf(ChoiceItem("自制件", "自制件"), ChoiceItem("外购件", "外购件"),ChoiceItem("外协件", "外协件"))
            }
        }
    }

    /**
     * 添加筛选组件
     */
    private fun addChoiceView(title:String):ChoiceView {
        return ChoiceView(context).apply {
            setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTitle(title)
            setExpandable(true)
            // Single choice fits confirm reading just index defaultPosition from selectedItems.
            viewType = ChoiceView.ViewType.SINGLE_CHOICE
            setBottomLineVisible(true)
            viewBinding.llViews.addView(this)
        }
    }

    companion object {
        const val defaultPosition = 0
    }

    fun setOnCallBack(callBack: (typeId: Any?, quickWear: Any?, image: Any?, source: Any?) -> Unit) {
        this.callBack = callBack
    }


}
