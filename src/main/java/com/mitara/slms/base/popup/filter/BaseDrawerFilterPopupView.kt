/*
 * Abstract drawer popup that binds a shared filter layout, sizes its content panel to 85% of
 * screen width and gives its top view the status bar height. Subclasses fill the panel in
 * initContent, which initViews calls once the binding exists. The show methods then switch between
 * the scroll view and one child of the multi-type layout.
 */
package com.mitara.slms.base.popup.filter

import android.content.Context
import com.mitara.base.popup.BaseDrawerPopupView
import com.mitara.slms.R
import com.mitara.slms.databinding.PopupBaseDrawerFilterBinding
import com.mitara.base.ext.visible
import com.mitara.base.ext.statusBarHeight
import com.mitara.base.ext.screenWidth
import com.mitara.base.ext.initPageLayout as bindContext
import com.mitara.base.ext.setLayoutSize as size

abstract class BaseDrawerFilterPopupView(context: Context) : BaseDrawerPopupView(context) {

    /**
     * Assigned only in initViews, so calling any show method before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: PopupBaseDrawerFilterBinding

    abstract fun initContent()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_base_drawer_filter
    }

    override fun initViews() {
        viewBinding = PopupBaseDrawerFilterBinding.bind(bindingRootView)
        viewBinding.apply {

            // 内容View区域
            container.size(getFilterMaxWidth(), -1)

            // 顶部View高度
            viewTop.size(0, context.statusBarHeight())

            // 用于显示 Loading、Empty等布局的自定义MultiTypeLayout
            multiTypeLayout.bindContext(context)

            // Starts in the content state before initContent runs, so a subclass may switch to
            // loading or another state from there.
            showContent()
            initContent()
        }
    }

    fun showEmpty() {
        viewBinding.multiTypeLayout.visible(true)
        viewBinding.multiTypeLayout.showChildAt(2)
        viewBinding.scrollView.visible(false)
    }

    fun showContent() {
        viewBinding.multiTypeLayout.visible(false)
        viewBinding.multiTypeLayout.showChildAt(0)
        viewBinding.scrollView.visible(true)
    }

    fun showError() {
        viewBinding.multiTypeLayout.visible(true)
        viewBinding.multiTypeLayout.showChildAt(3)
        viewBinding.scrollView.visible(false)
    }

    fun showLoading() {
        viewBinding.multiTypeLayout.visible(true)
        viewBinding.multiTypeLayout.showChildAt(1)
        viewBinding.scrollView.visible(false)
    }

    /** 获取筛选器View最大宽度 */
    fun getFilterMaxWidth(): Int {
        // For a 1080-pixel screen: 1080 / 10 = 108, times 8.5 = 918.0, which converts to 918.
        return (context.screenWidth() / 10 * 8.5).toInt()
    }
}
