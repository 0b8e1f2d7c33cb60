/*
 * Shows a paged, pull-to-refresh list of comments for a work order, customer or follow-up record.
 * newInstance packs the settings into the fragment arguments, and onCreate and initView copy them
 * into CommentListViewModel. initView then applies them to the shared row delegate and the
 * CommentPopup and starts the first load. loadPage asks the view model for one page at a time.
 * Reloads come from the popup's refresh callback and from an event with code 1 posted under the
 * fragment's bus tag. The delegate reads viewModel.refreshOnResume only when first accessed, so
 * onCreate has to set that value before then.
 */
package com.mitara.slms.ui.comment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.livebus.LiveBus as LiveDataBus
import app.livebus.observer.TagEventSource
import com.mitara.base.ext.busKey as TAG
import com.mitara.base.ext.busKey as name
import com.mitara.base.ext.postEvent
import com.mitara.base.ext.showPopup
import app.customform.list.popup.callback.CommentOriginType as CommentType
import app.comment.adapter.CommentItemDelegate
import androidx.core.view.isVisible
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.CommentListData
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.databinding.FragmentCommentListBinding
import com.mitara.slms.ui.comment.popup.CommentPopup
import com.mitara.slms.ui.comment.vm.CommentListViewModel
import com.mitara.slms.ui.customer.followUpRecords.FollowUpRecordsListFragment
import com.mitara.slms.ui.followUpRecords.AllFollowUpRecordsActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import kotlinx.coroutines.CoroutineExceptionHandler

class CommentListFragment : BaseSmartRefreshListFragment<Any?>() {

    private val viewModel by viewModels<CommentListViewModel>()

    /**
     * Built on first access, and reads refreshOnResume only at that moment; initView later
     * reassigns its type, origin, source and the two flags from the arguments.
     */
    private val paramsLazy by lazy {
        CommentItemDelegate(
            CommentType.WORK_ORDER,
            CommentOrigin(),
            null,
            false,
            true,
            viewModel.refreshOnResume
        )
    }

    /**
     * Non-null only between initView and onDestroyView, so the fragment does not keep a destroyed
     * view tree alive.
     */
    private var binding: FragmentCommentListBinding? = null

    override fun getLayoutId() = R.layout.fragment_comment_list

