package com.mitara.base.ext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Launches block with the scope's error handler handed in (for the jobs it starts); a failure goes to showError. */
fun CoroutineScope.launchSafe(
    showError: (CoroutineContext, Throwable) -> Unit,
    block: suspend CoroutineScope.(CoroutineExceptionHandler) -> Unit,
): Job {
    val handler = CoroutineExceptionHandler(showError)
    return launch(handler) { block(handler) }
}
