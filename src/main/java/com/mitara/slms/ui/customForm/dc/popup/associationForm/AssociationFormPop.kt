/*
 * Drawer-style select popup for choosing custom forms to associate with. Pages come from
 * dataLoader, and rows are drawn by CustomFormItemDelegate. Selected chips show linkFormTitle, and
 * items match by id.
 */
package com.mitara.slms.ui.customForm.dc.popup.associationForm

import android.content.Context
import app.customform.advancedsearch.ui.CustomFormItemDelegate
import app.customform.associationform.repository.AssociationFormRepository
import app.image2.nullToDash
import com.mitara.slms.base.popup.select.BaseDrawerSelectPopupView
import com.mitara.slms.bean.BaseSelect
import com.mitara.slms.bean.CustomForm
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.KClass
import com.drakeet.multitype.ItemViewBinder as ItemBinder
import app.core.module.popup.select.drawer.binder.DrawerSelectedItemBinder

class AssociationFormPop(
    context: Context
) : BaseDrawerSelectPopupView<CustomForm>(context) {

    val dataLoader: AssociationFormRepository = AssociationFormRepository()

    override suspend fun loadPage(
        page: Int,
        coroutineExceptionHandler: CoroutineExceptionHandler
    ): Any? {
        // The requested page number is forwarded, unlike the advanced-search popups that ignore
        // it.
        return dataLoader.getList(page)
    }

    override fun getKClass(): KClass<CustomForm>
        = CustomForm::class

    override fun createSelectedItemBinder(): ItemBinder<CustomForm, *> = object : DrawerSelectedItemBinder<CustomForm>(onItemDeleteClick = selectedItemDeleteClick) {
        override fun getSelectedLabel(item: CustomForm): String = nullToDash(item.linkFormTitle)
    }

    override fun createItemBinder(): ItemBinder<CustomForm, *> = CustomFormItemDelegate(itemSelectedClick)

    /**
     * Matching uses id, so forms with the same title remain distinct selections.
     */
    override fun isSameItem(item: CustomForm, selectedItem: CustomForm): Boolean {
        return item.id == selectedItem.id
    }

    /**
     * This only updates the keyword held by dataLoader.
     */
    override fun onSearch(keyword: String?) {
        dataLoader.keyword = keyword
    }
}
