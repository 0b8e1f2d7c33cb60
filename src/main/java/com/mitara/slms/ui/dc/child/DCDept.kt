/*
 * Turns a department field of a form definition into a read-only label, a form picker and a search
 * picker. The pickers are SelectViews prefilled from viewData.deptData, holding
 * CommonDrawerSelectBean items built from each department's name and id. A click opens the
 * multiple-drawer popup in its DEPT mode, seeded with the current selection. Each result replaces
 * the view's text and selection before the change listener fires, and buildFormParams turns that
 * selection into one condition on viewData.fieldName.
 */
package com.mitara.slms.ui.dc.child

import android.content.Context
import android.view.View
import com.mitara.base.ext.createBrowseView
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.joinToText as joinToString
import com.mitara.base.ext.showMultipleDrawerSelectPop as showMultiDrawer
import app.user.gender.CondOperator
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import app.input.frame.FrameStyle
import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop
import com.mitara.view.select.SelectView

class DCDept(
    private val context: Context,
    private val dcStyle: DcStyle,
    private val viewData: DCData
) : DCFieldView(context, dcStyle, viewData) {

    companion object {
        const val TYPE = "deptId"
    }

    /**
     * 构建查看view
     */
    override fun buildBrowseChild(): View {
        return context.createBrowseView(
            viewData.title,
            viewData.deptData?.deptValue.joinToString("；") {
                it.name
            }
        )
    }

    /**
     * FrameStyle.LIEN is passed for the form view and FrameStyle.FRAME for the search view; both
     * share this construction.
     */
    fun buildDeptView(viewData: DCData, style: FrameStyle): SelectView {
        return createSelectView(context, viewData).apply {
            this.viewStyle = style
            val deptData = viewData.deptData
            val msgData = ArrayList<CommonDrawerSelectBean>()
            deptData?.deptValue?.run {
                for (item in this) {
                    msgData.add(
                        CommonDrawerSelectBean(
                            item.name,
                            item.id,
                        )
                    )
                }
            }
            // With no stored departments, setText is not called here, so the view is left as
            // createSelectView built it.
            if (msgData.isNotEmpty()) {
                setText(
                    msgData.joinToString("；") { it.name },
                    msgData
                )
            }
            bindClick(
                {
                    // The current selection list is passed to the popup as it is, not rebuilt; it
                    // is null when nothing has been picked yet or the value is not a List.
                    val defData = selectValue as? List<CommonDrawerSelectBean>
                    this@apply.context.showMultiDrawer(
                        MultipleDrawerSelectPop.DataType.DEPT,
                        !viewData.multiChoice,
                        viewData.title,
                        selectedList = defData
                    ) {
                        // An empty result calls setText(null) instead of joining names;
                        // changeListener runs in both cases.
                        if (it.isNotEmpty()) {
                            setText(
                                it.joinToString("；") { it.name },
                                it
                            )
                        } else {
                            setText(null)
                        }
                        changeListener.invoke()
                    }
                }
            )
        }
    }

    override fun buildFormChild(): View? {
        return buildDeptView(viewData, FrameStyle.LIEN)
    }

    override fun buildFormParams(view: View): List<Cond> {
        return arrayListOf<Cond>().apply {
            if (view is SelectView) {
                // Only department ids are sent: for departments 3 and 5 with multiChoice the
                // condition is INS with [3, 5], otherwise EQ with 3. No selection yields an empty
                // list.
                val values = arrayListOf<Any?>()
                (view.selectValue as? List<CommonDrawerSelectBean>)
                    ?.run {
                        for (item in this) {
                            values.add(item.id)
                        }
                    }
                if (values.isNotEmpty()) {
                    addCond(
                        if (viewData.multiChoice) {
                            CondOperator.INS.value
                        } else {
                            CondOperator.EQ.value
                        },
                        viewData.fieldName,
                        if (viewData.multiChoice) {
                            values
                        } else {
                            values[0]
                        }
                    )
                }
            }
        }
    }

    override fun buildSearchChild(): View {
        return buildDeptView(viewData, FrameStyle.FRAME)
    }

}
