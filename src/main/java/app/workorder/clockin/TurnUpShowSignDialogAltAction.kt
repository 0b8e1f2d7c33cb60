/*
 * Each invocation calls the fragment's refresh with true, 2 and false, differing from
 * TurnUpShowSignDialogAction only in that integer.
 */
package app.workorder.clockin

import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment
import kotlin.jvm.internal.Lambda

/**
 * Same as TurnUpShowSignDialogAction with flag 2.
 */
class TurnUpShowSignDialogAltAction(
    val fragment: TurnUpClockInFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.refresh(true, 2, false)
    }
}
