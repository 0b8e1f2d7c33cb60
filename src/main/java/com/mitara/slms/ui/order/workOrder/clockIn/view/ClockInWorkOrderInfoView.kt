/*
 * Lays out work-order details as a vertical stack of text rows and builds a tappable address line.
 * The constructor adds five label-only rows through addInfoRow. buildAddressRow returns a
 * SpannableStringBuilder with the label in labelColor, followed by the address in linkColor.
 * Tapping the address either shows a toast when there is no address, or asks for location
 * permissions and then opens MapNavigationActivity.
 */
package com.mitara.slms.ui.order.workOrder.clockIn.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mitara.base.ext.dp
import com.mitara.base.ext.findFragmentActivity
import com.mitara.base.ext.toast
import app.image2.addClickSpan
import com.mitara.base.ext.color
import app.image2.nullToDash
import com.mitara.slms.R
import com.mitara.slms.ui.order.map.MapNavigationActivity
import com.mitara.base.ext.requestRuntimePermissions as withPermissions

class ClockInWorkOrderInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Resolved once at construction from the view's context; labelColor and linkColor are what
     * buildAddressRow paints its spans with.
     */
    val labelColor = ContextCompat.getColor(context, R.color.color999999)
    val textColor = ContextCompat.getColor(context, R.color.color333333)
    val linkColor = ContextCompat.getColor(context, R.color.schedule_step_done)

    init {
        orientation = VERTICAL
        setPadding(16.dp, 9.dp, 16.dp, 15.dp)
        addInfoRow("工单编号：")
        addInfoRow("客户名称：")
        addInfoRow("计划时间：")
        addInfoRow("工单地址：")
        addInfoRow("服务单地址：")
    }


    /**
     * Creates a full-width row, appends it as the last child and returns it so the caller can
     * change its text later. The movement method set here is what makes click spans in the row's
     * text respond to taps.
     */
    fun addInfoRow(text: CharSequence): TextView {
        return TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, 6.dp, 0, 0)
            setText(text)
            movementMethod = LinkMovementMethod.getInstance()
        }.also {
            addView(it)
        }
    }

    fun buildAddressRow(label: String?, name: String?, address: String?, number: String?, longitude: String?, latitude: String?)
            : SpannableStringBuilder {
        // Opens map navigation once the location permissions are granted
        val clickAddress: () -> Unit = {
            val intent = MapNavigationActivity.newIntent(context, name, address, number.orEmpty(), longitude, latitude)
            context.findFragmentActivity()?.withPermissions(
                listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            ) {
                // Runs only inside the callback passed to withPermissions, so the intent built
                // above is started from there rather than right away.
                context.startActivity(intent)
            }
        }
        return SpannableStringBuilder()
            .append(label.orEmpty().color(labelColor))
            .append(address.nullToDash().color(linkColor).addClickSpan(null) {
                // The check looks at the raw address, not the dashed display text, so a null or
                // empty address shows a toast instead of starting navigation.
                if (address.isNullOrEmpty()) "暂无地址".toast()
                else clickAddress()
            })
    }
}
