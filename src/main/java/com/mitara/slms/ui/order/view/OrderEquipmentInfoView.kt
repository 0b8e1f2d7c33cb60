/*
 * Shows an equipment picker inside a card, with a title, an add button and a count label. The
 * count label is written in two ways: by the child ChoiceEquipmentView's count callback, and by
 * setEquipmentList from the size of the list. The child callback also passes both counts to one
 * outside listener, which starts as a no-op until setOnUpdateCountChangeListener replaces it. The
 * remaining setters copy text, sizes and flags onto the binding or the child view.
 */
package com.mitara.slms.ui.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.databinding.ViewOrderEquipmentInfoBinding
import com.mitara.slms.view.equipment.ChoiceEquipmentView

class OrderEquipmentInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Public, so callers can reach every view in the layout directly.
     */
    val viewBinding = ViewOrderEquipmentInfoBinding.inflate(LayoutInflater.from(context))

    init {
        addView(viewBinding.root)
        viewBinding.viewChoiceEquipment.visibleFilter = true
        // The second count is named pariCount here and is passed on as participatingEmployeeCount;
        // only the equipment count changes the label.
        viewBinding.viewChoiceEquipment.setOnUpdateCountChangeListener { equipmentCount, pariCount ->
            viewBinding.tvCount.text = if (equipmentCount == 0) {
                "可选择设备"
            } else {
                "已选${equipmentCount}台设备"
            }
            // The property is read each time the callback runs, so a listener set after init is
            // still the one called.
            onUpdateCountChangeListener(equipmentCount, pariCount)
        }
        viewBinding.tvAdd.setOnClickListener {
            viewBinding.viewChoiceEquipment.showSelector()
        }
    }

    fun setEquipmentList(list: List<EquipmentBean>) {
        choiceEquipmentView.setItems(list)
        // Uses the same wording as the callback, so three items give "已选3台设备" and an empty list
        // restores the prompt.
        viewBinding.tvCount.text = if (list.isEmpty()) {
            "可选择设备"
        } else {
            StringBuilder("已选")
                .append(list.size)
                .append("台设备")
                .toString()
        }
    }

    fun setAddVisible(visible: Boolean) {
        // GONE also removes the button's layout space, unlike INVISIBLE.
        viewBinding.tvAdd.visibility = if (visible) {
            VISIBLE
        } else {
            GONE
        }
    }

    val choiceEquipmentView: ChoiceEquipmentView
        get() = viewBinding.viewChoiceEquipment

    fun setAddSize(size: Float) {
        viewBinding.tvAdd.textSize = size
    }

    fun setCountSize(size: Float) {
        viewBinding.tvCount.textSize = size
    }

    fun setTitleSize(size: Float) {
        viewBinding.tvTitle.textSize = size
    }

    fun setNoOpenDetailToastText(text: String) {
        choiceEquipmentView.setNoOpenDetailToastText(text)
    }

    fun setTitle(title: String) {
        viewBinding.tvTitle.text = title
    }

    fun setOpenDetail(openDetail: Boolean) {
        choiceEquipmentView.setOpenDetail(openDetail)
    }

    /**
     * Default lambda ignores both counts, so forwarding does nothing until a listener is set.
     */
    private var onUpdateCountChangeListener: (
        equipmentCount: Int,
        participatingEmployeeCount: Int,
    ) -> Unit = { _, _, ->

    }

    fun setOnUpdateCountChangeListener(
        listener: (
            equipmentCount: Int,
            participatingEmployeeCount: Int,
        ) -> Unit,
    ) {
        // Only one listener is held, and each call replaces the previous one.
        this.onUpdateCountChangeListener = listener
    }
}
