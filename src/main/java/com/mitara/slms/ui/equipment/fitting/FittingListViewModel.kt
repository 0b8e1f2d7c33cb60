/*
 * Loads one page of fittings from either the current-stock list or the ledger list, chosen by
 * listMode. Callers set the mode and filter fields, then call getFittingList with a page number.
 * Both paths request 20 items per page. The current path maps each result into a FittingBean
 * before unwrapping, while the ledger path returns the repository's page directly.
 */
package com.mitara.slms.ui.equipment.fitting

import com.mitara.base.ext.unwrapData
import app.fitting.list.FittingListRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.bean.ListPageData

class FittingListViewModel : BaseViewModel() {
    val repository = FittingListRepository()
    var listMode: FittingListFragment.ListMode = FittingListFragment.ListMode.LEDGER

    /**
     * These filters are read on every fetch, so a change applies from the next page request.
     */
    var keyword: String? = null
    var modelNumber: String? = null
    var brandId: Any? = null
    var stockFilter: Any? = null
    var tagFilter: Any? = null
    var categoryId: Any? = null

    suspend fun getFittingList(page: Int): ListPageData<FittingBean>? {
        // Any mode other than CURRENT, including the default LEDGER, uses the ledger request.
        return if (listMode == FittingListFragment.ListMode.CURRENT) {
            getCurrentFittingList(page)
        } else {
            getLedgerFittingList(page)
        }
    }

    suspend fun getCurrentFittingList(page: Int): ListPageData<FittingBean> {
        val response = repository.getCurrentFittingList(
            keyword,
            modelNumber,
            brandId,
            // The stock filter is sent as "exist" / "not"
            when (val value = stockFilter) {
                // A null filter sends no stock condition; any other value is cast to Boolean, so a
                // non-Boolean throws ClassCastException.
                null -> null
                else -> if (value as Boolean) "exist" else "not"
            },
            tagFilter,
            categoryId,
            page,
            page_size = 20
        )
        val list = ArrayList<FittingBean>()
        // The id falls back to "" when accessory_id is null, and the bean's accessory_id field
        // receives the result's code.
        response.data?.result?.forEachIndexed { _, fitting ->
            list += FittingBean(
                id = fitting.accessory_id ?: "",
                accessory_id = fitting.code,
                unit = fitting.unit,
                inventory = fitting.inventory,
                min_inventory = fitting.min_inventory,
                quick_wear = fitting.quick_wear,
                image = fitting.image,
                brand = fitting.brand,
                name = fitting.name,
                model_number = fitting.model_number,
                current_accessory_id = fitting.accessory_id,
                current_code = fitting.code,
            )
        }
        // The original code and msg are wrapped around the mapped list; a null result still
        // produces a page holding an empty list.
        return ApiResponse<ListPageData<FittingBean>>(response.code, ListPageData(list), response.msg)
            .unwrapData()
    }

    /**
     * The third argument is always 0.
     */
    suspend fun getLedgerFittingList(page: Int): ListPageData<FittingBean>? {
        // The ledger sends stockFilter as image and tagFilter as source.
        return repository.getFittingList(
            keyword,
            modelNumber,
            0,
            quick_wear = brandId,
            image = stockFilter,
            source = tagFilter,
            accessory_type = categoryId,
            page_num = page,
            page_size = 20
        ).unwrapData()
    }
}
