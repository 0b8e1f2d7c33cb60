/*
 * Fetches the exploded-view files for the current equipment and search keyword from the
 * repository. It returns them as a single page, rewrapped in an ApiResponse and unwrapped by
 * handleResponse. Callers set equipmentInfo and keyword before calling getExplosiveViewList.
 */
package com.mitara.slms.ui.equipment.explodedView

import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.bean.FileBean
import com.mitara.slms.bean.ListPageData
import com.mitara.base.ext.unwrapData as handleResponse
import app.equipment.explodedview.list.ExplodedViewListRepository

class ExplodedViewListViewModel : BaseViewModel() {

    val repository = ExplodedViewListRepository()
    var equipmentInfo: EquipmentInfo? = null
    var keyword: String = ""

    suspend fun getExplosiveViewList(): ListPageData<FileBean>? {
        // When equipmentInfo is null, the repository receives a null id.
        val response = repository.getExplosiveViewList(equipmentInfo?.id, keyword)
        // The server returns a plain list; wrap it as a single page
        return ApiResponse(
            response.code,
            ListPageData(response.data),
            response.msg,
            response.time
        ).handleResponse()
    }

}
