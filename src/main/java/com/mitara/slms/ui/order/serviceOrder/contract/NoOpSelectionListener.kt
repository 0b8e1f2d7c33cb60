/*
 * Shared default selection callback that ignores both arguments and does nothing.
 */
package com.mitara.slms.ui.order.serviceOrder.contract

internal val NoOpSelectionListener = { _: Boolean, _: Int -> }
