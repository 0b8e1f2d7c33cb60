/*
 * Drawer-style select popup for the advanced-search pull-or-choice options of one form field. The
 * formId and fieldName setters copy their values into searchState, and onSearch stores the keyword
 * there. loadPage then returns whatever searchState.getList() yields. Rows and selected chips both
 * show the item title, and selection matching compares titles.
 */
package com.mitara.slms.ui.customForm.dc.popup.advancedSearch

import android.content.Context
import app.customform.advancedsearch.repository.AdvancedSearchPullOrChoiceRepository
import app.image2.nullToDash
import com.mitara.slms.base.popup.select.BaseDrawerSelectPopupView
import com.mitara.slms.bean.AdvancedSearchPullOrChoiceBean
import com.mitara.slms.bean.BaseSelect
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.KClass
import com.drakeet.multitype.ItemViewBinder as ItemBinder
import app.core.module.popup.select.drawer.binder.DrawerSelectItemBinder
import app.core.module.popup.select.drawer.binder.DrawerSelectedItemBinder

class AdvancedSearchPullOrChoicePopup(
    context: Context
) : BaseDrawerSelectPopupView<AdvancedSearchPullOrChoiceBean>(context) {

    /**
     * Holds the formId, fieldName and keyword that this popup's setters and onSearch write into
     * it. loadPage asks it for the list.
     */
    val searchState: AdvancedSearchPullOrChoiceRepository = AdvancedSearchPullOrChoiceRepository()

    init {
        searchHint = "请输入关键字搜索"
    }

    /**
     * The backing field and the repository get the same value, so set formId through this property
     * rather than on searchState directly.
     */
    var formId: String? = null
        set(value) {
            field = value
            searchState.formId = value
        }

    /**
     * Mirrors the field name into searchState in the same way formId does.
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
        // The page argument is ignored; one getList call supplies the whole result.
        return searchState.getList()
    }

    override fun getKClass(): KClass<AdvancedSearchPullOrChoiceBean> =
        AdvancedSearchPullOrChoiceBean::class

    override fun createSelectedItemBinder(): ItemBinder<AdvancedSearchPullOrChoiceBean, *> {
        return object : DrawerSelectedItemBinder<AdvancedSearchPullOrChoiceBean>(onItemDeleteClick = selectedItemDeleteClick) {
            override fun getSelectedLabel(item: AdvancedSearchPullOrChoiceBean): String = nullToDash((item as AdvancedSearchPullOrChoiceBean).title)
        }
    }

    override fun createItemBinder(): ItemBinder<AdvancedSearchPullOrChoiceBean, *> {
        return object : DrawerSelectItemBinder<AdvancedSearchPullOrChoiceBean>(itemSelectedClick) {
            override fun getTitle(item: AdvancedSearchPullOrChoiceBean): CharSequence = nullToDash((item as AdvancedSearchPullOrChoiceBean).title)
        }
    }

    /**
     * Items match by title alone, so two options with equal titles count as the same selection,
     * and a null title matches another null title.
     */
    override fun isSameItem(item: AdvancedSearchPullOrChoiceBean, selectedItem: AdvancedSearchPullOrChoiceBean): Boolean {
        return (item as AdvancedSearchPullOrChoiceBean).title == (selectedItem as AdvancedSearchPullOrChoiceBean).title
    }

    override fun isLoadingMore(): Boolean = false

    /**
     * This only records the keyword on searchState and starts no load of its own.
     */
    override fun onSearch(keyword: String?) {
        searchState.keyword = keyword
    }
}
