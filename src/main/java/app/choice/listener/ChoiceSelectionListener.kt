/*
 * Callbacks that ChoiceClickListener invokes when a choice is clicked, split by the title's
 * selection state.
 */
package app.choice.listener

interface ChoiceSelectionListener : ChoiceStyleHost {
    fun onSelected()
    fun onUnselected()
}
