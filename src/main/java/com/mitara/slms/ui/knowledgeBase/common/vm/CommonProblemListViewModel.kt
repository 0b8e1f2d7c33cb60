/*
 * Loads pages of common problems for a list screen. Each request passes the current keyword and
 * filter conditions to the repository and awaits its result.
 */
package com.mitara.slms.ui.knowledgeBase.common.vm

import app.knowledge.commonproblem.repository.CommonProblemListRepository as CommonProblemListLoader
import com.mitara.base.ext.unwrap as await
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.CommonProblemBean
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.ListPageData

class CommonProblemListViewModel : BaseViewModel() {




    private val repository = CommonProblemListLoader()

    var keyword: String? = null

    var conditions: MutableList<Cond> = mutableListOf()

    suspend fun getList(page: Int): ListPageData<CommonProblemBean>? {
        // Page size is fixed at 20. Keyword and conditions are read at call time, so a change
        // applies to the next page requested.
        return repository.loadCommonProblemList(page, 20, keyword, conditions).await()
    }
}
