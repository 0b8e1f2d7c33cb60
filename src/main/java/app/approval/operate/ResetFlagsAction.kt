/*
 * Bundles the list-change notice and opening the copy detail into one no-argument callable object,
 * so both always run together in that order.
 */
package app.approval.operate

import approval.nav.notifyListChanged
import approval.nav.startCopyDetail

/** Runs [notifyListChanged] and then [startCopyDetail]. */
object ResetFlagsAction : () -> Unit {
    override fun invoke() {
        notifyListChanged()
        startCopyDetail()
    }
}
