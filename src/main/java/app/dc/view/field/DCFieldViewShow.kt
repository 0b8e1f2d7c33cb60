package app.dc.view.field

import app.image2.show

/** Shows or hides the field's view (childView); a field not built yet has none to change. */
infix fun DCFieldView.show(b: Boolean) {
    childView?.show(b)
}
