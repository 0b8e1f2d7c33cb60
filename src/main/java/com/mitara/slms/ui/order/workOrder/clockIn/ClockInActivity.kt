/*
 * Shows a work order's clock-in screen. It asks ClockInViewModel for clock-in info and waits for
 * the result. On success it either attaches TurnUpClockInFragment or RemotelyClockInFragment to
 * the container, or re-renders the fragment already attached. When signing is allowed, it rebuilds
 * the toolbar's right side from the order's processing type and repair status. Bus events with
 * code 1 reload at once behind a loading indicator, while code 3 delays the reload to the next
 * onResume. onMoreItemClick matches a selected text against the two menu items and opens the
 * matching activity.
 */
package com.mitara.slms.ui.order.workOrder.clockIn

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.busKey as eventKey
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import app.workorder.clockin.MoreItemSelectAction
import app.workorder.clockin.MoreItemsClickListener
import app.order.processing.type.ProcessingType
import app.order.processing.type.RepairStatus
import app.image2.buildToolbarRightText
import com.mitara.base.activity.BaseActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.ui.order.workOrder.clockIn.detail.ClockInDetailActivity
import com.mitara.slms.ui.order.workOrder.zalriLio.ZalriLioActivity

class ClockInActivity : BaseActivity() {
    private val viewModel by viewModels<ClockInViewModel>()
    /**
     * Set by a code-3 bus event and cleared in onResume, so several code-3 events arriving before
     * the screen resumes still cause only one reload.
     */
    private var needsRefresh = false
    override fun hasMultiTypeLayout(): Boolean {
        return true
    }

    override fun getContentLayoutId(): Int {
        return R.layout.common_activity_container
    }

    /**
     * An item's text also serves as its identity: onMoreItemClick compares the selected
     * CharSequence against it, so editing a label changes which branch matches.
     */
    val clockInItem = MoreItem(R.drawable.bg_details_punch_time, "打卡详情")
    val makeUpItem = MoreItem(R.drawable.bg_details_make_up_card, "补卡申请")

