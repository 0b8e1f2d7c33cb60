/*
 * Shows a field whose value is picked from a configured list in a bottom popup. Browse mode shows
 * the chosen values as text, while form and search modes build the same select view in different
 * frame styles. Picking an item sets the view's text and then fires the callbacks. buildFormParams
 * later reads the view's selectValue to make a condition.
 */
package com.mitara.slms.ui.dc.child

import android.content.Context
import android.view.View
import com.mitara.base.ext.createBrowseView
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.joinWith
import com.mitara.base.ext.showBottomPopup
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import app.input.frame.FrameStyle
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.view.select.SelectView

/**
 * selectResult is a var and is read at click time, so setting it after the views are built still
 * takes effect.
 */
open class DCPull(
    private val context: Context,
    private val dcStyle: DcStyle,
    private val viewData: DCData,
    var selectResult: ((BottomPopItem<Any>, Int) -> Unit)? = null
) : DCFieldView(context, dcStyle, viewData) {

    companion object {
        const val TYPE = "pull"
    }

    override fun buildBrowseChild(): View {
        // Texts of all pullValue entries are joined with a full-width comma, so A and B become
        // "A，B". A null pullData or pullValue gives null.
        val value = viewData.pullData?.pullValue?.joinWith("，") { it.text }
        return context.createBrowseView(viewData.title, value)
    }

    override fun buildFormChild(): View {
        return buildSelectView(viewData, FrameStyle.LIEN)
    }

    override fun buildSearchChild(): View {
        return buildSelectView(viewData, FrameStyle.FRAME)
    }

    fun buildSelectView(
        viewData: DCData,
        style: FrameStyle,
        select: ((BottomPopItem<Any>, Int) -> Unit)? = null
    ): SelectView {
        return context.createSelectView(viewData).apply {
            this.viewStyle = style

            // The item list is built once per view, and a missing pullList leaves the popup empty.
            val list = mutableListOf<BottomPopItem<Any>>()
            viewData.pullData?.apply {
                this.pullList?.forEach {
                    list.add(BottomPopItem(it.text, it.value))
                }

                // Preselect the first configured value
                if (this.pullValue?.isNotEmpty() == true) {
                    setText(pullValue!![0].text, pullValue!![0].value)
                }
            }

            setOnClickListener {
                context.showBottomPopup(
                    "请选择${viewData.title}",
                    items = list
                ) { item, index ->
                    setText(item.text, item.value)
                    // The text is set before the per-call select, then selectResult, then
                    // changeListener, so each sees the new value.
                    select?.invoke(item, index)
                    selectResult?.invoke(item, index)
                    changeListener.invoke()
                }
            }
        }
    }

    override fun buildFormParams(view: View): List<Cond> {
        val result = ArrayList<Cond>()

        // Nothing is added when no value is selected, so the list can be empty.
        if (view is SelectView && view.selectValue != null) {
            result.addCond(fieldName = viewData.fieldName, value = view.selectValue)
        }

        return result
    }
}
