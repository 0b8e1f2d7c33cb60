/*
 * Extends DCModel so that each selection also reaches a caller callback. onSelect first runs the
 * base handling, then passes the same list to selectModels.
 */
package app.dc.child.lineid

import android.content.Context
import app.network.style.DcStyle
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.ModelBean
import com.mitara.slms.ui.dc.child.DCModel

class SelectModelsDCModel(
    context: Context,
    dcStyle: DcStyle,
    viewData: DCData,
    val selectModels: ((List<ModelBean>?) -> Unit)
) : DCModel(context, dcStyle, viewData) {
    override fun onSelect(list: List<ModelBean>) {
        super.onSelect(list)
        selectModels.invoke(list)
    }
}
