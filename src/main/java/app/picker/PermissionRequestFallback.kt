/*
 * Runs the block only when granted is true. Both permission lists are ignored, and a denial does
 * nothing.
 */
package app.picker

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

internal class PermissionRequestFallback(
    private val block: Function0<Unit>
) : Function3<Boolean, List<String>, List<String>, Unit> {
    override fun invoke(granted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (granted) block.invoke()
    }
}
