/*
 * Builds a single-choice pull-down field. Options come from info.pull, and the default and stored
 * selections are matched to options by value. Each match replaces pullValue with a one-item list,
 * so the last matching entry wins and stored matches override default ones. With no options
 * configured, the first stored entry becomes the selection.
 */
package com.mitara.slms.ui.dc.resolver

import app.core.common.util.collection.list.ListUtils
import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCPullData
import com.mitara.slms.bean.DCPullItemData
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class DCPullDataResolver : AbstractCommonDCDataResolver() {
    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val result = resolverGeneral(data)
        val pullData = DCPullData()
        // Becomes an empty list when info.pull is null.
        val pullList: MutableList<DCPullItemData> = ArrayList() //拉列表内容
        data.info?.pull?.forEach {
            pullList.add(DCPullItemData(it.label, it.value))
        }
        pullData.pullList = pullList

        if (viewStyle != DcStyle.BROWSE) { //新增时加载默认值但浏览时不加载默认值
            if (data.def_value?.pull != null) {
                // With options (A,1),(B,2) and default [1], the field starts on A when not
                // browsing; entries matching no option change nothing.
                data.def_value?.pull?.forEach { def_value ->
                    data.info?.pull?.let { infoPull ->
                        for (pullInfo in infoPull) {
                            if (pullInfo.value == def_value) { //如果有值则处理
                                pullData.pullValue = ListUtils.wrapInList(DCPullItemData(pullInfo.label, pullInfo.value))
                                break
                            }
                        }
                    }
                }
            }
        }

        // With stored [2], (B,2) replaces any default selection; a stored entry matching no option
        // leaves the default selection in place.
        if (data.value?.pull != null) { //有值时，加载值
            data.value?.pull?.forEach { value ->
                data.info?.pull?.let { infoPull ->
                    for (pullInfo in infoPull) {
                        if (pullInfo.value == value) {
                            pullData.pullValue = ListUtils.wrapInList(DCPullItemData(pullInfo.label, pullInfo.value))
                            break
                        }
                    }
                }
            }
        }
        // This runs last, so it overrides every earlier choice; the entry's toString serves as
        // both label and value.
        if (data.info?.pull.isNullOrEmpty() &&
            !data.value?.pull.isNullOrEmpty()) { //如果无已设置选项并且有旧值额外选项值，默认添加值为选中项
            val label = data.value?.pull!![0].toString()
            pullData.pullValue = ListUtils.wrapInList(DCPullItemData(label, label))
        }
        result.pullData = pullData
        return result
    }
}
