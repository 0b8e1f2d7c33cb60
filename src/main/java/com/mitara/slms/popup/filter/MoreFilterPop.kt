/*
 * Shows a drawer popup that loads filter conditions for the chosen FilterType, lays them out in a
 * DCCommonController and passes the collected conditions to callback on confirm. initContent
 * builds the title and wires the buttons. onShow loads data only while the controller has no child
 * views. getData fetches, switches between loading, empty, content and error states and rebuilds
 * the controller. The settings entry opens FilterSettingsPop with the repository's field lists,
 * and a callback from that popup runs getData again.
 */
package com.mitara.slms.popup.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.mitara.base.ext.dp2
import com.mitara.base.ext.launchRequest as launchWithError
import com.mitara.base.ext.launchRequest as launchWithLoading
import com.mitara.base.ext.setDebouncedClick as onClickNoRepeat
import com.mitara.base.ext.showPopup
import app.scope.coroutine.viewScope
import app.net.http.ApiEndpoint
import app.network.style.DcStyle
import popup.filter.repository.MoreFilterRepository
import com.mitara.slms.R
import com.mitara.slms.base.popup.filter.BaseDrawerFilterPopupView
import com.mitara.slms.bean.Cond
import com.mitara.slms.ui.dc.DCCommonController

class MoreFilterPop(context: Context) : BaseDrawerFilterPopupView(context) {

    private val filterState = MoreFilterRepository()

    /**
     * Each setter gets a JVM name so it doesn't clash with the explicit setType, setController and
     * setCallback methods, which have the same JVM signatures.
     */
    var type = FilterType.ServiceOrder
        @JvmName("assignType") set
    var controller: DCCommonController? = null
        @JvmName("assignController") set
    private var settingView: TextView? = null
    var callback: (List<Cond>) -> Unit = {}
        @JvmName("assignCallback") set
    var showSet: Boolean = true
    var showTitle: Boolean = true

    fun setCallback(callback: (List<Cond>) -> Unit) {
        this.callback = callback
    }

    fun setController(controller: DCCommonController) {
        this.controller = controller
    }

    fun setType(type: FilterType) {
        this.type = type
    }

    /**
     * url is the endpoint path for each category; Equipment and DialogEquipment share the type
     * string "equipment" but use different paths.
     */
    enum class FilterType(val url: String, val type: String) {
        ServiceOrder(ApiEndpoint.GET_FILTER_SERVICE_ORDER.path, "bw"),
        WorkOrder(ApiEndpoint.GET_FILTER_WORK_ORDER.path, "wo"),
        Business(ApiEndpoint.GET_FILTER_BUSINESS_OPPORTUNITY.path, "opportunity"),
        Customer(ApiEndpoint.GET_FILTER_CUSTOMER.path, "customer"),
        Equipment(ApiEndpoint.GET_FILTER_EQUIPMENT.path, "equipment"),
        DialogEquipment(ApiEndpoint.GET_FILTER_DIALOG_EQUIPMENT.path, "equipment"),
        FollowUpRecord(ApiEndpoint.GET_FILTER_FOLLOW_UP_RECORD.path, "follow_record"),
    }

    override fun initContent() {
        // The title is inflated even when showTitle is false, so the dismiss button and
        // settingView still exist and get listeners, but stay detached from the layout.
        val title = LayoutInflater.from(context).inflate(R.layout.drawer_list_title_view, null)
            .also {
                if (showTitle)
                    viewBinding.titleContainer.addView(it)
            }
        title.findViewById<View>(R.id.reloadButton).setOnClickListener {
            dismiss()
        }
        settingView = title.findViewById(R.id.tv_settings)
        settingView?.setOnClickListener(EditClickListener(this))

        viewBinding.contentLayout.setPadding(15.dp2, 4.dp2, 15.dp2, 15.dp2)

        // A controller passed in before this runs is reused; otherwise a new one is created, and
        // in either case it is added to the content area.
        controller = this.controller ?: DCCommonController(context)
        viewBinding.contentLayout.addView(controller)

        viewBinding.reloadButton.onClickNoRepeat { getData() }
        viewBinding.confirmText.onClickNoRepeat {
            controller?.let {
                // Applies only when isNoReadyOrNot returns true; the params are read when the
                // stored task runs, not at click time.
                if (it.isNoReadyOrNot()) {
                    dismissWith {
                        controller?.getCommonAllParams()?.let(callback)
                    }
                }
            }
        }
    }

    override fun onShow() {
        showContent()
        if (showSet) settingView?.isVisible = true else settingView?.isVisible = false

        controller?.let {
            // An empty controller means nothing has been laid out yet, so loading happens on first
            // show; later shows keep the fields already built.
            if (it.childCount <= 0) {
                getData()
            }
        }
    }

    private class EditClickListener(private val pop: MoreFilterPop) : View.OnClickListener {
        override fun onClick(v: View) {
            when (pop.type) {
                // Service and work orders load the editable field list before the settings open.
                FilterType.ServiceOrder, FilterType.WorkOrder -> pop.viewScope.launchWithLoading(pop.context) {
                    // This runs before openFilterSettings so that the lists it reads come from the
                    // edit request rather than from the last getData call.
                    pop.filterState.getMoreFilterData(pop.type, "edit")
                    openFilterSettings(pop)
                }

                else -> openFilterSettings(pop)
            }
        }
    }

    private companion object {
        fun openFilterSettings(pop: MoreFilterPop) {
            val popup = FilterSettingsPop(pop.context).apply {
                setType(pop.type)
                setSelectedList(pop.filterState.searchConditionFields)
                setUnselectedList(pop.filterState.otherFields)
                // Both callback arguments are ignored; any callback reloads the search fields with
                // a null mode.
                setOnCallback { _, _ -> pop.getData() }
            }

            popup.showPopup(builder = {})
        }
    }

    internal fun getData() {
        // If the request throws, the error view replaces the loading state and the controller
        // keeps its old views, because the rebuild below is never reached.
        showLoading()

        viewScope.launchWithError(onError = { _, _ ->
            showError()
        }) {
            filterState.getMoreFilterData(type, null)
            if (filterState.searchConditionFields.isEmpty()) {
                showEmpty()
            } else {
                showContent()
            }
            // Old views are removed first so repeated loads don't stack fields; with an empty list
            // the empty state shows but the controller is still rebuilt.
            controller?.removeAllViews()
            controller?.dcLayout(DcStyle.SEARCH)?.setDataItems(filterState.searchConditionFields)
                ?.build()
        }
    }

}
