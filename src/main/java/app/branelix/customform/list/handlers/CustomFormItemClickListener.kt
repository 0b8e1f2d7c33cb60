/*
 * Forwards a click on a form row to itemView.itemClick with the bound form and the holder's
 * position, read when the click happens rather than when the listener was made.
 */
package app.branelix.customform.list.handlers

import android.view.View
import com.mitara.slms.bean.CustomForm
import com.mitara.slms.ui.customForm.list.CustomFormItemView

internal class CustomFormItemClickListener(
    private val itemView: CustomFormItemView,
    private val form: CustomForm,
    private val holder: CustomFormItemView.CustomFormViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        itemView.itemClick(form, holder.absoluteAdapterPosition)
    }
}
