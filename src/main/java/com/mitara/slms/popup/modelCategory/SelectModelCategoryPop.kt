/*
 * A drawer selection popup for model categories: pages of results come from a repository object,
 * rows are drawn by a category binder, and chosen entries appear in a separate list labelled by
 * name with a delete action.
 */
package com.mitara.slms.popup.modelCategory

import android.content.Context

import com.mitara.slms.base.popup.select.BaseDrawerSelectPopupView
import com.mitara.slms.bean.ModelCategory

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.reflect.KClass

import com.drakeet.multitype.ItemViewBinder as ItemBinder
import app.core.module.popup.select.drawer.binder.DrawerSelectedItemBinder
import app.branelix.popup.modelCategory.adapter.ModelCategoryBinder
import app.branelix.popup.modelCategory.repository.SelectModelCategoryRepository

class SelectModelCategoryPop(context: Context) :
    BaseDrawerSelectPopupView<ModelCategory>(context) {

    /**
     * Holds the search keyword between calls, so a keyword set by onSearch applies to every later
     * loadPage until it is replaced.
     */
    @JvmField
    var searchHelper = SelectModelCategoryRepository()

    init {
        searchHint = "请输入型号类别"
    }

    /**
     * Results come only from the repository for the requested page, filtered by its current
     * keyword; the exception handler is not used here.
     */
    override suspend fun loadPage(
        page: Int,
        exceptionHandler: CoroutineExceptionHandler
    ): List<ModelCategory>? = searchHelper.getList(page)


    override fun createItemBinder(): ItemBinder<ModelCategory, *> =
        ModelCategoryBinder(itemSelectedClick)

    override fun createSelectedItemBinder(): ItemBinder<ModelCategory, *> =
        object : DrawerSelectedItemBinder<ModelCategory>(
            onItemDeleteClick = selectedItemDeleteClick
        ) {
            override fun getSelectedLabel(item: ModelCategory): String? {
                return item.name
            }
        }

    override fun getKClass(): KClass<ModelCategory> = ModelCategory::class

    override fun onSearch(kw: String?) {
        searchHelper.searchKeyword = kw
    }

    /**
     * Matching is by id alone, so two instances with equal ids count as the same selection even if
     * their other fields differ.
     */
    override fun isSameItem(item: ModelCategory, selectedItem: ModelCategory): Boolean =
        item.id == selectedItem.id

}
