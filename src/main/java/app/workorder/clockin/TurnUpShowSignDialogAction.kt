/*
 * Each invocation calls the fragment's refresh with true, 1 and false;
 * TurnUpShowSignDialogAltAction differs only in passing 2.
 */
package app.workorder.clockin

import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment
import kotlin.jvm.internal.Lambda

/**
 * Refreshes the fragment with flag 1.
 */
class TurnUpShowSignDialogAction(
    val fragment: TurnUpClockInFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.refresh(true, 1, false)
    }
}
