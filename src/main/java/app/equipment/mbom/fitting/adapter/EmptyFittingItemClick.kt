/*
 * Default row-click callback for FittingItemBinder that ignores all three arguments.
 */
package app.equipment.mbom.fitting.adapter

import android.view.View
import com.mitara.slms.bean.MbomFittingBean

val EmptyFittingItemClick: (View, MbomFittingBean, Int) -> Unit = { _, _, _ -> }