    override fun initData(bundle: Bundle?) {
        viewModel.workOrderId = intent.getStringExtra("work_id_param")
        // Defaults to true when the extra is absent, and it decides whether any toolbar menu is
        // built below.
        viewModel.allowSign = intent.getBooleanExtra("workOrderDetailEntrance", true)
        toolbarVisible = true
        titleView?.text = ""
        // Child 1 of multiTypeLayout is shown before every request (here and in onResume), child 0
        // after a successful result and child 3 after a failed one.
        viewModel.result.observe(this) { apiResponse ->
            dismissLoading()
            if (apiResponse.isSuccessful) {
                multiTypeLayout?.showChildAt(0)
                val clockInInfo = viewModel.clockInInfo
                if (clockInInfo != null) {
                    val fragmentManager = supportFragmentManager
                    // Fragments are created only when none are attached, so later results, such as
                    // those after a reload, go to the existing fragment through renderClockInInfo
                    // instead of replacing it. A disposeType of exactly 2 picks
                    // TurnUpClockInFragment, and any other value, null included, picks
                    // RemotelyClockInFragment.
                    if (fragmentManager.fragments.isEmpty()) {
                        if (clockInInfo.workOrderDetailInfo?.disposeType == 2) {
                            val clockInfofragment =
                                TurnUpClockInFragment()
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.container, clockInfofragment)
                                .show(clockInfofragment).commitAllowingStateLoss()
                            toolbarVisible = true
                            titleView?.text = "出差签到"
                        } else {
                            val clockInfofragment =
                                RemotelyClockInFragment()
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.container, clockInfofragment)
                                .show(clockInfofragment).commitAllowingStateLoss()
                            toolbarVisible = true
                            titleView?.text = "计时打卡"
                        }
                    } else {
                        for (fragment in fragmentManager.fragments) {
                            if (fragment is TurnUpClockInFragment) {
                                fragment.renderClockInInfo(clockInInfo)
                            }
                            if (fragment is RemotelyClockInFragment) {
                                fragment.renderClockInInfo(clockInInfo)
                            }
                        }
                    }
                    // Cleared on every successful result so repeated reloads don't stack duplicate
                    // menu views.
                    rightContainer?.removeAllViews()
                    //签到
                    if (viewModel.allowSign) {
                        //右侧菜单
                        val moreItems = arrayListOf<MoreItem>()
                        moreItems.add(clockInItem)
                        // A null disposeType is treated as 1, and any value other than
                        // REMOTE_PROCESSING.type maps to on-site processing.
                        val disposeType = clockInInfo.workOrderDetailInfo?.disposeType ?: 1
                        val processingType =
                            if (disposeType == ProcessingType.REMOTE_PROCESSING.type) {
                                ProcessingType.REMOTE_PROCESSING
                            } else {
                                ProcessingType.ON_SITE_PROCESSING
                            }
                        val orderStatus = clockInInfo.workOrderDetailInfo?.status ?: 0
                        // Any status that matches none of the listed constants falls to CANCELLED.
                        // A null status becomes 0 first, so it lands there too unless 0 is one of
                        // those constants.
                        val typeBean = when (orderStatus) {
                            RepairStatus.RETURNED.status -> {
                                RepairStatus.RETURNED
                            }

                            RepairStatus.TO_BE_CONFIRMED.status -> {
                                RepairStatus.TO_BE_CONFIRMED
                            }

                            RepairStatus.PROCESSING.status -> {
                                RepairStatus.PROCESSING
                            }

                            RepairStatus.COMPLETED.status -> {
                                RepairStatus.COMPLETED
                            }

                            RepairStatus.CANCELLED.status -> {
                                RepairStatus.CANCELLED
                            }

                            else -> RepairStatus.CANCELLED
                        }
                        // The make-up item is added only for an order that is both PROCESSING and
                        // on site. Such an order gets two items and takes the icon branch. Every
                        // other combination keeps just the clock-in item, which is shown as text.
                        if (typeBean == RepairStatus.PROCESSING
                            && processingType == ProcessingType.ON_SITE_PROCESSING
                        ) {
                            moreItems.add(makeUpItem)
                        }

                        if (moreItems.size == 1) {
                            addToRightContainer(
                                buildToolbarRightText(
                                    this,
                                    moreItems[0].text ?: "",
                                    MoreItemSelectAction(moreItems, this)
                                )
                            )
                        } else {
                            // With two items the toolbar shows a single "more" icon, and the item
                            // list itself is not passed on from here.
                            val imageView = ImageView(this)
                            imageView.setPadding(
                                10.dpToPx(),
                                2.dpToPx(),
                                0.dpToPx(),
                                2.dpToPx()
                            )
                            imageView.setImageResource(R.drawable.bg_details_more)
                            imageView.setOnClickListener(MoreItemsClickListener(this))
                            addToRightContainer(imageView)
                        }

                    }
                }
            } else {
                multiTypeLayout?.showChildAt(3)
            }
        }
        val eventSource = LiveBus.of(eventKey()) as TagEventSource
        eventSource.observe(this, Observer<Any?> { event ->
            if (event is EventData) {
                // Code 1 reloads at once. showLoading here is paired with dismissLoading in the
                // result observer.
                if (event.code == 1) {
                    showLoading()
                    viewModel.getInfo()
                }
                // Code 3 only marks the data stale, and the reload itself happens in onResume.
                if (event.code == 3) {
                    needsRefresh = true
                }
            }
        })
        multiTypeLayout?.showChildAt(1)
        //请求详情信息
        viewModel.getInfo()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than in the event handler means an event received while another
        // screen is on top refreshes this one only when it returns to the foreground.
        if (needsRefresh) {
            needsRefresh = false
            multiTypeLayout?.showChildAt(1)
            viewModel.getInfo()
        }
    }

    fun onMoreItemClick(seq: CharSequence?) {
        when (seq) {
            clockInItem.text -> {
                val orderId = viewModel.workOrderId
                val intent =
                    Intent(
                        this,
                        ClockInDetailActivity::class.java
                    )
                // The detail screen receives the order id under "work_id_param", the same key this
                // activity reads in initData.
                intent.putExtra("work_id_param", orderId)
                startActivity(intent)
            }

            makeUpItem.text -> {
                val orderId = viewModel.workOrderId
                val intent =
                    Intent(
                        this,
                        ZalriLioActivity::class.java
                    )
                intent.putExtra("workOrderId", orderId)
                // The explicit String? cast selects the String overload of putExtra for the null
                // value, so the make-up screen gets no approval id.
                intent.putExtra("ApprovalId", null as String?)//补卡申请Id
                startActivity(intent)
            }
        }
    }
}
