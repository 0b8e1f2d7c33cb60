/*
 * Turns any uncaught exception from a search coroutine into an error ApiResponse on the view
 * model's searchResult, so observers get failures through the same LiveData as successes.
 */
package com.mitara.slms.ui.map

import com.mitara.base.ext.getErrorMessage
import com.mitara.slms.bean.ApiResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SearchExceptionHandler(private val model: MapSelectionViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler),CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.searchResult.value = ApiResponse.error(getErrorMessage(exception))
    }
}
