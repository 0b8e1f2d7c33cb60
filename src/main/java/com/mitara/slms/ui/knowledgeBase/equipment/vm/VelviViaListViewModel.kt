/*
 * Builds the paged query for the equipment knowledge list from filter fields the screen sets,
 * fetches it through the repository and returns the unwrapped page data, which may be null.
 */
package com.mitara.slms.ui.knowledgeBase.equipment.vm

import com.mitara.base.ext.unwrap as unwrapResponse
import app.equipment.knowledge.repository.VelviViaListRepository
import app.user.session.UserInfoStore
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.VelviViaBean
import com.mitara.slms.bean.ListPageData

class VelviViaListViewModel : BaseViewModel() {

    private val repository = VelviViaListRepository()
    var equipmentInfoId: String? = null
    var openState: Any? = null
    var typeIds: List<Any>? = null
    var queryName: String? = null
    suspend fun getList(index: Int): ListPageData<VelviViaBean>? {
        val params = HashMap<String, Any?>()
        params["token"] = UserInfoStore.getToken()
        params["pageNum"] = index
        // Pages are fixed at 20 items, and index goes straight into pageNum, so the caller decides
        // whether counting starts at 0 or 1.
        params["pageSize"] = 20
        params["equipmentInfoId"] = equipmentInfoId
        params["open"] = openState
        params["qName"] = queryName
        // typeId is left out for a null or empty list, while the other filters are put in even
        // when null.
        typeIds?.let {
            if (it.isNotEmpty()) params["typeId"] = it
        }
        val response = repository.getVelviViaList(params)
        return unwrapResponse(response)
    }
}
