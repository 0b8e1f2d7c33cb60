/*
 * Binds a selected person's name into a row; tapping the avatar goes through
 * PeopleItemClickListener, which flips the person's select flag and then calls onItemClick with
 * the view, person and position.
 */
package app.people.select.binder

import android.view.View
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.databinding.ItemSelectedPeopleBinding

class ItemSelectedBinder(val onItemClick: (View, PeopleBean, Int) -> Unit) : BindingItem<ItemSelectedPeopleBinding, PeopleBean>(){

    override fun getLayoutId(): Int = R.layout.item_selected_people

    override fun onBindItem(binding: ItemSelectedPeopleBinding, item: PeopleBean, position: Int) = with(binding) {
        tv.text = item.name
        // A new listener is built on each bind, so it holds the person and position of this bind.
        avatarImage.setOnClickListener(PeopleItemClickListener(this@ItemSelectedBinder, item, position))
    }

    override fun createBinding(itemView: View): ItemSelectedPeopleBinding = ItemSelectedPeopleBinding.bind(itemView)
}
