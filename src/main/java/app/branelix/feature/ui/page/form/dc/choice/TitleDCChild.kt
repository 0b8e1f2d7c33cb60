/*
 * Shows a field's title as a padded 14sp line of text in a fixed colour, using the same view for
 * browse, form and search. It adds no form conditions.
 */
package app.branelix.feature.ui.page.form.dc.choice

import android.content.Context
import android.view.View
import android.widget.TextView
import com.mitara.base.ext.dp
import com.mitara.base.ext.getColorRes
import app.network.style.BaseDCChild
import app.network.style.DcStyle
import com.mitara.base.ext.setLayoutSize as layoutWh
import com.mitara.slms.R
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData

class TitleDCChild(
    private val viewContext: Context,
    dcStyle: DcStyle,
    private val viewData: DCData,
) :
    BaseDCChild(viewContext, dcStyle, viewData) {

    override fun buildBrowseChild(): View {
        return buildFormChild()
    }

    override fun buildFormChild(): View {
        return TextView(viewContext).apply {
            // -1 and -2 are the Android layout values for match-parent width and wrap-content
            // height.
            layoutWh(width = -1, height = -2)
            setPadding(5.dp, 5.dp, 5.dp, 5.dp)
            text = viewData.title
            textSize = 14f
            setTextColor(getColorRes(R.color.color_1890FF))
        }
    }

    /**
     * A title holds no input, so it never adds conditions.
     */
    override fun buildFormParams(child: View): List<Cond> {
        return listOf()
    }

    override fun buildSearchChild(): View {
        return buildFormChild()
    }
}
