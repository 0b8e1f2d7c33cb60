/*
 * Opens the add-fitting screen for the bound equipment on click. FittingResultCallback receives
 * the result and reads this listener's view, bean and onAdded to save and show the new fittings.
 */
package dorsavel

import android.view.View
import com.mitara.base.ext.findFragmentActivity
import com.mitara.slms.bean.DorsaVelBean
import com.mitara.slms.bean.DorsaVelFitting
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.ui.order.serviceOrder.fitting.AddFittingActivity
import com.mitara.slms.ui.order.serviceOrder.fitting.view.DorsaVelView

/**
 * The fields are not private because FittingResultCallback reads all three.
 */
internal class AddFittingClickListener(
    val view: DorsaVelView,
    val bean: DorsaVelBean,
    val onAdded: (DorsaVelFitting) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent =
            AddFittingActivity.createIntent(
                view.context,
                bean.equipment_info_id
            )
        // If the context has no fragment activity, the click does nothing.
        view.context.findFragmentActivity()?.let {
            ActivityForResultDialog().apply {
                requestCode = 112
                setTargetIntent(intent)
                setResultCallback(FittingResultCallback(this@AddFittingClickListener))
                showSafely(it.supportFragmentManager)
            }
        }
    }
}
