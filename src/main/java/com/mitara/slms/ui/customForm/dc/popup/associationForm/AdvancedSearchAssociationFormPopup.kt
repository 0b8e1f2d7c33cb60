/*
 * Drawer-style select popup for picking advanced-search association-form options of one field. The
 * formId and fieldName properties forward every assignment into searchState, and the typed keyword
 * is stored there too. loadPage returns the repository's getList() result, whatever page is
 * requested. Both the list rows and the selected chips show each bean's title, and selection
 * matching compares titles.
 */
package com.mitara.slms.ui.customForm.dc.popup.associationForm

import android.content.Context
import app.customform.associationform.repository.AdvancedSearchAssociationFormRepository as AdvancedSearchRepository
import app.image2.nullToDash
import com.mitara.slms.base.popup.select.BaseDrawerSelectPopupView
import com.mitara.slms.bean.AdvancedSearchAssociationFormBean
import com.mitara.slms.bean.BaseSelect
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.KClass
import com.drakeet.multitype.ItemViewBinder as ItemBinder
import app.core.module.popup.select.drawer.binder.DrawerSelectItemBinder
import app.core.module.popup.select.drawer.binder.DrawerSelectedItemBinder

class AdvancedSearchAssociationFormPopup(
    context: Context
) : BaseDrawerSelectPopupView<AdvancedSearchAssociationFormBean>(context) {

    /**
     * Holds the formId, fieldName and keyword written by this popup's setters and onSearch. It is
     * the only source loadPage reads from.
     */
    val searchState: AdvancedSearchRepository = AdvancedSearchRepository()

    init {
        searchHint = "请输入关键字搜索"
    }

    /**
     * Keeps the popup's field and the repository's formId equal whenever it is assigned through
     * this property.
     */
    var formId: String? = null
        set(value) {
            field = value
            searchState.formId = value
        }

    /**
     * Copies the field name into searchState alongside formId, the same way.
     */
    var fieldName: String? = null
        set(value) {
            field = value
            searchState.fieldName = value
        }

    override suspend fun loadPage(
        page: Int,
        coroutineExceptionHandler: CoroutineExceptionHandler
    ): Any? {
        // The page number is not passed on, so the repository returns the full list on each call.
        return searchState.getList()
    }

    override fun getKClass(): KClass<AdvancedSearchAssociationFormBean> =
        AdvancedSearchAssociationFormBean::class

    override fun createSelectedItemBinder(): ItemBinder<AdvancedSearchAssociationFormBean, *> {
        return object : DrawerSelectedItemBinder<AdvancedSearchAssociationFormBean>(onItemDeleteClick = selectedItemDeleteClick) {
            override fun getSelectedLabel(item: AdvancedSearchAssociationFormBean): String = nullToDash((item as AdvancedSearchAssociationFormBean).title)
        }
    }

    override fun createItemBinder(): ItemBinder<AdvancedSearchAssociationFormBean, *> {
        return object : DrawerSelectItemBinder<AdvancedSearchAssociationFormBean>(itemSelectedClick) {
            override fun getTitle(item: AdvancedSearchAssociationFormBean): CharSequence = nullToDash((item as AdvancedSearchAssociationFormBean).title)
        }
    }

    /**
     * Equality is by title, so beans sharing a title, including both null, are treated as one
     * selection.
     */
    override fun isSameItem(item: AdvancedSearchAssociationFormBean, selectedItem: AdvancedSearchAssociationFormBean): Boolean {
        return (item as AdvancedSearchAssociationFormBean).title == (selectedItem as AdvancedSearchAssociationFormBean).title
    }

    override fun isLoadingMore(): Boolean = false

    /**
     * This stores the keyword on the repository without triggering a load itself.
     */
    override fun onSearch(keyword: String?) {
        searchState.keyword = keyword
    }
}
