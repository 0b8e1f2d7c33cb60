/*
 * Builds the display data for a choice field. It first copies every option from info.pull as a
 * label and value pair. It then works out the initial selection: saved values from value.pull are
 * matched against those options. When there are no saved values and the view is not in browse
 * mode, defaults from def_value.pull are matched instead.
 */
package com.mitara.slms.ui.dc.resolver

import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCChoiceData
import com.mitara.slms.bean.DCChoiceItemData
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class DCChoiceDataResolver : AbstractCommonDCDataResolver() {

    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val dcBaseData = resolverGeneral(data)
        val choiceData = DCChoiceData()
        val choiceList = arrayListOf<DCChoiceItemData>()
        // Options keep their source order; a null info or pull leaves the list empty.
        data.info?.pull?.forEach {
            choiceList.add(DCChoiceItemData(it.label, it.value))
        }
        choiceData.choiceList = choiceList

        // 初始值
        val choiceValue = arrayListOf<DCChoiceItemData>()
        // 1.拥有所选值则反显
        // 2.反显值根据情况获得
        val pull = data.value?.pull
        if (pull != null && pull.isNotEmpty()) {
            if (data.info?.pull.isNullOrEmpty()) {
                // 1.没有字段数据则直接显示值
                pull.forEach {
                    // Without options there is no label to look up, so each String value is shown
                    // as its own label; values of other types are dropped.
                    if (it is String) {
                        choiceValue.add(DCChoiceItemData(it, it))
                    }
                }
            } else {
                // 2.有字段数据则需要对比
                pull.forEach { value ->
                    data.info?.pull?.forEach { dataItem ->
                        if (dataItem.value == value) {
                            // Selected items follow the order of the saved values. A value with no
                            // matching option is dropped, and duplicate option values add one
                            // entry each. Example: options (Red,1), (Blue,2) and saved [2] give
                            // [(Blue,2)].
                            choiceValue.add(DCChoiceItemData(dataItem.label, dataItem.value))
                        }
                    }
                }
            }
        } else {
            // 所选值为空
            // 1.浏览模式不显示数值
            // 2.布局模式显示默认值
            if (viewStyle != DcStyle.BROWSE) {
                // Defaults are only kept if they match an option, so a field with no options shows
                // no default.
                data.def_value?.pull?.forEach { value ->
                    data.info?.pull?.forEach { dataItem ->
                        if (dataItem.value == value) {
                            choiceValue.add(DCChoiceItemData(dataItem.label, dataItem.value))
                        }
                    }
                }
            }
        }
        choiceData.choiceValue = choiceValue

        dcBaseData.choiceData = choiceData

        return dcBaseData
    }
}
