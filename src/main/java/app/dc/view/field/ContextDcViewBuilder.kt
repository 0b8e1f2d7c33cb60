/*
 * Supplies a field view for any DcStyle whose form, search and browse children are all blank Views
 * made from the stored context, and whose form parameters are always an empty condition list.
 */
package app.dc.view.field

import android.content.Context
import android.view.View
import app.network.style.DcStyle
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData

class ContextDcViewBuilder(
    val viewContext: Context,
    dcStyle: DcStyle,
    viewData: DCData
) : DCFieldView(viewContext, dcStyle, viewData) {

    override fun buildFormChild(): View {
        return View(viewContext)
    }

    override fun buildSearchChild(): View {
        return View(viewContext)
    }

    override fun buildBrowseChild(): View {
        return View(viewContext)
    }

    override fun buildFormParams(child: View): List<Cond> {
        return emptyList()
    }
}
