/*
 * Turns a choice in a bottom popup into a navigation request on the host's navigation popup; the
 * chosen item itself is not read.
 */
package app.map.suggestion

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.ui.order.map.MapNavigationActivity

internal class BottomPopSelectAction(
    private val host: MapNavigationActivity,
) : Function2<BottomPopItem<*>, Int, Unit> {
    override fun invoke(item: BottomPopItem<*>, index: Int) {
        // Only indexes 0 and 1 act, mapped to modes 1 and 2; a null popup skips the call.
        when (index) {
            0 -> {
                host.navigationPopup?.navigate(1)
            }

            1 -> {
                host.navigationPopup?.navigate(2)
            }
        }
    }
}
