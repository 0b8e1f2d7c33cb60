/*
 * Base for field resolvers that turn a CustomField into DCData: resolverGeneral copies the shared
 * attributes, and the one-argument resolver forwards to the style-aware one with FORM as the
 * default style.
 */
package com.mitara.slms.ui.dc

import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCData
import app.network.style.DcStyle
import app.dc.resolve.DCItemResolver

abstract class AbstractCommonDCDataResolver : DCItemResolver<CustomField> {
    open fun resolverGeneral(data: CustomField): DCData {
        return DCData().apply {
            type = data.type
            fieldName = data.field_name
            title = data.custom_name
            hint = data.hint
            required = data.required
            // A fixed field is shown as not editable.
            edit = !data.fixed
            multiChoice = data.multi_choice
        }
    }

    override fun resolver(data: CustomField): DCData {
        return resolver(data, DcStyle.FORM)
    }

    abstract fun resolver(data: CustomField, style: DcStyle): DCData
}
