/*
 * Binds a person into a pickable row with the name coloured by the color333333 resource, a status
 * tag when status is 1, the phone number and a checkbox. Tapping the row or the checkbox flips the
 * bean's select flag, shows it on the checkbox and reports the person through itemClick.
 */
package app.people.select.binder

import android.text.SpannableStringBuilder
import android.view.View
import com.mitara.base.ext.appStatusTagSpan
import com.mitara.base.ext.getResColor as color
import com.mitara.base.ext.colorSpan
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.databinding.ViewPopPeopleBinding

class PeopleBinder(
        private val itemClick: (PeopleBean) -> Unit
) :
    BindingItem<ViewPopPeopleBinding, PeopleBean>() {

    override fun getLayoutId(): Int = R.layout.view_pop_people

    override fun onBindItem(binding: ViewPopPeopleBinding, item: PeopleBean, position: Int) = with(binding) {
        tv.text = SpannableStringBuilder().apply {
            append(
                item.name.orEmpty().colorSpan(color(R.color.color333333))
            )
            if (item.status == 1) append(appStatusTagSpan())
        }
        tv1.text = item.phoneNum
        checkbox.isChecked = item.select
        // Toggles the selection and reports the item, shared by the row and the checkbox
        val click = {
            item.select = !item.select
            checkbox.isChecked = item.select
            itemClick(item)
        }
        secondLayout.setOnClickListener { click() }
        // The checkbox toggles itself on tap, then click() overwrites it with the flipped bean
        // flag, so the checkbox and the bean stay in step.
        checkbox.setOnClickListener { click() }
    }

    override fun createBinding(itemView: View): ViewPopPeopleBinding = ViewPopPeopleBinding.bind(itemView)
}
