/*
 * Forwards clicks on a choice view to a ChoiceSelectionListener, reporting selected or unselected
 * according to whether the binding's title view is currently selected.
 */
package app.choice.listener

import android.view.View
import com.mitara.slms.databinding.ViewChoiceBinding

class ChoiceClickListener(
    val binding: ViewChoiceBinding,
    val listener: ChoiceSelectionListener,
    selectable: Boolean,
    multiSelect: Boolean
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (binding.tvTitle.isSelected) {
            listener.onSelected()
        } else {
            listener.onUnselected()
        }
    }
}
