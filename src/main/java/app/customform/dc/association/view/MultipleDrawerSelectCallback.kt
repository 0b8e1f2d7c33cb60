/*
 * Puts a multi-select drawer's result into the handler's select view, with the chosen names joined
 * or the view cleared when nothing is chosen, then notifies the owner's change listener.
 */
package app.customform.dc.association.view

import com.mitara.base.ext.joinNames
import com.mitara.slms.bean.CommonDrawerSelectBean

class MultipleDrawerSelectCallback(
    private val _ctx: MultipleDrawerClickHandler
) : ((Any?) -> Unit) {

    override fun invoke(result: Any?) {
        val list = result as List<*>
        if (list.isNotEmpty()) {
            // Names are joined by a full-width semicolon, e.g. "A；B", and the list itself is kept
            // alongside the text.
            _ctx.selectView.setText(joinNames(list, separator = "；", nameMapper = { (it as CommonDrawerSelectBean).name }), list)
        } else {
            _ctx.selectView.setText(null)
        }
        _ctx.owner.changeListener.invoke()
    }
}
