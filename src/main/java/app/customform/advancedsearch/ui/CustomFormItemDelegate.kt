/*
 * Binds one CustomForm row of a selectable popup list. The first data entry fills the title, the
 * next eight fill tv1 to tv8 in order, and any later entries are not shown. Because views are
 * recycled, all eight fields are hidden first and only those with data are shown again. Clicks on
 * the checkbox or the card both pass the item and its position to itemClick, which decides what
 * selection means.
 */
package app.customform.advancedsearch.ui

import android.view.View
import app.ui.feedback.binding.BindingItem
import app.image2.nullToDash
import com.mitara.slms.R
import com.mitara.slms.bean.CustomForm
import com.mitara.slms.databinding.ItemAssociationFormPopBinding
import com.mitara.slms.ui.customForm.list.CustomFormItemView

class CustomFormItemDelegate(val itemClick: (data: CustomForm, position: Int) -> Unit) :
    BindingItem<ItemAssociationFormPopBinding, CustomForm>() {

    override fun getLayoutId(): Int = R.layout.item_association_form_pop

    override fun ItemAssociationFormPopBinding.bindData(
        item: CustomForm,
        position: Int
    ) {
        // Example: an item with three data entries shows tv1 and tv2 and leaves tv3 to tv8 gone,
        // even if an earlier item bound to this view had filled them.
        tv1.visibility = View.GONE
        tv2.visibility = View.GONE
        tv3.visibility = View.GONE
        tv4.visibility = View.GONE
        tv5.visibility = View.GONE
        tv6.visibility = View.GONE
        tv7.visibility = View.GONE
        tv8.visibility = View.GONE
        item.data?.forEachIndexed { index, data ->
            when (index) {
                //第一个字段作为标题显示
                0 -> {
                    // The values are joined with a full-width semicolon, and ToStringMapper casts
                    // each value to String. A null value list gives null, which goes to
                    // nullToDash.
                    tvTitle.text =
                        nullToDash(data.value?.joinToString("；", transform = ToStringMapper))
                }
                1 -> {
                    tv1.visibility = View.VISIBLE
                    tv1.text = CustomFormItemView.formatData(data)
                }
                2 -> {
                    tv2.visibility = View.VISIBLE
                    tv2.text = CustomFormItemView.formatData(data)
                }
                3 -> {
                    tv3.visibility = View.VISIBLE
                    tv3.text = CustomFormItemView.formatData(data)
                }
                4 -> {
                    tv4.visibility = View.VISIBLE
                    tv4.text = CustomFormItemView.formatData(data)
                }
                5 -> {
                    tv5.visibility = View.VISIBLE
                    tv5.text = CustomFormItemView.formatData(data)
                }
                6 -> {
                    tv6.visibility = View.VISIBLE
                    tv6.text = CustomFormItemView.formatData(data)
                }
                7 -> {
                    tv7.visibility = View.VISIBLE
                    tv7.text = CustomFormItemView.formatData(data)
                }
                8 -> {
                    tv8.visibility = View.VISIBLE
                    tv8.text = CustomFormItemView.formatData(data)
                }
                //其余字段不显示
                else -> {
                }
            }
        }
        // Set on every bind so that a recycled view doesn't keep the checkbox state of the item it
        // showed before.
        checkboxSelector.isChecked = item.select
        checkboxSelector.setOnClickListener { itemClick(item, position) }
        contentCard.setOnClickListener { itemClick(item, position) }
    }

    override fun createBinding(itemView: View): ItemAssociationFormPopBinding =
        ItemAssociationFormPopBinding.bind(itemView)
}
