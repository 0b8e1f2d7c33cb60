/*
 * Shows the details screen for one opportunity, with a header summary and a tabbed pager whose
 * tabs depend on permission flags held by the view model. createIntent stores the id and the
 * initial tab name as extras, and initViews copies both into the view model, shows loading and
 * calls getBusinessInfo. Results come back through two LiveData observers: the load-status one
 * builds the tabs once and toggles the more button, and the business-info one fills the header. A
 * bus event with code 2 repeats the load, and onDestroy detaches the pager adapter.
 */
package com.mitara.slms.ui.melsaTro.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.image2.addPositionDrawables
import app.image2.loadImage
import app.image2.nullToDash
import app.image2.show
import app.melsatro.details.handlers.FollowUpClickListener
import app.melsatro.details.handlers.MoreItemClickHandler
import app.melsatro.details.handlers.TabTitleConfigurator
import app.time.picker.PickerMode
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import app.view.util.ChartViewUtil as ViewUtil
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.formatDate
import com.mitara.base.ext.busKey as getActivityTag
import com.mitara.base.ext.appStatusTagSpan as getResignedTag
import com.mitara.base.ext.getStatusBarHeight
import com.mitara.base.ext.setDebouncedClickListener
import com.mitara.base.ext.showMoreMenu
import com.mitara.base.ext.showToast
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mitara.base.activity.BaseAppCompatActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityMelsaTroDetailsBinding
import com.mitara.slms.ui.melsaTro.details.info.MelsaTroDetailsInfoFragment
import com.mitara.slms.ui.changeLog.ChangeLogListFragment
import com.mitara.slms.ui.customer.followUpRecords.FollowUpRecordsListFragment
import com.mitara.slms.view.MelsaTroDetailsPagerAdapter
import kotlin.reflect.KClass

// 商机详情页面
class MelsaTroDetailsActivity : BaseAppCompatActivity(), TabLayout.OnTabSelectedListener {
    val viewModel by viewModels<MelsaTroDetailsViewModel>()
    private lateinit var binding: ActivityMelsaTroDetailsBinding
    private lateinit var moreIconButton: ImageView
    /**
     * Returned by getContentLayoutId; the binding at initViews is bound onto bindingRootView, so
     * this layout must contain the views ActivityMelsaTroDetailsBinding expects.
     */
    private val layoutRes: Int = R.layout.activity_business_opportunity_details
    /**
     * Fragment classes of the tabs in display order; it stays empty until the first successful
     * load status, and its emptiness is the guard that keeps the tabs from being built twice when
     * a reload happens.
     */
    private val tabClasses = mutableListOf<KClass<*>>()

    override fun getContentLayoutId(): Int {
        return layoutRes
    }

    companion object IntentFactory {
        /**
         * The id may be null; the tab is passed as its enum name, so it must round-trip through
         * TabItem.valueOf in initViews.
         */
        fun createIntent(
            context: Context,
            id: String?,
            tabItem: TabItem = TabItem.FOLLOW_UP_RECORDS_LIST, // 默认展示跟进记录列表
        ) = Intent(context, MelsaTroDetailsActivity::class.java).apply {
            putExtra("id", id)
            putExtra("TabItem", tabItem.name)
        }
    }

    /**
     * Each tab maps to its fragment class, and the class is what initViews compares to pick the
     * starting page.
     */
    enum class TabItem(val kClass: KClass<*>) {
        BUSINESS_OPPORTUNITY_DETAILS_INFO(MelsaTroDetailsInfoFragment::class),
        FOLLOW_UP_RECORDS_LIST(FollowUpRecordsListFragment::class),
        CHANGE_LOG_LIST(ChangeLogListFragment::class)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityMelsaTroDetailsBinding.bind(bindingRootView)
        // Top padding equal to the status bar height keeps the action layout from sitting under
        // the status bar.
        binding.actionLayout.setPadding(0, getStatusBarHeight(), 0, 0)
        binding.toolbarTitle.toolbar.setBackgroundResource(0)
        binding.toolbarTitle.tvToolbarBack.addPositionDrawables(R.drawable.arrow_left)
        binding.toolbarTitle.tvToolbarTitle.text = "商机详情"
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.toolbarTitle.tvToolbarBack.setOnClickListener {
            finish()
        }
        // The bottom bar needs both add and view rights, and it is checked only once, before any
        // load result arrives.
        binding.linearLayoutBottom.show(viewModel.canAddFollowRecord && viewModel.canViewFollowRecord)

