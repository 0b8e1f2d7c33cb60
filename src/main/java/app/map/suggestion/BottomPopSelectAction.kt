package app.map.suggestion

import com.mitara.slms.bean.BottomPopItem

internal class BottomPopSelectAction(
    private val host: MapNavigationPopupHost,
) : Function2<BottomPopItem, Int, Unit> {
    override fun invoke(item: BottomPopItem, index: Int) {
        // Row 0 navigates with 1 and row 1 with 2; any other index, or a null popup, does nothing.
        when (index) {
            0 -> {
                host.activity.navigationPopup?.navigate(1)
            }

            1 -> {
                host.activity.navigationPopup?.navigate(2)
            }
        }
    }
}
