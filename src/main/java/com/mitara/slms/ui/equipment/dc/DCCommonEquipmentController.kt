/*
 * Adapts the common DC form controller for equipment forms. It supplies a layout builder that
 * passes both field lists through CustomFieldDataFactory before they become view items. It also
 * maps three field type strings to dedicated child views. Every other type goes to the parent's
 * createDynamicChild.
 */
package com.mitara.slms.ui.equipment.dc

import android.content.Context
import android.util.AttributeSet
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import app.equipment.qrcode.field.CustomFieldDataFactory
import app.dc.child.lineid.LineIdDCChild
import app.dc.child.lineid.NoOpAction
import app.dc.child.lineid.NonNullListCheck
import app.dc.child.lineid.NullSupplier
import app.dc.child.lineid.LineSystemIdFormItem
import app.dc.child.lineid.ModelCategoryFormItem
import com.mitara.slms.base.dc.DCController
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.DCCommonController

open class DCCommonEquipmentController @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : DCCommonController(context, attributeSet, defStyle) {

    override fun dcLayout(viewStyle: DcStyle): DCController.DCLayoutBuilder<CustomField> {
        // A new builder is created on each call, bound to this controller and the given style.
        return DcLayoutSpec(this, viewStyle)
    }

    override fun createDynamicChild(viewData: DCData): DCFieldView {
        // Matching is on exact type strings, and any type not listed here, including a null type,
        // falls through to the parent.
        return when (viewData.type) {
            "lineId" -> LineIdDCChild(
                context, viewStyle, viewData,
                NoOpAction,
                NullSupplier,
                NonNullListCheck
            )

            //选择设备型号
            "equipmentTypeId" -> ModelCategoryFormItem(context, viewStyle, viewData)
            "lineSystemId" -> LineSystemIdFormItem(context, viewStyle, viewData)
            else -> super.createDynamicChild(viewData)
        }
    }

    private class DcLayoutSpec(controller: DCController<CustomField>, viewStyle: DcStyle) :
        DCController.DCLayoutBuilder<CustomField>(controller, viewStyle) {

        /**
         * Built once per builder from the same style, so every list this builder converts uses
         * that style.
         */
        private val resolver = CustomFieldDataFactory(viewStyle)

        override fun setDataItems(
            dataItems: List<CustomField>, dynamicItems: List<CustomField>?, employees: Map<Any, Any>?
        ): DCController.DCLayoutBuilder<CustomField> {
            // Both lists go through the same resolver, and employees is not used here; the builder
            // returns itself so calls can be chained.
            setViewItems(resolver.resolver(dataItems), resolver.resolver(dynamicItems))
            return this
        }
    }

}
