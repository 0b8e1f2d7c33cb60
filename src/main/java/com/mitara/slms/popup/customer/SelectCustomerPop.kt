/*
 * Provides a customer picker drawer by filling in the hooks of the generic drawer-select popup:
 * the item class, a binder for list rows and a binder for chosen chips (both labelled with the
 * customer name), a matching rule, and paged loading. Search text is stored on the repository, so
 * each later page request is filtered by it.
 */
package com.mitara.slms.popup.customer

import android.content.Context
import com.drakeet.multitype.ItemViewBinder as DrawerItemBinder
import app.popup.pick.request.customer.CustomerListRepository
import app.core.module.popup.select.drawer.binder.DrawerSelectItemBinder
import app.core.module.popup.select.drawer.binder.DrawerSelectedItemBinder
import com.mitara.slms.base.popup.select.BaseDrawerSelectPopupView
import com.mitara.slms.bean.CustomerSearchResult
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler

class SelectCustomerPop (context: Context) : BaseDrawerSelectPopupView<CustomerSearchResult>(context) {

    init {
        title = "请选择客户"
    }

    // Two customers count as the same when either the id or the app id matches
    override fun isSameItem(
        item: CustomerSearchResult, selectedItem: CustomerSearchResult
    ): Boolean {
        return item.id == selectedItem.id || item.app_id == selectedItem.app_id
    }

    override fun getKClass(): KClass<CustomerSearchResult> {
        return CustomerSearchResult::class
    }

    override fun createItemBinder(): DrawerItemBinder<CustomerSearchResult, *> {
        return object : DrawerSelectItemBinder<CustomerSearchResult>(itemSelectedClick) {
            override fun getTitle(item: CustomerSearchResult): CharSequence? {
                return item.name
            }
        }
    }

    override fun createSelectedItemBinder(): DrawerItemBinder<CustomerSearchResult, *> {
        return object : DrawerSelectedItemBinder<CustomerSearchResult>(showIcon = false, onItemDeleteClick = selectedItemDeleteClick) {
            override fun getSelectedLabel(item: CustomerSearchResult): String? {
                return item.name
            }
        }
    }

    /**
     * Holds the current name filter between calls, so the filter set in onSearch stays in effect
     * for every following page load until the search text changes.
     */
    private val loader = CustomerListRepository()

    /**
     * Passes only the page number and null for the second argument. The name filter therefore
     * comes from the loader's customerName field, not from this call.
     */
    override suspend fun loadPage(page : Int, handler: CoroutineExceptionHandler) = loader.getCustomerList(page, null)

    override fun onSearch(searchKey: String?) {
        loader.customerName = searchKey
    }
}
