/*
 * Gives the after-sales screen its two tab permission flags and its badge-count request. The flags
 * are read from AppConfig once, when the view model is created. The badge counts come from the
 * repository through LiveData.
 */
package com.mitara.slms.ui.order.afterSales

import androidx.lifecycle.LiveData
import com.mitara.base.ext.requestLiveData
import app.order.aftersales.reddot.AfterSalesAgentRedDotRepository
import app.user.session.AppConfig
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.AfterSalesAgentRedDot
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.UserPermissionInfo

class AfterSalesViewModel: BaseViewModel() {

    val dataRepository = AfterSalesAgentRedDotRepository()

    val permissionInfo: UserPermissionInfo = AppConfig.getPermissionInfo()
    val hasBusinessView = permissionInfo.sales_service_business_view
    val hasWorkOrderView = permissionInfo.sales_service_work_order

    fun getAfterSalesAgentRedDot(): LiveData<ApiResponse<AfterSalesAgentRedDot?>> {
        // requestLiveData runs the repository call, and each call to this method returns a new
        // LiveData.
        return requestLiveData {
            dataRepository.getAfterSalesAgentRedDot()
        }
    }

}
