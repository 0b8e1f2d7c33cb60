package app.order.processing.type

/** The status code, under the name the work-order detail calls. */
fun RepairStatus.code(): Int = status
