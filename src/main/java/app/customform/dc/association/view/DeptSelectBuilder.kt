/*
 * Builds the department field of an association form around one SelectView in three modes:
 * editable form, search filter and read-only browse text. Clicking the view opens a department
 * drawer picker seeded with the current selection. The picker's result is written back as joined
 * names plus the bean list, and changeListener fires after every pick or clear. buildFormParams
 * reads the bean list back as an IN condition on the field name. bindView refills the view from a
 * JSON "data" array. buildSearchChild changes the shared viewData before building, so any later
 * build from the same DCData sees those settings.
 */
package app.customform.dc.association.view

import android.content.Context
import android.view.View
import com.mitara.base.ext.createBrowseView
import com.mitara.base.ext.createSelectView as createDeptView
import com.mitara.base.ext.getStringValue
import com.mitara.base.ext.hasKey
import com.mitara.base.ext.joinToText as join
import com.mitara.base.ext.showMultipleDrawerSelectPop as showDrawerPicker
import app.customform.field.parser.ConditionOperator
import app.customform.field.parser.DcAssociationFormBase
import app.network.style.DcStyle
import app.input.frame.FrameStyle
import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop
import com.mitara.view.select.SelectView
import org.json.JSONObject

internal class DeptSelectBuilder(
    private val context: Context,
    dc: DcStyle,
    private val viewData: DCData
) : DcAssociationFormBase(context, dc, viewData) {

    override fun buildFormChild(): View {
        return buildDeptView(viewData, FrameStyle.LIEN)
    }

    override fun buildSearchChild(): View {
        // Search mode always allows multiple choice, is optional and editable, and drops any
        // preset departments so the filter starts empty; this writes into the shared viewData.
        viewData.apply {
            multiChoice = true
            required = false
            edit = true
            deptData?.deptValue = null
        }
        return buildDeptView(viewData, FrameStyle.FRAME)
    }

    override fun buildBrowseChild(): View {
        val text = viewData.deptData?.deptValue.join("\uff1b", DeptNameMapper)
        return context.createBrowseView(viewData.title, text)
    }

    override fun buildFormParams(child: View): List<Cond> {
        val result = ArrayList<Cond>()
        when (child) {
            is SelectView -> {
                val idList = arrayListOf<Any?>()
                val selectValue =
                    child.selectValue as? List<*> ?: return result
                for (obj in selectValue) {
                    // Every element must be a CommonDrawerSelectBean; any other type throws
                    // ClassCastException here.
                    idList.add((obj as CommonDrawerSelectBean).id)
                }
                // Example: departments with ids "3" and "7" give one IN condition on fieldName
                // with ["3", "7"]; an empty selection adds nothing.
                if (idList.isNotEmpty()) {
                    result.addCond(ConditionOperator.IN.type,
                        viewData.fieldName,
                        idList)
                }
            }
        }
        return result
    }

    override fun bindView(child: View, data: JSONObject) {
        when (child) {
            is SelectView -> {
                // run is inline, so the return below leaves bindView itself, not only this block.
                run {
                    // Without a "data" key, both the text and the stored selection are cleared.
                    if (!data.hasKey("data")) {
                        child.setText(null, null)
                        return
                    }
                    val array = data.getJSONArray("data")
                    val datas =
                        arrayListOf<CommonDrawerSelectBean>()
                    for (i in 0 until array.length()) {
                        val jsonObject = array.getJSONObject(i)
                        val id = jsonObject.getStringValue("id")
                        val name = jsonObject.getStringValue("label")
                        // Each entry's "label" becomes the bean name and its "id" the bean id, the
                        // same order used for preset departments.
                        datas.add(CommonDrawerSelectBean(name, id))
                    }
                    child.setText(datas.join("\uff1b", SelectedItemNameMapper), datas)
                }
            }
        }
    }

    private fun buildDeptView(data: DCData, frameStyle: FrameStyle): SelectView {
        val view = createDeptView(context, data)
        view.viewStyle = frameStyle
        view.bindClearClick{
            changeListener.invoke()
        }

        val deptBeans =
            arrayListOf<CommonDrawerSelectBean>()
        data.deptData?.deptValue?.forEach {
            deptBeans.add(CommonDrawerSelectBean(it.name, it.id))
        }
        // Preset departments are shown only when deptData has at least one; otherwise the view
        // keeps whatever createSelectView set up.
        if (!deptBeans.isEmpty()) {
            view.setText(deptBeans.join("\uff1b", DropdownItemNameMapper), deptBeans)
        }

        view.bindClick {
            // Unchecked cast; if there is no selection yet, this is null and is passed to the
            // picker as the selected list.
            val oldSelect = view.selectValue as? List<CommonDrawerSelectBean>
            view.context.showDrawerPicker(
                MultipleDrawerSelectPop.DataType.DEPT,
                !data.multiChoice,
                data.title, selectedList = oldSelect,
                onResult = { selected ->
                    if (selected.isNotEmpty()) {
                        view.setText(selected.join("\uff1b", DropdownItemNameMapper), selected)
                    } else {
                        view.setText(null)
                    }
                    changeListener.invoke()
                })
        }
        return view
    }
}
