package app.network.style

/** The dynamic-form child under the name the controllers and children import; the class is DCFieldView. */
typealias BaseDCChild = app.dc.view.field.DCFieldView
