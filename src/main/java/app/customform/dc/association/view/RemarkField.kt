/*
 * Shows a remark field as a plain 14sp text view in every mode. Browse and search reuse the form
 * view, which displays remarkData's remark, and bindView replaces that text with the payload's
 * "content" string. The field adds no form conditions.
 */
package app.customform.dc.association.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.mitara.base.ext.color
import com.mitara.base.ext.dp
import app.network.style.DcStyle
import app.customform.field.parser.DcAssociationFormBase
import com.mitara.base.ext.getStringOrNull
import android.view.ViewGroup
import com.mitara.slms.R
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import org.json.JSONObject

class RemarkField(
    private val context: Context,
    style: DcStyle,
    private val data: DCData
) : DcAssociationFormBase(context, style, data) {

    override fun buildBrowseChild(): View {
        return buildFormChild()
    }

    override fun buildFormChild(): View {
        return TextView(context).apply {
            // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height.
            layoutParams = ViewGroup.LayoutParams(-1, -2)
            setPadding(0, dp(5), 0, dp(5))
            textSize = 14F
            text = data.remarkData?.remark
            setTextColor(color(R.color.主要内容))
        }
    }

    override fun buildFormParams(child: View): List<Cond> {
        return emptyList()
    }

    /**
     * Marks the shared DCData optional and editable before building the same view.
     */
    override fun buildSearchChild(): View {
        data.required = false
        data.edit = true
        return buildFormChild()
    }

    override fun bindView(child: View, jj: JSONObject) {
        if (child is TextView) {
            child.text = jj.getStringOrNull("content")
        }
    }

}
