package com.mitara.slms.ui.news.alert.vm

import com.mitara.base.ext.unwrap
import app.alert.repository.api.AlertSolutionListRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.AlertSolution
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.ListPageData

/**
 * @Des:待解决 ViewModel
 */
class AlertSolutionListViewModel : BaseViewModel() {

    private val repository = AlertSolutionListRepository()

    var conditions: MutableList<Cond> = arrayListOf()

    /**
     * 设备型号ID
     */
    var modelNoId: String? = null

    /**
     * 告警类型ID
     */
    var warningTypeId: String? = null

    /**
     * Page size is fixed at 20; modelNoId, warningTypeId and conditions are read at each call, so changing
     * them mid-paging mixes filters across pages.
     */
    suspend fun getAlertSolutionList(page: Int): ListPageData<AlertSolution>? {
        return repository.getAlertSolutionList(
            pageNum = page, pageSize = 20,
            modelNoId = modelNoId, warningTypeId = warningTypeId, condList = conditions
        ).unwrap()
    }
}
