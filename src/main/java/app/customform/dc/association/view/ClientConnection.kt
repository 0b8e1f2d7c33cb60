/*
 * A form field for picking one or more positions from a drawer popup. It shows the picks as names
 * joined by "；" and turns them into an IN condition on the field name. In form mode the select
 * view starts from viewData.positionData. In search mode the DCData is first made optional,
 * editable and multi-choice, with its presets cleared, and then built the same way. The
 * SelectView's selectValue list of CommonDrawerSelectBean is the state that the popup callback,
 * bindView and buildFormParams all read or write.
 */
package app.customform.dc.association.view

import android.content.Context
import android.view.View
import app.customform.field.parser.ConditionOperator
import app.customform.field.parser.DcAssociationFormBase
import app.image2.nullToDash
import app.input.frame.FrameStyle
import app.network.style.DcStyle
import com.mitara.base.ext.createBrowseView as createBrowseItemView
import com.mitara.base.ext.getStringValue
import com.mitara.base.ext.hasValue
import com.mitara.base.ext.joinToText
import com.mitara.base.ext.createSelectView as newSelectView
import com.mitara.base.ext.showMultipleDrawerSelectPop
import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop
import com.mitara.view.select.SelectView
import org.json.JSONObject

class ClientConnection(val context: Context, dcStyle: DcStyle, val viewData: DCData) :
    DcAssociationFormBase(context, dcStyle, viewData) {

    override fun bindView(child: View, jsonObject: JSONObject) {
        // Any child that is not a SelectView is left untouched.
        if (child !is SelectView) return
        if (jsonObject.hasValue("data")) {
            // Each "data" entry becomes a bean with label as name; for example
            // [{"id":"3","label":"Clerk"}] shows "Clerk" and passes id 3 along as the selection.
            val list = ArrayList<CommonDrawerSelectBean>()
            val jsonArray = jsonObject.getJSONArray("data")
            for (i in 0 until jsonArray.length()) {
                val jo = jsonArray.getJSONObject(i)
                val id = jo.getStringValue("id")
                val label = jo.getStringValue("label")
                list.add(CommonDrawerSelectBean(label, id))
            }
            child.setText(
                list.joinToText("；") { nullToDash(it.name) },
                list
            )
        } else {
            // Without "data", both the text and the selection are cleared.
            child.setText(null, null)
        }
    }

    fun createSelectView(viewData: DCData, frameStyle: FrameStyle): SelectView {
        val selectView = context.newSelectView(viewData)
        selectView.viewStyle = frameStyle
        // Clearing the view also calls changeListener, just as a popup pick does.
        selectView.bindClearClick {
            changeListener()
        }
        val list = ArrayList<CommonDrawerSelectBean>()
        viewData.positionData?.valueList?.forEach {
            list.add(CommonDrawerSelectBean(it.name, it.id))
        }
        // Preset text is set only when positionData has values; otherwise the view keeps its
        // default text.
        if (list.isNotEmpty()) {
            selectView.setText(
                list.joinToText("；") { nullToDash(it.name) },
                list
            )
        }
        selectView.bindClick {
            @Suppress("UNCHECKED_CAST")
            val existSelection = selectView.selectValue as? List<CommonDrawerSelectBean>
            selectView.context.showMultipleDrawerSelectPop(
                MultipleDrawerSelectPop.DataType.POSITION,
                !viewData.multiChoice,
                viewData.title,
                selectedList = existSelection
            ) {
                // An empty result clears the view; in both branches changeListener runs after the
                // text is updated.
                if (it.isNotEmpty()) {
                    selectView.setText(
                        it.joinToText("；") { bean -> nullToDash(bean.name) },
                        it
                    )
                } else {
                    selectView.setText(null)
                }
                changeListener()
            }
        }
        return selectView
    }

    override fun buildBrowseChild(): View {
        // In browse mode, preset names are joined with "；" and null names become dashes through
        // nullToDash.
        return context.createBrowseItemView(viewData.title, viewData.positionData?.valueList.joinToText("；") {
            nullToDash(it.name)
        })
    }

    override fun buildFormChild(): View? {
        return createSelectView(viewData, FrameStyle.LIEN)
    }

    override fun buildFormParams(child: View): List<Cond> {
        val conds = ArrayList<Cond>()
        if (child is SelectView) {
            // Only ids are sent; beans with ids 3 and 7 give IN on fieldName with [3, 7], and an
            // empty selection adds no condition.
            val valueList = ArrayList<Any?>()
            val selectValue = child.selectValue
            if (selectValue != null && selectValue is List<*>) {
                @Suppress("UNCHECKED_CAST")
                selectValue as List<CommonDrawerSelectBean>
                selectValue.forEach {
                    valueList.add(it.id)
                }
            }
            if (valueList.isNotEmpty()) {
                conds.addCond(
                    ConditionOperator.IN.type,
                    viewData.fieldName,
                    valueList
                )
            }
        }
        return conds
    }

    // Search form: optional, editable multi-choice selection without preset values
    override fun buildSearchChild(): View? {
        // These writes change the shared viewData and must come before createSelectView, which
        // reads multiChoice and positionData.
        viewData.multiChoice = true
        viewData.required = false
        viewData.edit = true
        viewData.positionData?.valueList = null
        return createSelectView(viewData, FrameStyle.FRAME)
    }


}
