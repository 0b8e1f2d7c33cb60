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

    val searchState: AdvancedSearchPullOrChoiceRepository = AdvancedSearchPullOrChoiceRepository()

    init {
        setSearchHint("请输入关键字搜索")
    }

    /**
     * Each assignment is copied into searchState as well, so formId and fieldName stay in step
     * with the repository that getList reads from.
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
     * The page number is ignored. Each call returns the whole list for the current formId,
     * fieldName and keyword, which is why isLoadingMore is always false.
     */
    override suspend fun loadPage(
        page: Int,
        coroutineExceptionHandler: CoroutineExceptionHandler?
    ): MutableList<AdvancedSearchPullOrChoiceBean>? {
        return searchState.getList()
    }

    override val kClass: KClass<AdvancedSearchPullOrChoiceBean>
        get() = AdvancedSearchPullOrChoiceBean::class

    override fun createSelectedItemBinder(): ItemBinder<AdvancedSearchPullOrChoiceBean, *> {
        return object : DrawerSelectedItemBinder(deleteClick = selectedItemDeleteClick) {
            /**
             * The unchecked cast throws if the binder is ever given an item that is not an
             * AdvancedSearchPullOrChoiceBean.
             */
            override fun getSelectedLabel(item: BaseSelect): String = nullToDash((item as AdvancedSearchPullOrChoiceBean).title)
        }
    }

    override fun createItemBinder(): ItemBinder<AdvancedSearchPullOrChoiceBean, *> {
        return object : DrawerSelectItemBinder(click = itemSelectedClick) {
            override fun getTitle(item: BaseSelect): CharSequence = nullToDash((item as AdvancedSearchPullOrChoiceBean).title)
        }
    }

    /**
     * Items match by title alone, so two beans with equal titles count as one selection even if
     * their other fields differ.
     */
    override fun isSameItem(item: BaseSelect, selectedItem: BaseSelect): Boolean {
        return (item as AdvancedSearchPullOrChoiceBean).title == (selectedItem as AdvancedSearchPullOrChoiceBean).title
    }

    override val isLoadingMore: Boolean
        get() = false

    /**
     * Only records the keyword on searchState. Nothing is reloaded from this method.
     */
    override fun onSearch(keyword: String?) {
        searchState.keyword = keyword
    }
}
