package app.customform.dc.association.view

import app.ui.color.SelectionEvents

object SelectParamsFlagSetter : Function1<SelectionEvents, Unit> {
    override fun invoke(p: SelectionEvents) {
        // Only ever sets the flag to true and never clears it.
        p.params.flag = true
    }
}
