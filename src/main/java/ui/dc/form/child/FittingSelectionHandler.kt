/*
 * Receives the fitting popup's result and replaces the pull child's selectedFittings with it. It
 * then builds the display text and the id list in the same order and passes both to the select
 * view.
 */
package ui.dc.form.child

import android.view.View
import com.mitara.slms.bean.FittingBean
import com.mitara.view.select.SelectView

// Stores the picked fittings and shows their ids and "name(control_no)" labels, joined with "、", on the select view.
class FittingSelectionHandler(
    private val pullChild: FittingPullChild,
    private val child: View
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // The result must be a non-null list, and its elements are not checked here.
        val selectedList = data as List<FittingBean>
        val ids = ArrayList<Any?>()
        val displayBuilder = StringBuffer()
        
        pullChild.selectedFittings.clear()
        pullChild.selectedFittings.addAll(selectedList)
        
        for ((index, bean) in pullChild.selectedFittings.withIndex()) {
            ids.add(bean.id)
            displayBuilder.append("${bean.name}(${bean.control_no})")
            // No separator is added after the last item. For example, two fittings A(1) and B(2)
            // give "A(1)、B(2)".
            if (index != pullChild.selectedFittings.size - 1) {
                displayBuilder.append("、")
            }
        }
        
        (child as SelectView).setText(displayBuilder.toString(), ids)
    }
}
