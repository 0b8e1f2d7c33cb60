package app.image2

/**
 * Empty callback for places that need no action.
 */
val NoOpAction: () -> Unit = {}
