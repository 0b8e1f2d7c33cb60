/*
 * Reloads the equipment image view from the bean's image source each time the bound view is
 * clicked.
 */
package dorsavel

import android.view.View
import app.image2.loadImage
import com.mitara.slms.bean.DorsaVelBean
import com.mitara.slms.ui.order.serviceOrder.fitting.view.DorsaVelView

internal class EquipmentImageClickListener(
    private val view: DorsaVelView,
    private val bean: DorsaVelBean,
): View.OnClickListener {
    override fun onClick(v: View) {
        view.viewBinding.ivEquipment.loadImage(bean.equipment_info_image)
    }
}
