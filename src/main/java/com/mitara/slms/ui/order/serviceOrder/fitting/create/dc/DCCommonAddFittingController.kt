/*
 * Builds a dynamic form in which the fields named type, replace_id and image get their own child
 * views, while every other field falls back to the parent controller. It also flattens the form's
 * entered values into a request map. bottomItemList has to be set before the fields are created,
 * because the type child reads it when it is built.
 */
package com.mitara.slms.ui.order.serviceOrder.fitting.create.dc

import android.content.Context
import android.util.AttributeSet

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.DCCommonController

import java.util.HashMap

import ui.dc.form.child.ClearableTextChild
import ui.dc.form.child.FileFormChild
import ui.dc.form.child.FittingPullChild
import app.dc.view.field.DCFieldView

/**
 * 配件添加控制器
 */
class DCCommonAddFittingController : DCCommonController {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    var bottomItemList: MutableList<BottomPopItem<Any>>? = null

    override fun createDynamicChild(viewData: DCData): DCFieldView {
        return when (viewData.fieldName) {
            "type" -> {
                // A null bottomItemList is passed on as an empty list, and that list is captured
                // when this child is built.
                ClearableTextChild(context, viewStyle, viewData, bottomItemList ?: emptyList())
            }

            "replace_id" -> {
                FittingPullChild(context, viewStyle, viewData)
            }

            "image" -> {
                FileFormChild(context, viewStyle, viewData)
            }

            else -> super.createDynamicChild(viewData)
        }
    }

    /**
     * 获取请求参数
     */
    val bodyParams: HashMap<String, Any?>
        get() {
            val map = HashMap<String, Any?>()
            for (cond in params) {
                // A null field_name is stored under the empty-string key, and when two conditions
                // share a name the later value overwrites the earlier one.
                map[cond.field_name ?: ""] = cond.value
            }
            return map
        }
}
