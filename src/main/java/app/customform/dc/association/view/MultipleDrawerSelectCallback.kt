package app.customform.dc.association.view

import com.mitara.base.ext.joinToText
import com.mitara.slms.bean.CommonDrawerSelectBean

/** The drawer's picks are shown joined with "；" and kept as the value; the owner hears of the change. */
class MultipleDrawerSelectCallback(private val handler: MultipleDrawerClickHandler) :
    (List<CommonDrawerSelectBean>) -> Unit {
    override fun invoke(result: List<CommonDrawerSelectBean>) {
        handler.selectView.setText(result.joinToText("；") { it.name }, result)
        handler.owner.changeListener()
    }
}
