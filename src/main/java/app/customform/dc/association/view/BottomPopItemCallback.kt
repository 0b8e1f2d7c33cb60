/*
 * Applies a pick from a bottom popup to the select view, then passes it on to the optional
 * callbacks.
 */
package app.customform.dc.association.view

import com.mitara.slms.bean.BottomPopItem

class BottomPopItemCallback(private val action: PullOptionsSelectAction)
    : Function2<BottomPopItem<Any>, Int, Unit> {
    override fun invoke(item: BottomPopItem<Any>, adpPosition: Int) {
        action.selectView.setText(item.text, item.value)
        action.select?.invoke(item, adpPosition)
        action.owner.itemSelectListener?.invoke(item, adpPosition)
        // This runs last and always, after the optional callbacks, so change handling sees the
        // updated view.
        action.owner.changeListener.invoke()
    }
}