        findViewById<LinearLayout>(R.id.layoutRight)
            .apply {
                moreIconButton = ImageView(this@MelsaTroDetailsActivity)
                    .apply {
                        ViewUtil.setLayoutSize(
                            this,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setPadding(8.dpToPx(), 0, 8.dpToPx(), 0)
                        setImageResource(R.drawable.more)
                        setDebouncedClickListener {
                            // With no menu items, a click does nothing.
                            if (viewModel.moreItems.isNullOrEmpty()) return@setDebouncedClickListener
                            showMoreMenu(
                                this@MelsaTroDetailsActivity,
                                moreIconButton,
                                viewModel.moreItems,
                                MoreItemClickHandler(this@MelsaTroDetailsActivity)
                            )
                        }
                    }.also {
                        addView(it)
                    }
            }
        val opportunityId = intent.getStringExtra("id")
        viewModel.opportunityId = opportunityId
        // valueOf throws IllegalArgumentException for an extra that names no constant; a missing
        // extra keeps the view model's current detailsType.
        viewModel.detailsType = TabItem.valueOf(
            intent.getStringExtra("TabItem") ?: viewModel.detailsType.name
        )

        viewModel.loadStatusLiveData.observe(this) { response ->
            dismissLoading()
            if (!response.isSuccessful) {
                showToast(response.msg)
                return@observe
            }
            // Unlike the tabs, this visibility is refreshed on every successful load.
            moreIconButton.show(viewModel.moreItems.isNullOrEmpty().not())
            if (tabClasses.isEmpty()) {
                val tabTitles = mutableListOf<String>()
                tabClasses.clear()
                // 详细信息
                tabTitles.add("详细信息")
                tabClasses.add(TabItem.BUSINESS_OPPORTUNITY_DETAILS_INFO.kClass)
                // 跟进记录
                if (viewModel.canViewFollowRecord) {
                    tabTitles.add("跟进记录")
                    tabClasses.add(TabItem.FOLLOW_UP_RECORDS_LIST.kClass)
                }
                // 操作历史
                if (viewModel.canViewUpdateRecord) {
                    tabTitles.add("操作历史")
                    tabClasses.add(TabItem.CHANGE_LOG_LIST.kClass)
                }

                // 设置当前选中状态
                var currentIndex = 0
                tabClasses.forEachIndexed { index, kClass ->
                    if (kClass == viewModel.detailsType.kClass) {
                        currentIndex = index
                    }
                }

                // The adapter receives the opportunity as it is at this first build; later reloads
                // do not rebuild it.
                binding.viewPager.adapter = MelsaTroDetailsPagerAdapter(
                    viewModel.opportunity,
                    viewModel.opportunityId,
                    tabClasses,
                    supportFragmentManager,
                    lifecycle
                )
                // A limit equal to the tab count keeps every tab page alive instead of recreating
                // pages on swipe.
                binding.viewPager.offscreenPageLimit = tabClasses.size
                TabLayoutMediator(
                    binding.tabLayout,
                    binding.viewPager,
                    TabTitleConfigurator(tabTitles)
                ).attach()

                // false jumps straight to the page without a scroll animation.
                binding.viewPager.setCurrentItem(currentIndex, false)

                // Set once together with the tabs, so it is not re-bound on reloads.
                binding.shapeText.setOnClickListener(FollowUpClickListener(this))
            }
        }

        viewModel.businessInfoResult.observe(this) { response ->
            dismissLoading()
            if (!response.isSuccessful) {
                showToast(response.msg)
                return@observe
            }
            // Nothing in the header changes when the view model holds no opportunity.
            viewModel.opportunity?.also { bean ->
                binding.tvName.text = bean.title.nullToDash()
                binding.tvCustomer.text = bean.customerName.nullToDash()
                StringBuffer()
                    .also {
                        it.append(bean.followerObj?.name.nullToDash())
                        // The span from getResignedTag is appended only when the follower's status
                        // equals 1.
                        if (bean.followerObj?.status == 1) {
                            it.append(getResignedTag())
                        }
                        binding.tvFollower.text = it
                    }
                // The date is formatted with the YMD picker pattern and then turned into a dash
                // when null.
                binding.tvDealTime.text = bean.expectedFinishTime.formatDate(PickerMode.YMD.pattern).nullToDash()
                binding.ivStatus.loadImage(bean.getStatusImg())
            }
        }

        // 监听本页面的事件，收到 code 为 2 的事件时重新加载
        val tag = getActivityTag()
        // Events that are not EventData, or that carry any code other than 2, are ignored.
        val eventObserver = Observer<Any?> { data ->
            when (data) {
                is EventData -> {
                    if (data.code == 2) {
                        showLoading()
                        // A reload reports through the same observers, so the header and more
                        // button refresh while the tabs stay as built.
                        viewModel.getBusinessInfo()
                    }
                }
            }
        }
        (LiveBus.of(tag) as TagEventSource).observe(this, eventObserver)

        // First load; the observers above are registered before it, so its result is not missed.
        showLoading(null)
        viewModel.getBusinessInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and drops the pager's adapter.
        binding.viewPager.adapter = null
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Choosing any tab returns the motion layout to its start state.
        binding.detailMotionLayout.transitionToStart()
    }

    /**
     * Leaving a tab needs no action.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Reselecting a tab needs no action.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
