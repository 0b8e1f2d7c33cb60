package app.customform.dc.association.view

import app.certificates.MultipleDrawerHelper

class SelectResultCallback(private val popupClick: ChoiceSearchPopupClick)
    : Function1<List<*>, Unit> {
    override fun invoke(result: List<*>) {
        // Names are joined with "；" for display, while the raw list is kept as the value.
        if (result.isNotEmpty()) {
            popupClick.selectView.setText(MultipleDrawerHelper.joinWithSeparator(result, "；",
                    ResultTextMapper), result)
        } else {
            popupClick.selectView.click(null)
        }
        // The owner's change listener fires on both paths, including after an empty result.
        popupClick.owner.changeListener.invoke()
    }
}
