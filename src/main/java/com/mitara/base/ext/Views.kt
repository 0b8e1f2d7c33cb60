package com.mitara.base.ext

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.WeakHashMap

/** Visibility, lists and coroutine scopes of views. */

/** VISIBLE when show is true, else GONE. */
@JvmName("showView")
infix fun View.show(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun show(view: View, show: Boolean) = view.show(show)

/** A text shown as a toast. */
@JvmName("showCharsequence")
fun CharSequence?.show() = showToast(this)

@get:JvmName("isShowingViewValue")
val View.isShowing: Boolean get() = visibility == View.VISIBLE

@JvmName("isShowingView")
fun View.isShowing(): Boolean = visibility == View.VISIBLE

fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}

private val viewScopes = WeakHashMap<View, CoroutineScope>()

/** A main-thread scope of the view, cancelled when the view is detached from its window. */
@JvmName("viewScopeOf")
fun View.getViewScope(): CoroutineScope = viewScopes.getOrPut(this) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit
        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            viewScopes.remove(v)
            scope.cancel()
        }
    })
    scope
}

fun getViewScope(view: View): CoroutineScope = view.getViewScope()

@get:JvmName("viewScopeViewValue")
val View.viewScope: CoroutineScope get() = getViewScope()

@JvmName("viewScopeFun")
fun View.viewScope(): CoroutineScope = getViewScope()
