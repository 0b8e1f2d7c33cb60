/*
 * Holds state for a common problem detail screen: the permission info read from AppConfig when the
 * model is built, the flag for editing FAQ countermeasures, the problem id and a detail
 * repository.
 */
package com.mitara.slms.ui.knowledgeBase.common.vm

import app.knowledge.commonproblem.repository.CommonProblemDetailRepository
import app.user.session.AppConfig
import app.problem.detail.viewmodel.getCommonProblemDetail
import com.mitara.base.ext.requestLiveData
import com.mitara.slms.base.vm.BaseViewModel

class CommonProblemDetailViewModel : BaseViewModel() {


    val userPermissionInfo = AppConfig.getUserPermissionInfo()

    val canEditCountermeasure =
        userPermissionInfo.knowledge_base_faq_countermeasure_edit

    var problemId: String? = null

    val repository = CommonProblemDetailRepository()

    /**
     * Wraps getCommonProblemDetail in requestLiveData.
     */
    fun collectCommonProblemDetail() = requestLiveData { getCommonProblemDetail() }

}
