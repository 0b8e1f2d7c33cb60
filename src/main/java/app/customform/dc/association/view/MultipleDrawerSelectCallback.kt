package app.customform.dc.association.view

/** The drawer's result callback that MultipleDrawerClickHandler names: the first commit's SelectResultCallback2. */
typealias MultipleDrawerSelectCallback = SelectResultCallback2
