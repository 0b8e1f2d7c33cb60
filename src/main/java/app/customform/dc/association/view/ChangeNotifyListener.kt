package app.customform.dc.association.view

import android.view.View
import app.input.frame.FrameStyle
import com.mitara.slms.bean.DCData

/**
 * Notifies the form change listener when a child view's value changes.
 *
 * Forwards every change of the child view to the change listener of [SelectFormItem].
 *
 * @param selectFormItem The [SelectFormItem] instance providing the change listener
 * @param style The [FrameStyle] passed from the parent
 * @param viewData The data view passed from the parent
 */
class ChangeNotifyListener(
    private val selectFormItem: SelectFormItem,
    private val style: FrameStyle,
    private val viewData: DCData,
) : (View) -> Unit {
    /**
     * The changed view is ignored; every change triggers the same form-level change listener.
     */
    override fun invoke(it: View) {
        selectFormItem.changeListener()
    }
}
