/*
 * Field view for the type key "address": each of its browse, form and search builders returns a
 * blank View, and buildFormParams adds no conditions.
 */
package com.mitara.slms.ui.dc.child

import android.content.Context
import android.view.View
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData

class DCAddress(
    private val context: Context,
    private val dcStyle: DcStyle,
    private val viewData: DCData
) : DCFieldView(context, dcStyle, viewData) {

    companion object {
        const val TYPE = "address"
    }

    override fun buildBrowseChild(): View {
        return View(context)
    }

    override fun buildFormChild(): View {
        return View(context)
    }

    override fun buildSearchChild(): View {
        return View(context)
    }

    /**
     * Returning an empty list means this field never adds query conditions, whatever its child
     * view holds.
     */
    override fun buildFormParams(child: View): List<Cond> {
        return emptyList()
    }
}
