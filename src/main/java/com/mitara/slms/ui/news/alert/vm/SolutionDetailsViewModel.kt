package com.mitara.slms.ui.news.alert.vm

import app.knowledge.commonproblem.repository.CommonProblemDetailRepository
import com.mitara.slms.base.vm.BaseViewModel

class SolutionDetailsViewModel : BaseViewModel() {

    private val repository = CommonProblemDetailRepository()

    /**
     * Starts as null; nothing in this class assigns it.
     */
    var solutionId: String? = null
}
