/*
 * Shows a field whose options come from a remote url or from an embedded dataList, picked through
 * a drawer selection popup. buildUrlView serves both form and search modes and differs only in
 * frame style. It preloads the SelectView with urlValue entries as a list of
 * CommonDrawerSelectBean in selectValue, and each popup result replaces that list. buildFormParams
 * reads the list back and submits ids or names depending on viewData.type. multiChoice decides
 * between a single value with EQ and a list with INS.
 */
package com.mitara.slms.ui.dc.child

import android.content.Context
import android.view.View
import com.mitara.base.ext.createBrowseView
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.joinToText as joinItems
import com.mitara.base.ext.showMultipleDrawerSelectPop as showDrawerSelectPop
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import app.user.gender.CondOperator
import app.input.frame.FrameStyle
import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCUrlItemData
import com.mitara.slms.bean.addCond
import com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop
import com.mitara.view.select.SelectView
import java.util.ArrayList

class DCUrl(
    private val context: Context,
    private val dcStyle: DcStyle,
    private val viewData: DCData
) : DCFieldView(context, dcStyle, viewData) {
    override fun buildBrowseChild(): View {
        // Browse mode lists the names of the preset urlValue items, joined with a full-width
        // semicolon.
        val text = joinItems(viewData.urlData?.urlValue, "；") { value: DCUrlItemData -> value.name }
        return context.createBrowseView(viewData.title, text)
    }

    /**
     * url组件
     */
    override fun buildFormChild(): View {
        return buildUrlView(viewData, FrameStyle.LIEN)
    }

    override fun buildFormParams(view: View): List<Cond> {
        val list = ArrayList<Cond>()
        if (view is SelectView) {
            if (view.selectValue != null) {
                val values = ArrayList<Any?>()
                val selectValue = view.selectValue
                // The unchecked cast below assumes that every element stored by buildUrlView is a
                // CommonDrawerSelectBean.
                if (selectValue != null && selectValue is List<*>) {
                    for (bean in selectValue as List<CommonDrawerSelectBean?>) {
                        // Only type "urlMap" submits ids; any other type submits names.
                        if (TYPE_ID == viewData.type) {
                            values.add(bean!!.id)
                        } else {
                            values.add(bean!!.name)
                        }
                    }
                }
                if (values.isNotEmpty()) {
                    // For example, with type "urlMap" and selections A(id=1) and B(id=2): if
                    // multiChoice is false, only the value 1 is sent with EQ; if it is true, [1,
                    // 2] is sent with INS.
                    val value: Any? = if (!viewData.multiChoice) {
                        values[0]
                    } else {
                        values
                    }
                    list.addCond(if (viewData.multiChoice) CondOperator.INS.value else CondOperator.EQ.value, viewData.fieldName, value)
                }
            }
        }
        return list
    }

    /**
     * Search mode reuses the same selector as form mode, but with the FRAME style.
     */
    override fun buildSearchChild(): View {
        return buildUrlView(viewData, FrameStyle.FRAME)
    }

    fun buildUrlView(viewData: DCData, style: FrameStyle): SelectView {
        val selectView = createSelectView(context, viewData)
        selectView.viewStyle = style
        // Preselected urlValue items are converted to popup beans, so the popup and
        // buildFormParams see a single element type.
        val selectedDefaultData = ArrayList<CommonDrawerSelectBean>()
        val urlValue = viewData.urlData?.urlValue
        if (urlValue != null) {
            for (data in urlValue) {
                selectedDefaultData.add(CommonDrawerSelectBean(data.name, data.id))
            }
        }
        if (selectedDefaultData.isNotEmpty()) {
            selectView.setText(joinItems(selectedDefaultData, "；") { value: CommonDrawerSelectBean -> value.name }, selectedDefaultData)
        } else {
            selectView.setText(null, null)
        }
        // The default is EXTERNAL_DATA, and a non-empty url switches to OTHER. A non-empty
        // dataList switches back to EXTERNAL_DATA, so dataList wins when both are set.
        var dataType = MultipleDrawerSelectPop.DataType.EXTERNAL_DATA
        val selectData = ArrayList<CommonDrawerSelectBean>()
        if (!viewData.urlData?.url.isNullOrEmpty()) {
            dataType = MultipleDrawerSelectPop.DataType.OTHER
        }
        if (!viewData.urlData?.dataList.isNullOrEmpty()) {
            dataType = MultipleDrawerSelectPop.DataType.EXTERNAL_DATA
            val dataList = viewData.urlData?.dataList
            if (dataList != null) {
                for (data in dataList) {
                    selectData.add(CommonDrawerSelectBean(data.name, data.id))
                }
            }
        }
        selectView.bindClick {
            var selectedData: List<CommonDrawerSelectBean>? = null
            // Reads the current selection on every click, so the popup reopens with what was last
            // chosen.
            val selectValue = selectView.selectValue
            if (selectValue != null && selectValue is List<*>) {
                selectedData = selectValue as List<CommonDrawerSelectBean>
            }
            selectView.context.showDrawerSelectPop(
                dataType,
                !viewData.multiChoice,
                StringBuilder("请选择").append(viewData.title).toString(),
                href = viewData.urlData?.url,
                contentList = selectData,
                selectedList = selectedData,
            ) { value: List<CommonDrawerSelectBean> ->
                if (value.isNotEmpty()) {
                    selectView.setText(joinItems(value, "；") { value1: CommonDrawerSelectBean -> value1.name }, value)
                } else {
                    selectView.setText(null)
                }
                // Invoked after either outcome, including when the selection was cleared.
                changeListener.invoke()
            }
        }
        return selectView
    }

    /**
     * Of these constants, only TYPE_ID is compared against viewData.type, in buildFormParams.
     */
    companion object {
        /**
         * url
         */
        const val TYPE_NAME: String = "url"

        /**
         * urlMap
         */
        const val TYPE_ID: String = "urlMap"
    }
}
