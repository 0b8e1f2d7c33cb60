/*
 * Shows a picked category list in the pick action's select view, then notifies the owner's change
 * listener.
 */
package app.dc.child.lineid

import com.mitara.base.ext.joinToText
import com.mitara.slms.bean.ModelCategory

class SelectResultHandler(private val pickAction: ModelCategoryPickAction) : (MutableList<ModelCategory>) -> Unit {
    override fun invoke(p1: MutableList<ModelCategory>) {
        // 更新 UI
        if (p1.isNotEmpty()) {
            // Names join with full-width semicolons, so A and B show as A；B, and the list itself
            // is passed along.
            pickAction.selectView.setText(
                p1.joinToText(
                    separator = "；",
                    transform = ModelCategoryNameSelector
                ), p1
            )
        } else {
            pickAction.selectView.setText(null)
        }

        // 值变化监听
        pickAction.owner.changeListener.invoke()
    }
}
