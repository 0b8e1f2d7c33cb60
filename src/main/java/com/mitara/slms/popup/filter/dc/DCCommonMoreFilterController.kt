/*
 * Adds one case to the shared dynamic-field controller. A field whose type is
 * "time_multi_field_name" gets a TimeFilterChild built with the controller's viewStyle, and every
 * other type gets the parent's view.
 */
package com.mitara.slms.popup.filter.dc

import android.content.Context
import android.util.AttributeSet
import app.dc.view.field.DCFieldView as BaseDCChild
import filter.settings.time.TimeFilterChild
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.DCCommonController

class DCCommonMoreFilterController : DCCommonController {
	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
	
	/**
	 * The match is on the exact type string, so any other value, including a near spelling, falls
	 * through to super.
	 */
	override fun createDynamicChild(viewData: DCData): BaseDCChild {
		return when (viewData.type) {
			"time_multi_field_name" -> TimeFilterChild(context, viewStyle, viewData)
			else -> super.createDynamicChild(viewData)
		}
	}
}