    /**
     * Registers the comment row delegate for CommentListData items on the list adapter each time
     * this runs.
     */
    override fun showLoading() {
        adapter.register(CommentListData::class.java, paramsLazy)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCommentListBinding.bind(view)
        viewModel.apply {
            arguments?.let {
                // A missing or unknown type string falls back to WORK_ORDER; for example, a value
                // equal to CommentType.CUSTOMER.type selects CUSTOMER.
                sourceType = when (it.getString(ARG_TYPE) ?: CommentType.WORK_ORDER.type) {
                    CommentType.CUSTOMER.type -> CommentType.CUSTOMER
                    CommentType.FOLLOW_RECORD.type -> CommentType.FOLLOW_RECORD
                    else -> CommentType.WORK_ORDER
                }
                // A missing origin gives a fresh CommentOrigin, so origin is never null
                // afterwards.
                origin = it.getSerializable(KEY_ORIGIN) as CommentOrigin? ?: CommentOrigin()
                workOrderId = it.getString(KEY_SOURCE_ID)
                keyword = it.getString(KEY_COMMENT_ID)
                // getInt gives 0 for an absent key, but newInstance always stores a value, with -1
                // as the default.
                visibleFilter = it.getInt(KEY_VISIBLE_FILTER)
                enabled = it.getBoolean(KEY_ENABLED)
                autoLoad = it.getBoolean(KEY_AUTO_RELOAD)
            }
        }
        // Pushes the parsed settings into the delegate, then redraws the rows already bound so
        // they pick up the new values.
        paramsLazy.apply {
            commentType = viewModel.sourceType
            origin = viewModel.origin
            source = viewModel.workOrderId
            canEdit = viewModel.autoLoad
            canClickItem = viewModel.enabled
            this@CommentListFragment.adapter.notifyDataSetChanged()
        }
        binding!!.let { binding ->
            binding.contentLayout.isVisible = viewModel.autoLoad
            CommentPopup(requireContext()).apply {
                setType(viewModel.sourceType)
                setCommentOrigin(viewModel.origin)
                setTargetId(viewModel.workOrderId)
                setCommentId(viewModel.keyword)
                // After the popup reports a change, other screens showing the same comments are
                // told to reload before this list refreshes. WORK_ORDER posts code 2 to
                // WorkOrderDetailActivity. FOLLOW_RECORD posts code 3 under both
                // FollowUpRecordsListFragment keys (customer and opportunity suffixes) and to
                // AllFollowUpRecordsActivity. CUSTOMER notifies no other screen.
                setOnRefreshCommentListCallback {
                    when (viewModel.sourceType) {
                        CommentType.WORK_ORDER -> {
                            WorkOrderDetailActivity::class.postEvent(2)
                        }
                        CommentType.FOLLOW_RECORD -> {
                            FollowUpRecordsListFragment::class.name.let {
                                LiveDataBus.post(it + CommentOrigin.Origin.CUSTOMER.originName, EventData(3, null))
                                LiveDataBus.post(it + CommentOrigin.Origin.OPPORTUNITY.originName, EventData(3, null))
                                AllFollowUpRecordsActivity::class.postEvent(3)
                            }
                        }
                        else -> {
                        }
                    }
                    setRefreshing(true)
                }
                // The input view is disabled so it takes neither focus nor touch input.
                binding.inputView.run {
                    isFocusable = false
                    isEnabled = false
                    isClickable = false
                    isFocusableInTouchMode = false
                }
                binding.divider.setOnClickListener {
                    // The popup is destroyed when dismissed and opens the soft keyboard when
                    // shown.
                    showPopup { builder ->
                        builder.popupInfo.isDestroyOnDismiss = true
                        builder.popupInfo.autoOpenSoftInput = true
                    }
                }
                // Opens CommentActivity with the same type, origin and target id; the comment id
                // is not passed along.
                binding.iconImage.setOnClickListener {
                    requireContext().let {
                        startActivity(
                            CommentActivity.createIntent(
                                it,
                                viewModel.sourceType,
                                viewModel.origin,
                                viewModel.workOrderId,
                            )
                        )
                    }
                }
                // Reload the list when an event with code 1 is posted under this fragment's tag
                this@CommentListFragment.TAG.let { tag ->
                    (LiveDataBus.of(tag) as TagEventSource).observe(
                        this@CommentListFragment,
                        (Observer<Any?> {
                            // Any other payload, or an EventData with a different code, is
                            // ignored.
                            if (it is EventData && it.code == 1) {
                                multiTypeLayout?.showChildAt(1)
                                setRefreshing(true)
                            }
                        })
                    )
                }
            }
        }
        // The first load runs each time the view is created, after the delegate, popup and bus
        // observer are set up.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    /**
     * Returns null when getCommentList yields null; otherwise returns the response's result field.
     */
    override suspend fun loadPage(page: Int, exceptionHandler: CoroutineExceptionHandler): Any? {
        return viewModel.getCommentList(page)?.result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to true when the fragment has no arguments. This runs before initView first
        // touches paramsLazy, so the delegate sees this value.
        viewModel.refreshOnResume = arguments?.getBoolean(KEY_REFRESH) ?: true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {

        /**
         * Every parameter is stored in the bundle, including the defaults: visibleFilter -1, and
         * autoLoad, enabled and refresh all true. onCreate and initView read the values back under
         * the same keys.
         */
        fun newInstance(
            type: CommentType, commentOrigin: CommentOrigin, sourceId: String? = null, commentId: String? = null,
            visibleFilter: Int = -1, autoLoad: Boolean = true, enabled: Boolean = true, refresh: Boolean = true,
        ): CommentListFragment {
            return CommentListFragment().apply {
                Bundle().apply {
                    putString(ARG_TYPE, type.type)
                    putSerializable(KEY_ORIGIN, commentOrigin)
                    putString(KEY_SOURCE_ID, sourceId)
                    putString(KEY_COMMENT_ID, commentId)
                    putInt(KEY_VISIBLE_FILTER, visibleFilter)
                    putBoolean(KEY_AUTO_RELOAD, autoLoad)
                    putBoolean(KEY_ENABLED, enabled)
                    putBoolean(KEY_REFRESH, refresh)
                }.let {
                    arguments = it
                }
            }
        }

        /**
         * The readers look up these key strings exactly, so renaming one here changes which value
         * both the writer and the readers use.
         */
        private const val ARG_TYPE = "CommentType"
        private const val KEY_ORIGIN = "commentOrigin"
        private const val KEY_SOURCE_ID = "targetId"
        private const val KEY_COMMENT_ID = "commentId"
        private const val KEY_VISIBLE_FILTER = "customerVisible"
        private const val KEY_ENABLED = "showCustomerVisibleTag"
        private const val KEY_AUTO_RELOAD = "edit"
        private const val KEY_REFRESH = "new_tag"
    }
}
