/*
 * Hosts the approval list screen. The title bar add button opens AddReimbursementOrderActivity,
 * and a view pager holds four ApprovalListFragment pages, one per ApprovalListType. Order matters
 * in initData: fragments go into pagerAdapter before it is attached, and tab texts are set only
 * after setupWithViewPager creates the tabs. LiveBus events posted under this activity's tag drive
 * the pending-approval badge for the activity's lifecycle.
 */
package com.mitara.slms.ui.approval.list

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import approval.nav.ApprovalListType
import app.image2.buildCommonTitleAddView
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import com.mitara.base.ext.busKey as liveBusTag
import com.mitara.base.activity.BaseActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.ApprovalProcessQuantity
import com.mitara.slms.databinding.ActivityApprovalListBinding
import com.mitara.slms.ui.approval.reimbursement.add.AddReimbursementOrderActivity
import com.mitara.slms.view.BehaviorFragmentPagerAdapter

class ApprovalListActivity : BaseActivity() {
    lateinit var binding: ActivityApprovalListBinding

    override fun getContentLayoutId(): Int {
        return R.layout.activity_approval_list
    }

    private val pagerAdapter by lazy {
        BehaviorFragmentPagerAdapter(supportFragmentManager)
    }
    /**
     * Titles are matched to the fragments added below by index, so ME, WAIT, DONE, COPY and these
     * four strings must stay in the same order.
     */
    private val tabTitles by lazy {
        listOf(
            "我提交的",
            "待我审批",
            "我已审批",
            "抄送我的",
        )
    }

    override fun initData(bundle: Bundle?) {
        toolbarVisible = true
        titleView?.text = "申请&审批"
        bindingRootView.apply {
            binding = ActivityApprovalListBinding.bind(this)
        }.run {

            addToRightContainer(buildCommonTitleAddView(this@ApprovalListActivity) {
                startActivity(Intent(this@ApprovalListActivity, AddReimbursementOrderActivity::class.java).putExtra("reimbursementOrderId", null as String?))
            }.apply { id = R.id.ivAdd; contentDescription = "新增报销单" })
            pagerAdapter.addFragment(ApprovalListFragment.newInstance(ApprovalListType.ME))
            pagerAdapter.addFragment(ApprovalListFragment.newInstance(ApprovalListType.WAIT))
            pagerAdapter.addFragment(ApprovalListFragment.newInstance(ApprovalListType.DONE))
            pagerAdapter.addFragment(ApprovalListFragment.newInstance(ApprovalListType.COPY))
            binding.viewPager.apply {
                adapter = pagerAdapter
                offscreenPageLimit = pagerAdapter.count  // 预加载所有Fragment
                currentItem = 0
            }

            binding.tabLayout.apply {
                // This call creates the tabs from the adapter's pages. getTabAt with !! assumes
                // there are at least as many tabs as titles, which holds while four fragments are
                // added.
                setupWithViewPager(binding.viewPager)
                for (i in tabTitles.indices) {
                    getTabAt(i)!!.text = tabTitles[i]
                }
            }

            // 注册事件监听
            (LiveBus.of(liveBusTag(this@ApprovalListActivity)) as TagEventSource)
                .observe(this@ApprovalListActivity, Observer { event ->
                    when (event) {
                        is EventData -> {
                            // Only code 1 is handled; other codes and non-EventData events are
                            // ignored.
                            when (event.code) {
                                1 -> {
                                    // 待我审批数量角标
                                    val approvalProcessQuantity = event.data as ApprovalProcessQuantity?
                                    if (approvalProcessQuantity ?.wait==0){
                                        binding.redDotView.hideDot()
                                    }else binding.redDotView.setRedDotNumber(if ((approvalProcessQuantity?.wait?:0)>99) "99+" else  (approvalProcessQuantity?.wait?:0).toString() )
                                }
                            }
                        }
                    }
                })

        }
    }

}
