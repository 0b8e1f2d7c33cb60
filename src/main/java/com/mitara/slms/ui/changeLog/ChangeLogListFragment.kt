/*
 * Shows a paged list of change-log entries of several kinds for one business record. newInstance
 * packs the record type, id and a background colour resource into the arguments. initView copies
 * the type and id into the view model and starts a refresh. loadPage fetches each page through the
 * view model, and the adapter matches each entry to the binder registered for its class. After the
 * first load, onResume starts another refresh.
 */
package com.mitara.slms.ui.changeLog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.fragment.app.viewModels
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.ChangeLogFile
import com.mitara.slms.bean.ChangeLogImageVideo
import com.mitara.slms.bean.ChangeLogPhone
import com.mitara.slms.bean.ChangeLogRatingStar
import com.mitara.slms.bean.ChangeLogSignature
import com.mitara.slms.bean.ChangeLogText
import com.mitara.slms.bean.ChangeLogTitle
import com.mitara.slms.bean.ChangeLogWorkOrderCode
import com.mitara.base.ext.resColor as toResColor
import com.mitara.slms.ui.changeLog.ChangeLogType
import app.changelog.item.FileItemBinder
import app.changelog.item.ImageVideoItemBinder
import app.changelog.item.PhoneItemBinder
import app.changelog.item.RatingStarItemBinder
import app.changelog.item.SignatureItemBinder
import app.changelog.item.TextItemBinder
import app.changelog.item.TitleItemBinder
import app.changelog.item.WorkOrderCodeItemBinder
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 变更记录列表 Fragment
 */
class ChangeLogListFragment : BaseSmartRefreshListFragment<Any>() {

    private val viewModel: ChangeLogListViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_change_log_list

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            viewModel.keyword = bundle.getString(PARAM_ID)

            // A missing type falls back to ServiceOrder's text, and any unknown string also maps
            // to ServiceOrder. For example, WorkOrder.text() maps back to WorkOrder.
            val type = bundle.getString(PARAM_PARENT_TYPE) ?: ChangeLogType.ServiceOrder.text()
            viewModel.businessType = when (type) {
                ChangeLogType.ServiceOrder.text() -> ChangeLogType.ServiceOrder
                ChangeLogType.WorkOrder.text() -> ChangeLogType.WorkOrder
                ChangeLogType.Equipment.text() -> ChangeLogType.Equipment
                ChangeLogType.Customer.text() -> ChangeLogType.Customer
                ChangeLogType.Business.text() -> ChangeLogType.Business
                ChangeLogType.Plan.text() -> ChangeLogType.Plan
                else -> ChangeLogType.ServiceOrder
            }

            // getInt returns 0 for a missing key, so 0 means no colour was supplied and the layout
            // keeps its own background. A non-zero value is a colour resource id, resolved through
            // toResColor.
            bundle.getInt(PARAM_BACKGROUND_COLOR).takeIf { it != 0 }?.let {
                requireView().findViewById<LinearLayout>(R.id.root_layout)
                    .setBackgroundColor(it.toResColor())
            }
        }
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override suspend fun loadPage(
        page: Int,
        coroutineExceptionHandler: CoroutineExceptionHandler
    ): List<Any>? {
        val result = viewModel.getChangeLogList(page)

        // A null response or a null result list both reach the base class as null.
        return result?.result
    }

    override fun showLoading() {
        // The adapter picks a binder by each entry's Java class, so the objects loadPage returns
        // must be instances of these eight classes to be drawn.
        adapter.run {
            register(ChangeLogTitle::class.java, TitleItemBinder())
            register(ChangeLogWorkOrderCode::class.java, WorkOrderCodeItemBinder())
            register(ChangeLogPhone::class.java, PhoneItemBinder())
            register(ChangeLogText::class.java, TextItemBinder())
            register(ChangeLogRatingStar::class.java, RatingStarItemBinder())
            register(ChangeLogSignature::class.java, SignatureItemBinder())
            register(ChangeLogFile::class.java, FileItemBinder())
            register(ChangeLogImageVideo::class.java, ImageVideoItemBinder())
        }
    }

    override fun onResume() {
        super.onResume()
        // Only returns after the first load reload the list; initView already starts the first
        // load.
        if (!isFirstLoad) {
            setRefreshing(true)
        }
    }

    companion object {

        private const val PARAM_PARENT_TYPE = "type_param"

        private const val PARAM_ID = "id_param"

        private const val PARAM_BACKGROUND_COLOR = "backgroundColor_param"

        @JvmStatic
        fun newInstance(
            type: ChangeLogType,
            id: String?,
            @ColorRes backgroundColor: Int
        ): ChangeLogListFragment {
            val args = Bundle()

            // The type is stored as its text and turned back into an enum by the when block in
            // initView, so each type's text must stay distinct.
            args.putString(PARAM_PARENT_TYPE, type.text())
            args.putString(PARAM_ID, id)
            // Passing 0 here leaves the background unchanged.
            args.putInt(PARAM_BACKGROUND_COLOR, backgroundColor)

            val fragment = ChangeLogListFragment()
            fragment.arguments = args

            return fragment
        }

    }

}
