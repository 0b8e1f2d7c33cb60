/*
 * Builds the filter request for the "more filter" form: each inherited param becomes a map that
 * pairs the child view's id and original type, found by field name, with the param's condition and
 * value.
 */
package com.mitara.slms.ui.customForm.dc

import android.content.Context
import android.util.AttributeSet

class DCCustomFormMoreFilterController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DCCustomFormController(context, attrs, defStyleAttr) {

    fun getCustomFormMoreFilterParams(): List<Map<String, Any?>> {
        return params.map {
            // If no child has this field name, fieldId and fieldType end up null, but the entry is
            // still emitted.
            val child = findChild(it.field_name)
            hashMapOf(
                "fieldId" to child?.getDCViewData()?.id,
                "fieldType" to child?.getDCViewData()?.originType,
                "method" to it.condition,
                "customValue" to it.value
            )
        }
    }
}
