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
     * C告警ID
     */
    var alertId: String? = null

    /**
     * 查询关键字
     */
    var keyword: String? = null

    /**
     * Page size is fixed at 20; alertId, keyword and conditions are read at each call, so changing
     * them mid-paging mixes filters across pages.
     */
    suspend fun getAlertSolutionList(page: Int): ListPageData<AlertSolution> {
        return repository.getAlertSolutionList(
            currentPage = page, pageSize = 20,
            alertId = alertId, keyword = keyword, searchCon = conditions
        ).unwrap()
    }
}
