/*
 * Shows a feedback's header and records in one list, fed by the view model's LiveData. The first
 * load, a pull to refresh and the bus event all end in getFeedBackInfo. Each result ends the
 * loading dialog and the refresh animation, then either replaces the list or shows the message.
 * The binding sits in a public field that other code reaches through getBinding.
 */
package com.mitara.slms.ui.feedback.details

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.feedback.detail.item.FeedbackHeaderDelegate
import app.feedback.detail.item.FeedbackRecordDelegate
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import com.drakeet.multitype.MultiTypeAdapter
import com.mitara.base.activity.BaseActivity
import com.mitara.base.bean.EventData
import com.mitara.base.ext.busKey
import com.mitara.base.ext.toast
import com.mitara.slms.R
import com.mitara.slms.bean.FeedbackInfo
import com.mitara.slms.databinding.ActivityFeedbackDetailBinding
import feedback.details.handlers.CloseFeedbackClickListener
import unnamed.FeedbackDetailClickListener

/**
 * 意见反馈详情: the feedback of the "id_extra" intent value with its records; the buttons close it,
 * reply to it and add a service order from it. An event with code 2 on this page reloads it.
 */
class FeedBackDetailsActivity : BaseActivity() {

    /**
     * Null until initData runs, so getBinding throws if it is called before then.
     */
    @JvmField
    var binding: ActivityFeedbackDetailBinding? = null

    private val viewModelDelegate = ViewModelLazy(FeedBackDetailsViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    val viewModel: FeedBackDetailsViewModel get() = viewModelDelegate.value

    private val adapter = MultiTypeAdapter()

    override fun getContentLayoutId(): Int = R.layout.activity_feedback_detail

    override fun initData(savedInstanceState: Bundle?) {
        val bind = ActivityFeedbackDetailBinding.bind(bindingRootView)
        binding = bind
        showTitle("反馈详情")
        // Must be set before the first getFeedBackInfo call below; it is null when the intent has
        // no "id_extra".
        viewModel.feedbackId = intent.getStringExtra("id_extra")
        @Suppress("UNCHECKED_CAST")
        adapter.register(FeedbackInfo::class.java as Class<Any>, FeedbackHeaderDelegate())
        adapter.register(Any::class.java, FeedbackRecordDelegate())
        bind.recyclerView.layoutManager = LinearLayoutManager(this)
        bind.recyclerView.adapter = adapter
        bind.refreshLayout.setOnRefreshListener { viewModel.getFeedBackInfo() }
        bind.firstButton.setOnClickListener(CloseFeedbackClickListener(this))
        bind.secondButton.setOnClickListener(FeedbackDetailClickListener(2, this))
        bind.thirdButton.setOnClickListener(FeedbackDetailClickListener(1, this))
        // dismissLoading and finishRefresh run on failure too, so neither the dialog nor the
        // refresh animation stays up. The adapter gets a copy of feedbackItems, not the view
        // model's own list.
        viewModel.feedbackInfoLiveData.observe(this, Observer {
            dismissLoading()
            bind.refreshLayout.finishRefresh()
            if (it.isSuccessful) {
                adapter.items = viewModel.feedbackItems.toList()
                adapter.notifyDataSetChanged()
            } else {
                toast(it.msg)
            }
        })
        (LiveBus.of(busKey(this)) as TagEventSource).observe(this, Observer<Any?> {
            if (it is EventData && it.code == 2) bind.refreshLayout.autoRefresh()
        })
        // Paired with the dismissLoading in the result observer above.
        showLoading()
        viewModel.getFeedBackInfo()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun getBinding(activity: FeedBackDetailsActivity): ActivityFeedbackDetailBinding = activity.binding!!
    }
}
