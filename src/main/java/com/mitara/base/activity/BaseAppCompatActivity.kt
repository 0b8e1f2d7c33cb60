/*
 * Drives screen setup in onCreate: it sets the orientation from getScreenOrientation, calls super,
 * builds the content view with createContentView, sets it and then calls initViews. It also owns a
 * main-thread coroutine scope, cancelled in onDestroy, and keeps a reference to at most one
 * loading popup.
 */
package com.mitara.base.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.lxj.xpopup.core.BasePopupView
import com.mitara.base.ext.showLoadingPopup as createLoadingPopup
import kotlinx.coroutines.MainScope as createViewScope
import kotlinx.coroutines.cancel as cancelScope

abstract class BaseAppCompatActivity : AbstractKeyboardActivity() {

    lateinit var bindingRootView: View
    val scope = createViewScope()

    /**
     * The default content is the inflated layout, or an empty View when getContentLayoutId returns
     * 0.
     */
    open fun createContentView(): View =
        if (getContentLayoutId() != 0) {
            layoutInflater.inflate(getContentLayoutId(), null, false)
        } else {
            View(this)
        }

    /**
     * 获取内容布局资源 ID，为 0 时使用空 View
     */
    @LayoutRes
    abstract fun getContentLayoutId(): Int

    /**
     * 初始化视图
     */
    abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * 获取屏幕方向，设置为其他以取消锁定
     */
    open fun getScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    var loadingPopup: BasePopupView? = null

    fun dismissLoading() {
        loadingPopup?.dismiss()
        loadingPopup = null
    }

    fun showLoading(text: String? = null) {
        // Any popup already showing is dismissed first, so repeated calls leave only the newest
        // one referenced.
        dismissLoading()
        val popup = createLoadingPopup(text)
        popup.show()
        loadingPopup = popup
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = getScreenOrientation()
        super.onCreate(savedInstanceState)
        bindingRootView = createContentView()
        setContentView(bindingRootView)
        initViews(savedInstanceState)
    }

    /**
     * The loading popup is dismissed, and every coroutine launched in scope is cancelled, once the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
        scope.cancelScope()
    }

}
