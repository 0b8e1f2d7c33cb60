package com.mitara.slms.ui.customForm.dc.popup.associationForm

import android.content.Context
import app.customform.associationform.repository.AdvancedSearchRepository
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

    val searchState: AdvancedSearchRepository = AdvancedSearchRepository()

    init {
        setSearchHint("请输入关键字搜索")
    }

    /**
     * Each assignment also updates searchState, so formId and fieldName stay in step with the
     * repository.
     */
    var formId: String? = null
        set(value) {
            field = value
            searchState.formId = value
        }

    var fieldName: String? = null
        set(value) {
            field = value
            searchState.fieldName = value
        }

    /**
     * page is never passed on. getList returns the full result for the current formId, fieldName
     * and keyword, so isLoadingMore stays false.
     */
    override suspend fun loadPage(
        page: Int,
        coroutineExceptionHandler: CoroutineExceptionHandler?
    ): MutableList<AdvancedSearchAssociationFormBean>? {
        return searchState.getList()
    }

    override val kClass: KClass<AdvancedSearchAssociationFormBean>
        get() = AdvancedSearchAssociationFormBean::class

    override fun createSelectedItemBinder(): ItemBinder<AdvancedSearchAssociationFormBean, *> {
        return object : DrawerSelectedItemBinder(deleteClick = selectedItemDeleteClick) {
            /**
             * The cast fails with ClassCastException for any item that is not an
             * AdvancedSearchAssociationFormBean.
             */
            override fun getSelectedLabel(item: BaseSelect): String = nullToDash((item as AdvancedSearchAssociationFormBean).title)
        }
    }

    override fun createItemBinder(): ItemBinder<AdvancedSearchAssociationFormBean, *> {
        return object : DrawerSelectItemBinder(click = itemSelectedClick) {
            override fun getTitle(item: BaseSelect): CharSequence = nullToDash((item as AdvancedSearchAssociationFormBean).title)
        }
    }

    /**
     * Equality is by title only, so distinct beans sharing a title are treated as the same
     * selected item.
     */
    override fun isSameItem(item: BaseSelect, selectedItem: BaseSelect): Boolean {
        return (item as AdvancedSearchAssociationFormBean).title == (selectedItem as AdvancedSearchAssociationFormBean).title
    }

    override val isLoadingMore: Boolean
        get() = false

    /**
     * Stores the keyword only. No load is started here.
     */
    override fun onSearch(keyword: String?) {
        searchState.keyword = keyword
    }
}
