/*
 * Shows a paged, refreshable list of alert solutions filtered by conditions held in the view
 * model. The intent gives the model number id and name and an optional WarningInfo. When that info
 * is present, its content and location id become the first conditions and its type id is set on
 * the view model. A filter popup, prefilled from the same data, replaces all conditions through
 * its callback and asks for a refresh. Each page is fetched by loadPage through the view model,
 * while showLoading is overridden to set up the list's spacing and row binder.
 */
package com.mitara.slms.ui.news.alert

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.mitara.base.ext.dp
import com.mitara.base.ext.showPopup
import app.alert.solution.adapter.AlertSolutionBinder
import app.image2.newToolbarRightIcon
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.slms.R
import com.mitara.slms.bean.AlertInfo
import com.mitara.slms.bean.AlertSolution
import com.mitara.slms.bean.Cond
import com.mitara.slms.ui.news.alert.popup.AlertSolutionListMoreFilterPopup
import com.mitara.slms.ui.news.alert.vm.AlertSolutionListViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class AlertSolutionListActivity : BaseSmartRefreshActivity<Any?>() {

    private var modelNoName: String? = null
    private val viewModelDelegate = ViewModelLazy(AlertSolutionListViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    val viewModel: AlertSolutionListViewModel get() = viewModelDelegate.value
    override fun getContentLayoutId(): Int = R.layout.layout_common_list
    /**
     * 带过来的条件
     */
    private var warningInfo: AlertInfo.WarningInfo? = null
    private var itemDecorationAdded = false

    override fun initData(bundle: Bundle?) {
        viewModel.modelNoId = intent.getStringExtra("modelNoId")
        modelNoName = intent.getStringExtra("modelNoName")
        // Null when the extra is missing; an extra of another type would throw ClassCastException.
        warningInfo = intent.getSerializableExtra("WarningInfo") as AlertInfo.WarningInfo?
        warningInfo?.let {
            // Clearing first makes the two warning conditions the only ones.
            viewModel.conditions.clear()
            viewModel.conditions.add(Cond(value = it.content, field_name = "warningContent"))
            viewModel.conditions.add(Cond(value = it.warningLocationId, field_name = "warningLocationId"))
            viewModel.warningTypeId = it.warningTypeId
        }
        setToolbarVisible(true)
        titleView?.text = "解决方案"
        val alertSolutionListMoreFilterPopup = AlertSolutionListMoreFilterPopup(this)
        alertSolutionListMoreFilterPopup.modelNumber = modelNoName
        alertSolutionListMoreFilterPopup.type = warningInfo?.type
        alertSolutionListMoreFilterPopup.warningLocation = warningInfo?.source
        alertSolutionListMoreFilterPopup.warningLocationId = warningInfo?.warningLocationId
        alertSolutionListMoreFilterPopup.warningContent = warningInfo?.content
        // The popup's list replaces every earlier condition before the refresh.
        alertSolutionListMoreFilterPopup.setCallback { condList ->
            viewModel.conditions.clear()
            viewModel.conditions.addAll(condList)
            showLoading()
            setRefreshing(true)
        }
        addToRightContainer(newToolbarRightIcon(this, 2131165387) {
            alertSolutionListMoreFilterPopup.showPopup()
        })
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override fun showLoading() {
        // 设置自定义的item高度（实际为间隔区域）
        if (!itemDecorationAdded) {
            recyclerView?.addItemDecoration(RvItemDecoration(bottom = dp(10)))
            // Stays false while recyclerView is null, so a later call retries; once true, the
            // decoration is never added again.
            itemDecorationAdded = recyclerView != null
        }
        adapter.register(AlertSolution::class.java, AlertSolutionBinder())
    }

    override suspend fun loadPage(actionPage: Int, handler: CoroutineExceptionHandler): Any? {
        val it = viewModel.getAlertSolutionList(actionPage)
        // A null response yields a null page; otherwise only the response's result is returned.
        if (it == null) {
            return null
        } else {
            return it.result
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
