/*
 * Shows a paged, pull-to-refresh list of follow-up records for a customer or an opportunity passed
 * in the arguments bundle. initView copies those arguments into the view model and builds the
 * CommentOrigin shared with the item delegate. It then wires up search, the filter popup and a
 * LiveBus listener; each writes query state to the view model and triggers a refresh. The base
 * list fragment pages through loadPage, which reads that state from the view model.
 */
package com.mitara.slms.ui.customer.followUpRecords

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.mitara.base.ext.busKey as createEventBusKey
import com.mitara.base.ext.singleClick as debounceClick
import com.mitara.base.ext.dp
import app.image2.show
import app.customer.followUpRecords.callbacks.OpenRecordDetailAction
import followup.records.item.FollowUpRecordItem
import app.livebus.LiveBus
import app.livebus.observer.observe
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.bean.OpportunityInfo
import com.mitara.slms.databinding.FragmentFollowUpRecordsListBinding
import com.mitara.slms.ui.customer.followUpRecords.pop.FollowUpRecordsMoreFilterPop
import com.mitara.slms.ui.customer.followUpRecords.vm.FollowUpRecordsViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class FollowUpRecordsListFragment : BaseSmartRefreshListFragment<FollowUpRecords>() {

    val viewModel by viewModels<FollowUpRecordsViewModel>()
    private var _binding: FragmentFollowUpRecordsListBinding? = null
    /**
     * Throws if read before initView binds the view or after onDestroyView clears it.
     */
    val binding get() = _binding!!
    override fun getLayoutId(): Int {
        return R.layout.fragment_follow_up_records_list
    }


    private val commentOrigin: CommentOrigin = CommentOrigin()
    companion object {
        // Both arguments are optional, and the keys must match the ones initView reads back.
        fun newInstance(
            customerInfo: CustomerInfo? = null,
            opportunityInfo: OpportunityInfo? = null
        ) = FollowUpRecordsListFragment().apply {
            arguments = Bundle().apply {
                putSerializable("CustomerInfo", customerInfo)
                putSerializable("OpportunityInfo", opportunityInfo)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentFollowUpRecordsListBinding.bind(view)
        // With no arguments bundle, the view model's customerInfo and opportunityInfo are left as
        // they were.
        arguments?.apply {
            viewModel.customerInfo = getSerializable("CustomerInfo") as CustomerInfo?
            viewModel.opportunityInfo = getSerializable("OpportunityInfo") as OpportunityInfo?
        }

        viewModel.customerInfo?.let {
            commentOrigin.originId = viewModel.customerInfo?.id
            commentOrigin.originName = CommentOrigin.Origin.CUSTOMER.originName
        }

        // This runs after the customer block, so if both infos are present the opportunity id and
        // origin name win.
        viewModel.opportunityInfo?.let {//商机
            commentOrigin.originId = viewModel.opportunityInfo?.id
            commentOrigin.originName = CommentOrigin.Origin.OPPORTUNITY.originName
        }
        // Replaces the placeholder CommentOrigin the delegate was built with, so every item sees
        // the origin chosen above.
        adapterDelegate.value.commentOrigin = commentOrigin
        adapter.notifyDataSetChanged()
        binding.apply {
            searchText.setSearchAction {
                viewModel.keyword = it
                reloadData()
                setRefreshing(true)
            }


            val followUpRecordsMoreFilterPop = FollowUpRecordsMoreFilterPop(requireContext())
            // A value of 0 means the filter is not set
            followUpRecordsMoreFilterPop.setOnCallBack { sortBy, ownerId, dateRange, followType ->
                viewModel.sortOrder = sortBy
                viewModel.ownerId = ownerId
                // With the 0 rule, a dateRange of 0L reaches the view model as null, while sortBy
                // and ownerId pass through unchanged.
                viewModel.dateRange = dateRange.takeIf { it != 0L }
                viewModel.followType = followType.takeIf { it != 0L }
                reloadData()
                setRefreshing(true)
            }

            iconImage.debounceClick {
                followUpRecordsMoreFilterPop.show()
            }

            // The key is built after commentOrigin is filled in, so customer lists and opportunity
            // lists listen on separate channels.
            val tag =
                FollowUpRecordsListFragment::class.createEventBusKey() + commentOrigin.originName
            LiveBus.of(tag)
                .observe(viewLifecycleOwner, { message ->
                    when (message) {
                        is EventData -> {
                            when (message.code) {
                                // Only an EventData with code 3 triggers a refresh; other codes
                                // and other message types are ignored.
                                3 -> {
                                    setRefreshing(true)
                                }


                            }
                        }
                        else -> {}
                    }
                })


        }
    }

    /**
     * Deferred until the first .value, so the view model is not touched while the fragment is
     * being constructed.
     */
    private val adapterDelegate = lazy {
        FollowUpRecordItem(
            CommentOrigin(),
            viewModel.infoFollowRecordCommentEnabled,
            viewModel.businessFollowRecordCommentEnabled,
            OpenRecordDetailAction(this)
        )

    }


    override fun showLoading() {
        recyclerView?.addItemDecoration(
            RvItemDecoration(
                top = 10.dp
            )
        )
        // The delegate is registered for FollowUpRecords, the item type that loadPage returns.
        adapter.register(FollowUpRecords::class.java, adapterDelegate.value)
    }

    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? {
        // A null response gives null, not an empty page.
        return viewModel.getFollowUpRecordsList(page)?.result
    }

    /** Shows the loading popup until the next page arrives (showResult dismisses it). */
    private fun reloadData() = showPopupView()

    override fun lazyLoad() {
        // Switches the multi-type layout to its child at index 1 before the first refresh starts
        // loading.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding does not outlive the fragment's view.
        _binding = null
    }


}
