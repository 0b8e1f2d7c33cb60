/*
 * Holds the filter state for the feedback list and fetches one page of results per call. On the
 * first call it fills typeChoices from the repository, with an "all types" entry whose value is
 * null at the top. It then passes every filter field, together with the page number and pageSize,
 * to getDataList and returns the unwrapped page.
 */
package com.mitara.slms.ui.feedback.list

import com.mitara.base.ext.unwrapData
import app.feedback.list.filter.FeedBackListRepository
import app.user.session.AppConfig
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.FeedbackListData
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.bean.UserPermissionInfo

class FeedBackListViewModel : BaseViewModel() {
    val repository = FeedBackListRepository()

    val permissionInfo: UserPermissionInfo = AppConfig.getPermissionInfo()
    var canViewDetail = permissionInfo.sales_service_client_feedback_view_detail

    // 输入的搜索内容
    var keyword: String? = null

    // 年份（按月筛选时）
    var startText: String? = null

    // 状态
    var statusValue: Any? = null

    // 开始时间
    var startDate: Long? = null

    // 结束时间
    var endDate: Long? = null

    // 月份（按月筛选时）
    var endText: String? = null
    var typeValue: Any? = null

    /**
     * Number of rows asked for in each page request.
     */
    var pageSize = 15

    var typeChoices: MutableList<PullChoose> = mutableListOf()
    /**
     * Always placed first in typeChoices, with a null value.
     */
    val defaultChoices: MutableList<PullChoose> =
        mutableListOf(PullChoose("全部类型", null))

    suspend fun getFeedbackDataList(page: Int): ListPageData<FeedbackListData>? {
        // 类型选择为空时先加载类型列表，并放入默认的类型选择
        if (typeChoices.isEmpty()) {
            val typeList = repository.getTypeList().unwrapData()
            typeChoices.clear()
            typeChoices.addAll(defaultChoices)
            typeList?.forEach {
                typeChoices.add(PullChoose(it.typeName, it.typeId))
            }
        }

        // The argument order must match getDataList, with startText and endText coming after page
        // and pageSize.
        return repository.getDataList(
            0, // 固定传 0
            typeValue,
            keyword,
            statusValue,
            startDate,
            endDate,
            page,
            pageSize,
            startText,
            endText
        ).unwrapData()
    }
}
