package app.scope.coroutine

import android.view.View
import kotlinx.coroutines.CoroutineScope

/** The view's scope of getViewScope, as an extension. */

@JvmName("viewScopeOf")
fun View.getViewScope(): CoroutineScope = getViewScope(this)

val View.viewScope: CoroutineScope get() = getViewScope(this)

@JvmName("viewScopeFun")
fun View.viewScope(): CoroutineScope = getViewScope(this)
