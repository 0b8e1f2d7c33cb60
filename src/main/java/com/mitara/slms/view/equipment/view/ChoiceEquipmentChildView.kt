/*
 * A frame layout that inflates its binding and attaches the root in init, and holds the equipment
 * bean, display flags, a toast text and a delete callback for callers to set.
 */
package com.mitara.slms.view.equipment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.databinding.ViewChildChoiceEquipmentBinding

class ChoiceEquipmentChildView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle){

    /**
     * Inflated with a null parent, so the root's own layout attributes are dropped and addView in
     * init gives it this frame's default params.
     */
    val binding = ViewChildChoiceEquipmentBinding.inflate(LayoutInflater.from(context), null, false)

    var data: EquipmentBean? = null

    var noOpenDetailToastText: String? = null
    var showStatus = true // 是否显示状态

    var openDetail = true // 是否可以进入详情页
        set(value) {
            field = value
        }

    var showPrice = true // 是否显示设备价格

    var showPurchaseTime = true // 是否显示購入日時

    var deleteClick: () -> Unit = {}

    init {
        addView(binding.root)
    }

}
