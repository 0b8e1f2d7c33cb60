package app.workorder.clockin

/**
 * 空操作
 */
val NoOpAction: () -> Unit = { }
