/*
 * Holds the customer list screen's query state (list label type, search keyword, filter conditions
 * and scene id) and turns it into a paged request through CustomerListRepository. Permission info
 * is read from AppConfig once, when the view model is built. Callers set the state fields first
 * and then call getList for each page.
 */
package com.mitara.slms.ui.customer.list

import com.mitara.base.ext.unwrap
import app.customer.list.CustomerListRepository
import app.order.service.model.OrderScope
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.UserPermissionInfo
import com.tencent.mmkv.MMKV

class CustomerListViewModel:BaseViewModel() {
    private val listRepository = CustomerListRepository()

    /**权限*/
    val permissionInfo: UserPermissionInfo = AppConfig.getUserPermissionInfo()

    /**是否有添加客户的权限*/
    var canAddCustomer: Boolean = permissionInfo.customer_management_info_add

    /**客户列表类型*/
    var labelType: Int = OrderScope.ALL.pm

    /**搜索关键词*/
    var searchName: String? = null

    /**筛选条件*/
    var conditions = mutableListOf<Cond>()

    var sceneId: String? = null

    /**获取负责人*/
    fun getCachedPersonInCharge(): Int {
        val mMkv = MMKV.defaultMMKV()
        // Returns 0 both when the key has never been stored and when the default MMKV instance is
        // null.
        return mMkv?.decodeInt("CacheCustomerListActPersonInCharge", 0) ?: 0
    }

    /**加载客户列表*/
    suspend fun getList(page: Int): ListPageData<CustomerBean>? {
        // The conditions are copied into a new list, so the request holds the filters as they were
        // when this page was asked for.
        val list = mutableListOf<Cond>()
        if (conditions.isNotEmpty()) {
            list.addAll(conditions)
        }
        // The page size is always 15. A null searchName or sceneId is put into the map as a null
        // value, not left out.
        val params = hashMapOf<String, Any?>(
            "token" to UserInfoStore.getToken(),
            "page_size" to 15,
            "page_num" to page,
            "q_name" to searchName,
            "label" to labelType,
            "sceneId" to sceneId,
            "conditions" to list
        )
        return unwrap(listRepository.getCustomerList(params) )
    }
}
