/*
 * Drawer popup that pages TemplateBean items from TemplateRepository into a refreshable list.
 * TemplateItemAdapter binds those rows and also exposes the chosen template. On creation the popup
 * switches to its list child and starts a refresh. The sure button dismisses the popup and then
 * passes the selection, which may be null, to sureClick. The reset button only dismisses.
 */
package com.mitara.slms.popup.template

import android.content.Context
import android.view.View

import com.mitara.base.popup.BaseSmartRefreshDrawerPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.TemplateBean

import kotlinx.coroutines.CoroutineExceptionHandler

import app.template.repository.TemplateRepository
import app.template.ui.TemplateItemAdapter
import com.mitara.base.ext.UiUtils as ResourceUtils
import com.mitara.base.ext.setLayoutSize

class TemplateDownloadPop(context: Context, val sureClick: (TemplateBean?) -> Unit) : BaseSmartRefreshDrawerPopupView<TemplateBean>(context) {

    internal val pagingSource = TemplateRepository()
    internal val selection = TemplateItemAdapter()

    override suspend fun loadPage(page: Int, exceptionHandler: CoroutineExceptionHandler): List<*>? {
        // Returns null when the repository response itself is null.
        return pagingSource.getTemplates(page = page)?.result
    }

    override fun showLoading() {
        // Registers selection as the binder for TemplateBean rows, so the rows it binds are the
        // ones whose choice feeds sureClick.
        adapter.register(TemplateBean::class.java,selection)
    }

    override fun onCreate() {
        // Shows the second child of the multi-type layout; this step is skipped when that layout
        // is null.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    /**
     * Pads the bar by the status bar height and sets the container to nine tenths of the screen
     * width, dividing first: a width of 1085 gives 108 × 9 = 972.
     */
    override fun initContentView() {

        //状态栏沉浸占位
        findViewById<View>(R.id.barLay).setPadding(0,ResourceUtils.getStatusBarHeight(context),0,0)

        //宽度为屏幕宽度的十分之九
        findViewById<View>(com.baidu.alllocation.R.id.container).setLayoutSize(ResourceUtils.getScreenWidth(context)/10*9,-1)

        //重置关闭点击
        findViewById<View>(R.id.flReset).setOnClickListener {
            // Closes without calling sureClick.
            dismiss()
        }

        //确定关闭点击
        findViewById<View>(R.id.flSure).setOnClickListener {

            // The callback runs after dismissal and reads selectedTemplate at that moment.
            dismissWithRunnable = Runnable {
                sureClick.invoke(selection.selectedTemplate)
            }

            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_template_download
    }
}
