/*
 * A slide-out panel of extra filters: it fetches form fields through
 * CustomFormMoreFilterRepository and rebuilds them as search items inside a
 * DCCustomFormMoreFilterController. When shown, it loads data only if the controller has no views
 * yet. The state shown follows the request: loading, then error, empty or content. The head's two
 * buttons either dismiss the panel or open a settings popup seeded with the repository's form id
 * and its selected and unselected field lists.
 */
package com.mitara.slms.ui.customForm.list.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.mitara.base.ext.dp
import com.mitara.base.ext.launchRequest as launchCustom
import com.mitara.base.ext.singleClick as onSingleClick
import com.mitara.base.ext.showPopup
import app.scope.coroutine.getViewScope
import ui.customform.filter.settings.RefreshOnSaveCallback
import ui.customform.filter.settings.ResetDirtyFlagAction
import ui.customform.filter.settings.SubmitFilterTask
import app.customform.morefilter.repository.CustomFormMoreFilterRepository
import app.network.style.DcStyle
import com.mitara.slms.R
import com.mitara.slms.base.popup.filter.BaseDrawerFilterPopupView
import com.mitara.slms.ui.customForm.dc.DCCustomFormMoreFilterController

/**
 * 数据列表更多筛选面板
 */
@SuppressLint("ViewConstructor")
class CustomFormMoreFilterPopup(context: Context) : BaseDrawerFilterPopupView(context) {

    /**
     * Assigned in initContent; reading it before then throws UninitializedPropertyAccessException,
     * so getData and onShow rely on initContent having run.
     */
    internal lateinit var mController: DCCustomFormMoreFilterController

    val filterData = CustomFormMoreFilterRepository()

    /**
     * Defaults to a no-op, so holders of this property can call it before setCallback is used.
     */
    internal var callback: (Map<String, Any?>, List<Map<String, Any?>>) -> Unit = { _, _ -> }

    override fun initContent() {
        val headView = LayoutInflater.from(context).inflate(
            R.layout.layout_dc_custom_form_more_filter_head,
            null
        )
        viewBinding.titleContainer.addView(headView)

        // ClickListener kinds: 0 dismisses the panel and 1 opens filter settings.
        headView.findViewById<View>(R.id.btn_clear_filter).setOnClickListener(ClickListener(0, this))
        headView.findViewById<View>(R.id.btn_filter_settings).setOnClickListener(ClickListener(1, this))
        viewBinding.contentLayout.setPadding(15.dp, 4.dp, 15.dp, 15.dp)

        mController = DCCustomFormMoreFilterController(context)
        viewBinding.contentLayout.addView(mController)

        viewBinding.reloadButton.onSingleClick {
            getData()
        }

        viewBinding.confirmText.onSingleClick {
            // Dismisses only when this check passes; SubmitFilterTask runs as the panel closes.
            if (mController.isNoReadyOrNot()) {
                dismissWith(SubmitFilterTask(this))
            }
        }
    }

    /**
     * Loading is shown first. A failed request shows the error state and leaves the controller's
     * views untouched. After a successful request the controller is rebuilt even when
     * selectedFields is empty, so fields left over from an earlier load are cleared.
     */
    internal fun getData() {
        showLoading()
        getViewScope().launchCustom(onError = { _, _ ->
            showError()
        }) {
            filterData.getMoreFilterData()

            if (filterData.selectedFields.isEmpty()) {
                showEmpty()
            } else {
                showContent()
            }

            // Without this, every reload would add a second set of field views below the old ones.
            mController.removeAllViews()
            mController.dcLayout(DcStyle.SEARCH).setViewItems(filterData.selectedFields).build()
        }
    }

    override fun onShow() {
        showContent()
        // A panel that already holds fields keeps them and their input when shown again, with no
        // new request.
        if (mController.childCount <= 0) {
            getData()
        }
    }

    private class ClickListener(
        private val kind: Int,
        private val popup: CustomFormMoreFilterPopup,
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            when (kind) {
                0 -> {
                    popup.dismiss()
                }

                1 -> {
                    // The settings popup gets this panel's current lists, and
                    // RefreshOnSaveCallback is handed this panel.
                    CustomFormMoreFilterFilterSettingsPopup(popup.context).apply {
                        setFormId(popup.filterData.customFormId)

                        setSelectedList(popup.filterData.selectedFields)
                        setUnselectedList(popup.filterData.unselectedFields)

                        setOnCallback(RefreshOnSaveCallback(popup))
                    }.showPopup(builder = ResetDirtyFlagAction)
                }

                else -> throw NullPointerException()
            }
        }
    }

    fun setCallback(callback: (Map<String, Any?>, List<Map<String, Any?>>) -> Unit) {
        this.callback = callback
    }

}
