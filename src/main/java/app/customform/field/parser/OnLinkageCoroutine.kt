/*
 * Extension on DCCustomFormController that starts one async getLinkage call per entry of
 * fieldLinkageList on the IO dispatcher and suspends until all of them finish.
 */
package app.customform.field.parser

import app.log.Logger
import com.mitara.slms.ui.customForm.dc.DCCustomFormController
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/** Runs every field linkage concurrently and logs how long the whole pass took. */
internal suspend fun DCCustomFormController.onLinkage(handler: CoroutineExceptionHandler) {
    val start = System.currentTimeMillis()
    withContext(Dispatchers.IO) {
        val asyncList = arrayListOf<Deferred<*>>()
        // A null list starts nothing, so awaitAll returns at once.
        fieldLinkageList?.forEach {
            asyncList += async(handler) {
                getLinkage(it)
            }
        }
        asyncList.awaitAll()
    }
    // Elapsed milliseconds are logged at error level, including the time spent switching
    // dispatchers.
    Logger.error("耗时：${System.currentTimeMillis() - start}")
}
