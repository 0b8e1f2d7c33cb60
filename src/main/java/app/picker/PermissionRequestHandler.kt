/*
 * Permission callback that takes a granted flag plus granted and denied lists. It behaves like
 * PermissionRequestFallback: the lists are ignored and a denial calls nothing.
 */
package app.picker

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

/**
 * invoke block when granted
 */
internal class PermissionRequestHandler(
    private val block: Function0<Unit>
) : Function3<Boolean, List<String>, List<String>, Unit> {
    override fun invoke(granted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (granted) block.invoke()
    }
}
