/*
 * Acts as a view click handler that ignores the clicked view and only fires the owning
 * SelectFormItem's change listener.
 */
package app.customform.dc.association.view

import android.view.View
import app.input.frame.FrameStyle
import com.mitara.slms.bean.DCData

class ChangeForwarder(
      val owner: SelectFormItem
, private val _style: FrameStyle, private val viewData: DCData, private val select: Function2<*, *, *>) : ((View) -> Unit) {
    /**
     * Fills the select slot with a two-argument no-op.
     */
    constructor(owner: SelectFormItem, style: FrameStyle, viewData: DCData) : this(owner, style, viewData, { _: Any?, _: Any? -> })
    override fun invoke(p1: View) {
        owner.changeListener.invoke()
    }
}
