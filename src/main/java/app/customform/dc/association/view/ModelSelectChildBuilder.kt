/*
 * Builds the model picker for an association form: a select view that shows the chosen models'
 * numbers joined by "；" and keeps the chosen ModelBean list as its value. The search, form and
 * browse builders share buildModelView, differing only in frame style and in the flags the search
 * builder sets first. bindView fills the view from JSON, buildFormParams turns the selection into
 * one IN condition on entity ids, and both clearing and picking call changeListener.
 */
package app.customform.dc.association.view

import android.content.Context
import android.view.View
import app.customform.field.parser.ConditionOperator
import app.customform.field.parser.DcAssociationFormBase
import app.image2.nullToDash
import app.input.frame.FrameStyle
import app.network.style.DcStyle
import com.mitara.base.ext.createBrowseView as buildBrowseItemView
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.getStringValue
import com.mitara.base.ext.hasValue
import com.mitara.base.ext.joinToText as joinText
import com.mitara.base.ext.showSelectModelPop
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.ModelBean
import com.mitara.slms.bean.addCond
import com.mitara.view.select.SelectView
import org.json.JSONObject

/**
 * Builds the model portion of the association form.
 *
 * Renders a [SelectView] for search, form, and browse contexts, opens the model drawer
 * on click, and builds an IN filter condition on the selected models' entity ids.
 *
 * @param context The Android Context for view creation
 * @param dcStyle The style for DC forms
 * @param viewData The data view for this child form (model)
 */
class ModelSelectChildBuilder(
    private val context: Context,
    dcStyle: DcStyle,
    private val viewData: DCData,
) : DcAssociationFormBase(context, dcStyle, viewData) {

    /**
     * Changes the shared viewData before building, so the search picker allows several models, is
     * optional and is editable. It also drops any preset models, so a search starts with nothing
     * selected.
     */
    override fun buildSearchChild(): View {
        viewData.multiChoice = true
        viewData.required = false
        viewData.edit = true
        viewData.modelData?.modelValue = null
        return buildModelView(viewData, FrameStyle.FRAME)
    }

    /**
     * Each "data" item's "id" fills both entity_id and id, and its "label" fills both name and
     * model_no. Labels A and B give "A；B", and a missing "data" clears the view.
     */
    override fun bindView(child: View, jsonObject: JSONObject) {
        if (child !is SelectView) return
        if (!jsonObject.hasValue("data")) {
            child.setText(null, null)
            return
        }
        val list = mutableListOf<ModelBean>()
        val jsonArray = jsonObject.getJSONArray("data")
        for (i in 0 until jsonArray.length()) {
            val itemObj = jsonArray.getJSONObject(i)
            val bean = ModelBean(
                entity_id = itemObj.getStringValue("id"),
                name = itemObj.getStringValue("label"),
                id = itemObj.getStringValue("id"),
                model_no = itemObj.getStringValue("label"),
            )
            list.add(bean)
        }
        val allValue = list.joinText("；") { it.model_no.nullToDash() }
        child.setText(allValue, list)
    }

    /**
     * Lists the preset models' numbers as read-only text, without replacing null numbers with a
     * placeholder.
     */
    override fun buildBrowseChild(): View {
        val allValue = viewData.modelData?.modelValue
            .joinText("；") { it.model_no }
        return buildBrowseItemView(context, viewData.title, allValue)
    }

    override fun buildFormChild(): View {
        return buildModelView(viewData, FrameStyle.LIEN)
    }

    /**
     * Returns an empty list when nothing is selected, when the value is not a List, or when no ids
     * were gathered. Every list element must be a ModelBean, or the cast throws. Entity ids e1 and
     * e2 give one IN condition on fieldName with [e1, e2].
     */
    override fun buildFormParams(child: View): MutableList<Cond> {
        val list: MutableList<Cond> = ArrayList()
        if (child is SelectView && child.selectValue != null) {
            val dataList = arrayListOf<Any?>()
            val value = child.selectValue
            when (value) {
                is List<*> -> {
                    value.forEach { item ->
                        val bean = item as ModelBean
                        dataList.add(bean.entity_id)
                    }
                }
            }
            if (dataList.isNotEmpty()) {
                list.addCond(ConditionOperator.IN.type, viewData.fieldName, dataList)
            }
        }
        return list
    }

    fun buildModelView(viewData: DCData, style: FrameStyle): SelectView {
        val selectView = createSelectView(context, viewData)
        selectView.viewStyle = style
        selectView.bindClearClick { changeListener() }
        // Prefills the text only when preset models exist.
        if (!viewData.modelData?.modelValue.isNullOrEmpty()) {
            val allValue = viewData.modelData?.modelValue
                .joinText("；") { it.model_no.nullToDash() }
            selectView.setText(allValue, viewData.modelData?.modelValue)
        }
        selectView.bindClick {
            // Passes the current selection so the drawer can show it, or null when the value is
            // not a List. The drawer is single-choice whenever multiChoice is false.
            val list = selectView.selectValue as? List<ModelBean>
            selectView.context.showSelectModelPop(
                !viewData.multiChoice, viewData.title, list
            ) { selected ->
                // Show the models picked in the drawer
                selectView.setText(selected.joinText("；", ModelNoDisplayMapper), selected)
                changeListener()
            }
        }
        return selectView
    }

}
