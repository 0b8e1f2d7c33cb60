/*
 * Form container that builds one field view for each resolved field. dcLayout returns a
 * CommonLayoutBuild, and its setDataItems resolves CustomField lists through a CommonDCDataFactory
 * bound to the chosen style. createDynamicChild maps each DCData type string to its view class.
 * Types missing from that table get a generic ContextDcViewBuilder view.
 */
package com.mitara.slms.ui.dc

import android.content.Context
import android.util.AttributeSet

import com.mitara.slms.base.dc.DCController
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.child.DCAddress
import com.mitara.slms.ui.dc.child.DCChoice
import com.mitara.slms.ui.dc.child.DCCustomer
import com.mitara.slms.ui.dc.child.DCDept
import com.mitara.slms.ui.dc.child.DCEquipment
import com.mitara.slms.ui.dc.child.DCFaultType
import com.mitara.slms.ui.dc.child.DCFile
import com.mitara.slms.ui.dc.child.DCModel
import com.mitara.slms.ui.dc.child.DCPeriod
import com.mitara.slms.ui.dc.child.DCPull
import com.mitara.slms.ui.dc.child.DCText
import com.mitara.slms.ui.dc.child.DCTime
import com.mitara.slms.ui.dc.child.DCUrl
import com.mitara.slms.ui.dc.child.DCUser

import app.dc.view.field.DCFieldView
import app.dc.view.field.ContextDcViewBuilder
import app.network.style.DcStyle

open class DCCommonController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : DCController<CustomField>(context, attrs, defStyleAttr) {

    /**
     * Layout builder that converts raw fields before passing them on; its factory stays fixed to
     * the viewStyle given at construction.
     */
    class CommonLayoutBuild(controller: DCController<CustomField>, viewStyle: DcStyle)
        : DCController.DCLayoutBuilder<CustomField>(controller, viewStyle) {
        private val dataFactory = CommonDCDataFactory(viewStyle)
        /**
         * The data map is not used. The view and delete lists are both resolved and passed to
         * setViewItems, and the builder itself is returned for chaining.
         */
        override fun setDataItems(
            viewItems: List<CustomField>,
            deleteItems: List<CustomField>?,
            data: Map<Any, Any>?,
        ): DCController.DCLayoutBuilder<CustomField> {
            setViewItems(
                dataFactory.resolver(viewItems),
                dataFactory.resolver(deleteItems)
            )
            return this
        }
    }

    override fun createDynamicChild(viewData: DCData): DCFieldView {
        // url and urlMap share DCUrl, and customerId and customerAppId share DCCustomer. address
        // and faultType have views here but no resolver in CommonDCDataFactory, so their DCData
        // carries only the general attributes.
        when (viewData.type) {
            "customerId" -> return DCCustomer(context, viewStyle, viewData)
            "deptId" -> return DCDept(context, viewStyle, viewData)
            "address" -> return DCAddress(context, viewStyle, viewData)
            "period" -> return DCPeriod(context, viewStyle, viewData)
            "urlMap" -> return DCUrl(context, viewStyle, viewData)
            "userId" -> return DCUser(context, viewStyle, viewData)
            "equipmentId" -> return DCEquipment(context, viewStyle, viewData)
            "url" -> return DCUrl(context, viewStyle, viewData)
            "file" -> return DCFile(context, viewStyle, viewData)
            "pull" -> return DCPull(context, viewStyle, viewData)
            "text" -> return DCText(context, viewStyle, viewData)
            "time" -> return DCTime(context, viewStyle, viewData)
            "modelId" -> return DCModel(context, viewStyle, viewData)
            "faultType" -> return DCFaultType(context, viewStyle, viewData)
            "multi_choice" -> return DCChoice(context, viewStyle, viewData)
            "customerAppId" -> return DCCustomer(context, viewStyle, viewData)
        }
        // Any other type, including null, gets the generic view rather than failing.
        return ContextDcViewBuilder(context, viewStyle, viewData)
    }

    override fun dcLayout(viewStyle: DcStyle): DCController.DCLayoutBuilder<CustomField> {
        return CommonLayoutBuild(this, viewStyle)
    }

    /**
     * Exposes the inherited params list as it is.
     */
    fun getCommonAllParams(): List<Cond> {
        return params
    }
}
