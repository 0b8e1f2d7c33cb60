/*
 * Handles a label selection: a non-empty list is joined by "；" and set on the owner's select view
 * together with the list, and an empty list clears that view. Afterwards changeListener and then
 * onChange fire.
 */
package app.branelix.dc.choice

import com.mitara.slms.bean.DynamicEvaluateData

/**评价标签选择 回调*/
class LabelSelectCallback(
    private val owner: EvaluateViewOwner
) : (List<DynamicEvaluateData.Label>) -> Unit {

    override fun invoke(list: List<DynamicEvaluateData.Label>) {
        if (list.isNotEmpty()) {
            val text = list.joinToString("；") { label -> label.name }
            owner.selectView.setText(text, list)
        } else {
            owner.selectView.setText(null)
        }
        owner.childBuilder.changeListener.invoke()
        owner.childBuilder.onChange.invoke()
    }
}
