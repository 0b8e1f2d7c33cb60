/*
 * Exposes the choice view binding and the ColorSize values held for the selected and unselected
 * states.
 */
package app.choice.listener

import com.mitara.slms.databinding.ViewChoiceBinding
import com.mitara.slms.view.choice.ChoiceView

interface ChoiceStyleHost {
    val viewChoiceBinding: ViewChoiceBinding
    val selectedColorSize: ChoiceView.ColorSize
    val unselectedColorSize: ChoiceView.ColorSize
}
