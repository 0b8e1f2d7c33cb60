/*
 * Shows an equipment field of a dynamic form in three modes and turns the chosen equipment into
 * query conditions. Browse mode joins the names from viewData.equipmentData with a full-width
 * semicolon. Form mode seeds an editable ChoiceEquipmentView with the same list, and search mode
 * shows a SelectView that opens an equipment picker. Both editable views call changeListener when
 * the selection changes; buildFormParams or buildSearchParams later reads the ids back from that
 * child view.
 */
package com.mitara.slms.ui.dc.child

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.mitara.base.ext.createBrowseView as createBrowseChild
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.joinToText
import app.base.ui.view.dynamic.ext.showEquipmentPicker
import com.mitara.base.ext.setSize
import app.user.gender.CondOperator
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import app.input.frame.FrameStyle
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.bean.addCond
import com.mitara.slms.view.equipment.ChoiceEquipmentView
import com.mitara.view.select.SelectView

class DCEquipment(
    private val context: Context,
    private val dcStyle: DcStyle,
    private val viewData: DCData,
) : DCFieldView(context, dcStyle, viewData) {

    companion object {
        const val TYPE = "equipmentId"
    }

    override fun buildBrowseChild(): View {
        val text =
            viewData.equipmentData?.equipmentValue.joinToText("；") { it.name }
        return context.createBrowseChild(viewData.title, text)
    }

    /**
     * refreshItemStates runs after each item flag change (showPurchaseTime, showItemRightArrow,
     * showDelete). setMax caps the selection at 1 unless multiChoice is set, where Int.MAX_VALUE
     * leaves it effectively unbounded.
     */
    override fun buildFormChild(): View = ChoiceEquipmentView(context).apply {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setTitle(viewData.title)
        setTitleIcon(viewData.required)
        showPurchaseTime = false
        refreshItemStates()
        setOpenDetail(false)
        showItemRightArrow = false
        refreshItemStates()
        setMax(if (viewData.multiChoice) Int.MAX_VALUE else 1)
        // A non-editable field hides the delete buttons and disables adding, so the seeded list
        // can only be viewed.
        if (!viewData.edit) {
            showDelete = false
            refreshItemStates()
            setAddEnabled(false)
        }
        setViewStyle(ChoiceEquipmentView.ViewStyle.LIEN)
        // A null equipmentValue seeds an empty list; when equipmentData itself is null, setItems
        // is never called.
        viewData.equipmentData?.let { setItems(it.equipmentValue ?: emptyList()) }
        setOnUpdateCountChangeListener { _, _ ->
            changeListener()
        }
    }

    /**
     * Gathers the ids of the listed items, and an empty list adds no condition. For example, ids 3
     * and 7 give INS on fieldName with [3, 7] under multiChoice, otherwise EQ with 3 alone.
     */
    override fun buildFormParams(child: View): List<Cond> = arrayListOf<Cond>().apply {
        if (child is ChoiceEquipmentView) {
            val items: List<EquipmentBean>? = child.getListData()
            if (!items.isNullOrEmpty()) {
                val idList = arrayListOf<Any?>()
                items.forEach { idList.add(it.id) }
                if (idList.isNotEmpty()) {
                    this.addCond(
                        if (viewData.multiChoice) CondOperator.INS.value else CondOperator.EQ.value,
                        viewData.fieldName,
                        if (viewData.multiChoice) idList else idList[0]
                    )
                }
            }
        }
    }

    override fun buildSearchChild(): View = context.createSelectView(viewData).apply {
        viewStyle = FrameStyle.FRAME
        val items = viewData.equipmentData?.equipmentValue
        // Preselects the stored equipment and passes the list itself as the select value, so the
        // click handler and buildSearchParams can read it back later.
        if (items.isNullOrEmpty().not()) {
            setText(
                viewData.equipmentData?.equipmentValue.joinToText("；") { it.name },
                viewData.equipmentData?.equipmentValue
            )
        }
        // The current selection is passed to the picker only when selectValue is a non-empty list;
        // otherwise the picker opens with nothing preselected. hasChoiceMode is the negation of
        // multiChoice.
        bindClick {
            var selectData: List<EquipmentBean>? = null
            if (this.selectValue != null && this.selectValue is List<*>) {
                if ((this.selectValue as List<*>).isNotEmpty()) {
                    selectData = this.selectValue as List<EquipmentBean>
                }
            }
            this.context.showEquipmentPicker(
                hasChoiceMode = viewData.multiChoice.not(),
                selectData = selectData,
            ) {
                // An empty or null pick clears the view. A non-empty pick joins names with a
                // comma, unlike the semicolon used for the initial text. changeListener runs in
                // both cases.
                if (it.isNullOrEmpty()) {
                    setText(null)
                } else {
                    setText(
                        it.joinToText(separator = ",") { item ->
                            item.name
                        },
                        it
                    )
                }
                changeListener()
            }
        }
    }

    /**
     * Only EquipmentBean entries of a list selectValue contribute ids. Any other selectValue type,
     * or a list without such entries, adds no condition. The operator is chosen as in
     * buildFormParams.
     */
    override fun buildSearchParams(child: View): List<Cond> = arrayListOf<Cond>().apply {
        if (child is SelectView) {
            if (child.selectValue != null) {
                val idList = ArrayList<Any?>()
                if (child.selectValue is List<*>) {
                    val items = child.selectValue as List<*>
                    if (items.isNotEmpty()) {
                        items.forEach { item ->
                            if (item is EquipmentBean) {
                                idList.add(item.id)
                            }
                        }
                    }
                }
                if (idList.isNotEmpty()) {
                    this.addCond(
                        if (viewData.multiChoice) CondOperator.INS.value else CondOperator.EQ.value,
                        viewData.fieldName,
                        if (viewData.multiChoice) idList else idList[0]
                    )
                }
            }
        }
    }

}
