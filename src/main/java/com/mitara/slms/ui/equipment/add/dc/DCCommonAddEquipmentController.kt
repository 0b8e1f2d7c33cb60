/*
 * Builds the fields of an equipment add form, swapping in custom field views for some field names
 * and types and letting them update one another through findChild lookups. The customer and line
 * fields constrain each other. The customer view refuses edits while a line is selected. Choosing
 * lines fills an empty customer field and refreshes the line system field. refreshLineSystemView
 * reads the line id anew on each call, so it has to run after the line selection changes. Any
 * other field type falls back to the parent controller.
 */
package com.mitara.slms.ui.equipment.add.dc

import android.content.Context
import android.util.AttributeSet
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.LineIdBean
import com.mitara.slms.ui.dc.child.DCPull
import com.mitara.slms.ui.equipment.dc.DCCommonEquipmentController
import com.mitara.view.select.SelectView
import com.mitara.base.ext.joinToText as joinSelected
import com.mitara.base.ext.showToast
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import dc.customer.select.CustomerDCView
import app.dc.child.lineid.LineIdDCChild
import app.dc.child.lineid.LineSystemIdFormItem
import app.dc.child.lineid.ModelCategoryFormItem
import app.dc.child.lineid.SelectModelsDCModel
import app.image2.show

class DCCommonAddEquipmentController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DCCommonEquipmentController(context, attrs, defStyle) {

    /**
     * Read afresh on every access: the first selected customer id, or null when the field is
     * missing or nothing is selected.
     */
    private val customerAppId: String?
        get() = (findChild("customerName") as? CustomerDCView)
            ?.getSelectedIds()
            ?.firstOrNull()

    private val lineId: String?
        get() = (findChild("lineId") as? LineIdDCChild)
            ?.getSelectedIds()
            ?.firstOrNull()

    override fun createDynamicChild(viewData: DCData): DCFieldView {
        // Only in FORM style does this pull toggle acceptingTime: choosing "待验收" hides that field
        // and clears its text, and any other choice shows it.
        if (viewStyle == DcStyle.FORM && viewData.fieldName == "acceptingStatus") {
            return DCPull(context, viewStyle, viewData) { item: BottomPopItem<Any>, _: Int ->
                val view = findViewChild("acceptingTime")
                if (view != null) {
                    show(view, item.text != "待验收")
                }
                if (view is SelectView && item.text == "待验收") {
                    view.setText(null)
                }
            }
        }
        if (viewData.fieldName == "customerName") {
            // The customer can only be changed while no production line is linked
            return CustomerDCView(context, viewStyle, viewData) {
                // The lambda's result decides whether the customer edit goes ahead: true only when
                // lineId is null or empty.
                val empty = lineId.orEmpty().isEmpty()
                if (!empty) {
                    showToast("请先取消关联产线，方可修改")
                }
                empty
            }
        }
        return when (viewData.type) {
            "modelId" -> SelectModelsDCModel(context, viewStyle, viewData) { models ->
                val equipmentCategory = findChild("equipmentType") as? ModelCategoryFormItem
                if (equipmentCategory == null) {
                    return@SelectModelsDCModel
                }
                // Models without an equipment type give empty strings, so two such models yield
                // ["", ""], which is not empty and is joined into "，".
                val ids = models.orEmpty().map { it.equipment_type.orEmpty() }
                val view = equipmentCategory.childView as? SelectView
                if (view != null) {
                    if (ids.isNotEmpty()) {
                        val names = joinSelected(ids, "，") { it }
                        view.setText(names)
                    } else {
                        view.setText(null)
                    }
                }
            }
            "lineSystemId" -> LineSystemIdFormItem(context, viewStyle, viewData)
            "lineId" -> LineIdDCChild(context = context,
                dcStyle = viewStyle,
                viewData = viewData,
                clickClearListener = { refreshLineSystemView(true) },
                getCustomerId = { customerAppId },
                selectListener = { lines: List<LineIdBean> ->
                    val searchResults = lines.map {
                        // Each chosen line becomes a customer result from its tenant id and
                        // customer name; lines that share a customer give repeated entries.
                        CustomerSearchResult(app_id = it.tenantId, name = it.customerName)
                    }
                    // Fill in the customers of the chosen lines only when no customer is selected yet
                    val field = findChild("customerName") as? CustomerDCView
                    if (field != null && field.getSelectedIds().isEmpty()) {
                        val view = field.childView as? SelectView
                        if (view != null) {
                            if (searchResults.isNotEmpty()) {
                                // The names are joined with "；", and the result list is passed
                                // with them as the selected data.
                                view.setText(
                                    joinSelected(searchResults, "；") { it.name.orEmpty() },
                                    searchResults
                                )
                            } else {
                                view.setText(null)
                            }
                        }
                    }
                    refreshLineSystemView(true)
                })
            else -> super.createDynamicChild(viewData)
        }
    }

    /**
     * Passes the current line id to the line system field and enables it only when a line is selected.
     */
    fun refreshLineSystemView(closeSelect: Boolean) {
        // The line id is stored on the field before the view check, so a field whose child is not
        // a SelectView still gets the id.
        val field = findChild("lineSystemId") as? LineSystemIdFormItem ?: return
        val id = lineId
        field.lineId = id
        val view = field.childView as? SelectView ?: return
        // Both line callbacks pass true, which clears any line system already shown whenever the
        // line changes or is cleared.
        if (closeSelect) {
            view.setText(null)
        }
        // Without a line, the view shows emptyText, hides its arrows and cannot be clicked; with a
        // line, it shows hintText and clicking is enabled.
        if (id.orEmpty().isEmpty()) {
            view.setHint(field.emptyText)
            view.showRightArrows = false
            view.click = false
        } else {
            view.setHint(field.hintText)
            view.showRightArrows = true
            view.click = true
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
