/*
 * Wraps every screen in a shared shell layout with a status bar strip, a toolbar (back view, title
 * and right-hand container) and a content area. Style settings live in private backing fields
 * seeded from Feedback.placeholders. Their setters update the views through safe calls, so
 * assigning them before initViews only stores the value. initViews runs from
 * BaseAppCompatActivity.onCreate after setContentView. It looks up the shell views, inflates the
 * subclass layout into root_container (optionally wrapped in a MultiTypeLayout) and reapplies
 * every stored style, then calls afterInitViews and initData in that order.
 */
package com.mitara.base.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dorvovio.library.MultiTypeLayout
import app.res.drawable.Feedback
import com.mitara.slms.R.layout as Layouts
import com.mitara.slms.R.id as ViewTags
import app.base.support.listener.BackClickListener
import com.mitara.base.ext.getStatusBarHeight

abstract class BaseActivity : com.mitara.base.activity.BaseAppCompatActivity() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    // ========== 基础布局 ==========
    var rootContainer: LinearLayout? = null
    var statusBarView: View? = null
    var toolbar: RelativeLayout? = null
    var backView: TextView? = null
    var titleView: TextView? = null
    var rightContainer: LinearLayout? = null

    // ========== 运行时内容容器 ==========
    open var multiTypeLayout: MultiTypeLayout? = null

    // ========== 回调 ==========
    @JvmField
    var backClickListener: ((View) -> Unit)? = null

    // ========== 状态字段 ==========
    val defaults = Feedback.placeholders

    /**
     * The backing fields hold each value while the views do not exist yet; the public properties
     * below read them and copy every write onto the views.
     */
    private var _statusBarVisible: Boolean = true
    @ColorRes
    private var _statusBarColorRes: Int = defaults.backgroundColor

    private var _toolbarVisible: Boolean = false
    @ColorRes
    private var _toolbarColorRes: Int = defaults.toolbarColor

    @ColorRes
    private var _titleColorRes: Int = defaults.titleColor
    private var _titleSize: Float = defaults.titleSize
    private var _titleTypeface: Typeface = defaults.typeface

    private var _backText: String = defaults.backText
    @ColorRes
    private var _backColorRes: Int = defaults.backTextColor
    private var _backTextSize: Float = defaults.backTextSize
    @DrawableRes
    private var _backIconRes: Int = defaults.iconRes

    var statusBarVisible: Boolean
        get() = _statusBarVisible
        set(value) {
            _statusBarVisible = value
            statusBarView?.visibility = if (value) View.VISIBLE else View.GONE
        }

    var statusBarColorRes: Int
        get() = _statusBarColorRes
        set(value) {
            _statusBarColorRes = value
            statusBarView?.setBackgroundColor(ContextCompat.getColor(this, value))
        }

    var toolbarVisible: Boolean
        get() = _toolbarVisible
        /**
         * The setter gets a different JVM name because the explicit setToolbarVisible(Boolean)
         * function below would otherwise have the same JVM signature.
         */
        @JvmName("applyToolbarVisible") set(value) {
            _toolbarVisible = value
            toolbar?.visibility = if (value) View.VISIBLE else View.GONE
        }

    /** The screens' form of `toolbarVisible = visible`. */
    fun setToolbarVisible(visible: Boolean) {
        toolbarVisible = visible
    }

    var toolbarColorRes: Int
        get() = _toolbarColorRes
        set(value) {
            _toolbarColorRes = value
            toolbar?.setBackgroundColor(ContextCompat.getColor(this, value))
        }

    var titleColorRes: Int
        get() = _titleColorRes
        set(value) {
            _titleColorRes = value
            titleView?.setTextColor(ContextCompat.getColor(this, value))
        }

    var titleSize: Float
        get() = _titleSize
        set(value) {
            _titleSize = value
            // TextView.textSize is set in sp, so titleSize and backTextSize are sp values.
            titleView?.textSize = value
        }

    var titleTypeface: Typeface
        get() = _titleTypeface
        set(value) {
            _titleTypeface = value
            titleView?.typeface = value
        }

    var backText: String
        get() = _backText
        set(value) {
            _backText = value
            backView?.text = value
        }

    var backColorRes: Int
        get() = _backColorRes
        set(value) {
            _backColorRes = value
            backView?.setTextColor(ContextCompat.getColor(this, value))
        }

    var backTextSize: Float
        get() = _backTextSize
        set(value) {
            _backTextSize = value
            backView?.textSize = value
        }

    var backIconRes: Int
        get() = _backIconRes
        set(value) {
            _backIconRes = value
            // Puts the icon on the left of the back text and clears the other three compound
            // drawables; 0 means no icon.
            backView?.setCompoundDrawablesWithIntrinsicBounds(value, 0, 0, 0)
        }

    // ========== 生命周期 ==========
    override fun createContentView(): View =
        layoutInflater.inflate(Layouts.root_base_view_container, null, false)

    /**
     * Runs once from BaseAppCompatActivity.onCreate, after the shell returned by createContentView
     * has been set as the content view, so findViewById resolves the shell's ids.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // 获取基础布局节点
        rootContainer = findViewById(ViewTags.root_container)
        statusBarView = findViewById(ViewTags.root_status_bar)
        toolbar = findViewById(ViewTags.root_toolbar)
        backView = findViewById(ViewTags.tv_toolbar_back)
        titleView = findViewById(ViewTags.tv_toolbar_title)
        rightContainer = findViewById(ViewTags.linearLayout_toolbar_right)

        // 按状态栏高度设置 statusBarView 高度
        statusBarView?.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            getStatusBarHeight(this)
        )

        // 初始隐藏右侧区域，等待子界面显式启用
        rightContainer?.visibility = View.GONE

        // With a layout id of 0, no content is added and bindingRootView keeps the shell view set
        // by the superclass. Otherwise bindingRootView is replaced by the inflated content layout,
        // which is what subclasses see afterwards.
        if (getContentLayoutId() != 0) {
            // 创建内容视图并放入 root_container
            bindingRootView = LayoutInflater.from(this).inflate(getContentLayoutId(), null)
            val contentParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

            if (hasMultiTypeLayout()) {
                // 使用 MultiTypeLayout 包裹内容
                multiTypeLayout = MultiTypeLayout(this).apply {
                    val wrapped = bindingRootView
                    // The child at index 0 of the new MultiTypeLayout is removed, and the content
                    // takes its slot, made visible, with MultiTypeLayout.MATCH_PARAMS.
                    removeViewAt(0)
                    wrapped.visibility = View.VISIBLE
                    addView(wrapped, 0, MultiTypeLayout.MATCH_PARAMS)

                    // 设置各状态下显示的视图
                    replaceLoadingView(defaults.createLoadingView(this@BaseActivity))
                    // The loading, empty, error and no-network views are all built from
                    // Feedback.placeholders for this activity.
                    replaceEmptyView(defaults.createNoDataView(this@BaseActivity))
                    replaceErrorView(defaults.createNotFoundView(this@BaseActivity))
                    replaceNoNetworkView(defaults.createNoNetworkView(this@BaseActivity))

                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                // Only the wrapper goes into root_container; the content is reachable through
                // multiTypeLayout and bindingRootView.
                rootContainer?.addView(multiTypeLayout, contentParams)
            } else {
                rootContainer?.addView(bindingRootView, contentParams)
            }
        }

        // 应用当前样式设置
        statusBarColorRes = statusBarColorRes
        // These self-assignments, like the statusBarColorRes one above, run each setter now that
        // the views exist. They copy the stored values, either the defaults or values a subclass
        // set before initViews, onto the views.
        statusBarVisible = statusBarVisible
        toolbarColorRes = toolbarColorRes
        toolbarVisible = toolbarVisible
        titleColorRes = titleColorRes
        titleSize = titleSize
        titleTypeface = titleTypeface
        backText = backText
        backColorRes = backColorRes
        backTextSize = backTextSize
        backIconRes = backIconRes
        // The back view always gets a BackClickListener built from this activity, while
        // setBackClickListener below only stores the lambda in backClickListener.
        backView?.setOnClickListener(BackClickListener(this))

        // afterInitViews runs before initData, so subclass view changes are in place when initData
        // starts.
        afterInitViews(savedInstanceState)
        initData(savedInstanceState)
    }

    /**
     * 初始化完成后的额外步骤
     */
    open fun afterInitViews(savedInstanceState: Bundle?) {

    }

    // ========== Toolbar 快捷方法 ==========
    open fun showTitle(title: String?) {
        // Showing a title always makes the toolbar visible, and a null title clears the text.
        toolbarVisible = true
        titleView?.text = title
    }

    open fun setBackClickListener(listener: ((View) -> Unit)) {
        backClickListener = listener
    }

    /**
     * 向 Toolbar 右侧容器添加一个子 View。
     */
    fun addToRightContainer(
        view: View,
        layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
    ) {
        // The right container starts hidden in initViews and becomes visible on the first add. By
        // default each child wraps its width and fills the toolbar height.
        rightContainer?.visibility = View.VISIBLE
        rightContainer?.addView(view, layoutParams)
    }

    /**
     * 初始化数据。
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 是否使用多类型布局（Loading/Error/Empty/No Network）
     */
    open fun hasMultiTypeLayout(): Boolean = false

}
