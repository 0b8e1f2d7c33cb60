/*
 * Field view for choosing models. Browse mode shows the stored models' model_no values joined by
 * "；". Form and search modes share one SelectView from buildModelView and differ only in frame
 * style. A pick in the dialog becomes the view's select value as a ModelBean list, which
 * buildFormParams later reads back into an entity_id condition.
 */
package com.mitara.slms.ui.dc.child

import android.content.Context
import android.view.View
import com.mitara.base.ext.createBrowseView as createBrowseChildView
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.joinToText as joinModelNos
import com.mitara.base.ext.showSelectModelPop as showModelSelectDialog
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import app.user.gender.CondOperator
import app.input.frame.FrameStyle
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.ModelBean
import com.mitara.slms.bean.addCond
import com.mitara.view.select.SelectView

/**
 * Open so that subclasses can react to each dialog pick through onSelect.
 */
open class DCModel constructor(
    private val context: Context,
    private val dcStyle: DcStyle,
    private val viewData: DCData,
) : DCFieldView(context, dcStyle, viewData) {

    companion object {
        const val TYPE = "modelId"
    }

    override fun buildBrowseChild(): View {
        val value = viewData.modelData?.modelValue.joinModelNos("；") { it.model_no }
        return context.createBrowseChildView(viewData.title, value)
    }

    override fun buildFormChild(): View {
        return buildModelView(viewData, FrameStyle.LIEN)
    }

    override fun buildFormParams(child: View): List<Cond> {
        val result = ArrayList<Cond>()

        if (child is SelectView) {
            // With no selection yet, or a selection that yields no ids, no condition is added and
            // the field is left out of the result.
            if (child.selectValue == null) return result
            val value = buildList {
                (child.selectValue as? List<ModelBean>)?.forEach {
                    add(it.entity_id)
                }
            }
            if (value.isEmpty()) return result

            // Multiple choice sends the whole id list, single choice only the first id
            result.addCond(
                condition = if (viewData.multiChoice) CondOperator.INS.value else CondOperator.EQ.value,
                fieldName = viewData.fieldName,
                value = if (!viewData.multiChoice) value[0] else value
            )
        }

        return result
    }

    /**
     * Builds the shared selector, seeding its text and value from viewData.modelData so that a
     * reopened form shows the stored models.
     */
    fun buildModelView(viewData: DCData, style: FrameStyle): SelectView {
        return context.createSelectView(viewData).apply {
            viewStyle = style
            viewData.modelData?.modelValue?.let {
                // An empty stored list leaves the view blank rather than setting empty text.
                if (it.isNotEmpty()) {
                    val textValue = viewData.modelData?.modelValue.joinModelNos("；") { it.model_no }
                    setText(textValue, viewData.modelData?.modelValue)
                }
            }
            bindClick {
                val selectedValue = (selectValue as? List<ModelBean>)
                // The first argument is the single-choice flag, the inverse of multiChoice; the
                // current list is passed in as the preselection.
                context.showModelSelectDialog(
                    !viewData.multiChoice,
                    viewData.title,
                    selectedValue
                ) { list ->
                    if (list.isNotEmpty()) {
                        setText(list.joinModelNos("；") { it.model_no }, list)
                    } else {
                        // An empty pick clears the shown text.
                        setText(null)
                    }
                    // The subclass hook runs before changeListener, so it sees the new list before
                    // listeners react.
                    onSelect(list)
                    changeListener.invoke()
                }
            }
        }
    }


    override fun buildSearchChild(): View {
        return buildModelView(viewData, FrameStyle.FRAME)
    }

    /**
     * No-op by default; it receives the dialog's list, which may be empty.
     */
    open fun onSelect(list: List<ModelBean>) {}
}
