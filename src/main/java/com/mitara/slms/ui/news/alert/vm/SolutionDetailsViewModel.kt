package com.mitara.slms.ui.news.alert.vm

import app.knowledge.commonproblem.repository.CommonProblemDetailRepository
import com.mitara.slms.base.vm.BaseViewModel
import app.news.alert.coroutine.SolutionDetailsLoadCoroutine
import com.mitara.base.ext.requestLiveData

class SolutionDetailsViewModel : BaseViewModel() {

    internal val repository = CommonProblemDetailRepository()

    /** The solution (a common problem) of solutionId. */
    fun getSolutionDetails() = requestLiveData { SolutionDetailsLoadCoroutine(this).load() }

    /**
     * Starts as null; the screen sets it from its intent.
     */
    var solutionId: String? = null
}
