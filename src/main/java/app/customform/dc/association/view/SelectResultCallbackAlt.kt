/*
 * Applies a picker result, which must be a List, to the listener's select view. A non-empty list
 * is shown as names joined by "；" through CommonDrawerNameMapper and kept as the value; an empty
 * one clears the view. The owner's change listener fires in both cases.
 */
package app.customform.dc.association.view

import com.mitara.base.ext.joinNames

class SelectResultCallbackAlt(
    private val listener: DeptPickerClickListener
) : ((Any?) -> Unit) {

    override fun invoke(result: Any?) {
        val list = result as List<*>
        when {
            list.isNotEmpty() -> {
                listener.selectView.setText(
                    joinNames(list, separator = "；", nameMapper = CommonDrawerNameMapper.instance),
                    list
                )
            }
            else -> listener.selectView.setText(null)
        }
        listener.owner.changeListener.invoke()
    }
}
