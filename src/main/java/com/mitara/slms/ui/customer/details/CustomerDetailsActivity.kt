/*
 * Shows one customer's detail screen: a header with name, type, followers and follow-up time, a
 * bottom bar of actions, and a tab pager whose tabs depend on the view model's permission flags.
 * initViews reads the customer id and the requested tab from the intent, then registers a bus
 * observer that asks the view model to reload. It then observes loadResult, which builds the tabs
 * once, and actionResult, which fills the header, before starting the first load. CustomerTab
 * links each tab to its fragment class, and createIntent writes the extras that initViews reads
 * back.
 */
package com.mitara.slms.ui.customer.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mitara.base.activity.BaseAppCompatActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityCustomerDetailsBinding
import com.mitara.slms.ui.changeLog.ChangeLogListFragment
import com.mitara.slms.ui.comment.CommentListFragment
import com.mitara.slms.ui.customer.billing.CustomerBillingListFragment
import com.mitara.slms.ui.customer.business.CustomerBusinessListFragment
import com.mitara.slms.ui.customer.contacts.CustomerContactsListFragment
import com.mitara.slms.ui.customer.equipment.CustomerEquipmentListFragment
import com.mitara.slms.ui.customer.followUpRecords.FollowUpRecordsListFragment
import com.mitara.slms.ui.customer.info.CustomerInfoFragment
import com.mitara.slms.ui.customer.serviceOrder.CustomerServiceOrderListFragment
import com.mitara.slms.view.CustomerDetailsPagerAdapter
import com.mitara.slms.vm.CustomerDetailsViewModel
import app.image2.addPositionDrawables
import app.image2.isShowing
import app.image2.nullToDash
import app.image2.nullToDash as orDash
import app.image2.show
import app.customer.details.actions.MoreItemClickAction
import app.customer.details.actions.PeopleNameFormatter
import app.customer.details.actions.TabTitleConfigurator
import app.time.picker.PickerMode
import app.livebus.LiveBus as LiveDataBus
import app.livebus.observer.TagEventSource as ObserverWrappers
import app.view.util.ChartViewUtil
import com.mitara.base.ext.dp2px
import com.mitara.base.ext.busKey as eventTag
import com.mitara.base.ext.formatTime as fromLongToString
import com.mitara.base.ext.setOnSingleClickListener
import com.mitara.base.ext.showToast
import com.mitara.base.ext.showWidgetMenu
import com.mitara.base.ext.statusBarHeight
import com.mitara.base.ext.joinToText as toString
import unnamed.CustomerDetailsClickListener
import kotlin.reflect.KClass

class CustomerDetailsActivity : BaseAppCompatActivity(), TabLayout.OnTabSelectedListener {

    private lateinit var bind: ActivityCustomerDetailsBinding
    private lateinit var ivMoreIconButton: ImageView
    private val vm: CustomerDetailsViewModel by viewModels()
    /**
     * Read-only public access to the same view model instance used inside this activity.
     */
    val viewModel: CustomerDetailsViewModel get() = vm
    override fun getContentLayoutId() = R.layout.activity_customer_details

    /**
     * Fragment classes in tab order, kept index-aligned with vm.tabTitles; an empty list means the
     * tabs have not been built yet.
     */
    private val tabFragments = mutableListOf<KClass<*>>()
    override fun initViews(savedInstanceState: Bundle?) {
        bind = ActivityCustomerDetailsBinding.bind(bindingRootView).apply {
            // Sizes the spacer view to the status bar height so the header starts below the status
            // bar.
            ChartViewUtil.setSize(viewTop, 0, statusBarHeight)
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "客户详情"
        // Colour 0 is fully transparent, so the screen's own background shows through the toolbar.
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(0)
        bind.tvNewFollowUpRecords.show(vm.canAddFollowRecord && vm.canViewFollowRecords)

        findViewById<TextView>(R.id.tv_toolbar_back).apply {
            addPositionDrawables(R.drawable.sp_back)
            setOnClickListener {
                finish()
            }
        }
        findViewById<LinearLayout>(R.id.ll_toolbar_right).apply {
            // The overflow button is created in code and given the ivMore id; it stays in the
            // toolbar even when hidden after loading.
            ivMoreIconButton = ImageView(this@CustomerDetailsActivity)
            ivMoreIconButton.id = R.id.ivMore
            ChartViewUtil.setSize(
                ivMoreIconButton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            ivMoreIconButton.setPadding(8.dp2px, 0, 8.dp2px, 0)
            ivMoreIconButton.setImageResource(R.drawable.sp_more_hor)
            addView(ivMoreIconButton)
            ivMoreIconButton.setOnSingleClickListener {
                val moreItems = vm.moreItems
                // The menu opens only when the view model has at least one extra action; a null or
                // empty list makes the tap do nothing.
                if (!moreItems.isNullOrEmpty()) {
                    showWidgetMenu(ivMoreIconButton, moreItems, MoreItemClickAction(this@CustomerDetailsActivity))
                }
            }
        }

        vm.customerId = intent.getStringExtra("customerId")
        // The extra holds an enum constant name, and valueOf throws if the name does not match
        // one; without the extra, the tab already stored in the view model is kept.
        vm.tabCurrentItem = intent.getStringExtra("TabItem")?.let {
            CustomerTab.valueOf(it)
        } ?: vm.tabCurrentItem

        // Reload the customer info when an event with code 2 is posted for this page
        val tag = eventTag
        val liveDataMap = LiveDataBus.liveDataMap
        val observer = Observer<Any?> { event ->
            if (event is EventData && event.code == 2) {
                vm.loadCustomerInfo()
            }
        }
        // A new MutableLiveData with no value replaces anything stored under this tag, so the
        // observer does not fire on registration and sees only values set later on this instance.
        liveDataMap[tag] = MutableLiveData()
        // Bound to this activity's lifecycle, so the observer is removed when the activity is
        // destroyed.
        liveDataMap[tag]?.observe(this, ObserverWrappers.ForwardingObserver<Any?>(observer))
        bind.tabLayout.addOnTabSelectedListener(this)

        vm.loadResult.observe(this) {
            dismissLoading()
            if (!it.isSuccessful) {
                showToast(it.msg)
            } else {
                val isEmptyMoreItems = vm.moreItems.isNullOrEmpty()
                // The overflow button is shown only after a successful load and only if there are
                // more items.
                ivMoreIconButton.show(isEmptyMoreItems.not())
                // Tabs are built on the first successful load only; later successful reloads, for
                // example those triggered by the bus event, update just the overflow button.
                if (tabFragments.isEmpty()) {
                    // The view model outlives a rotated activity, so without this clear a rebuilt
                    // screen would append a second set of titles to the old ones.
                    vm.tabTitles.clear()
                    tabFragments.clear()
                    //详细信息
                    vm.tabTitles.add("详细信息")
                    // The info tab is always first; every later tab is added only if its
                    // permission flag is true, with its title and fragment class added as a pair.
                    tabFragments.add(CustomerTab.CUSTOMER_INFO.kClass)
                    //跟进记录
                    if (vm.canViewFollowRecords) {
                        vm.tabTitles.add("跟进记录")
                        tabFragments.add(CustomerTab.FOLLOW_UP_RECORDS_LIST.kClass)
                    }
                    //商机
                    if (vm.canViewBusiness) {
                        vm.tabTitles.add("商机")
                        tabFragments.add(CustomerTab.BUSINESS_LIST.kClass)
                    }
                    //评论
                    if (vm.canComment) {
                        vm.tabTitles.add("评论")
                        tabFragments.add(CustomerTab.COMMENT_LIST.kClass)
                    }
                    //服务单
                    if (vm.canViewServiceOrder) {
                        vm.tabTitles.add("服务单")
                        tabFragments.add(CustomerTab.SERVICE_ORDER_LIST.kClass)
                    }
                    //设备
                    if (vm.canViewEquipmentInfo) {
                        vm.tabTitles.add("设备")
                        tabFragments.add(CustomerTab.EQUIPMENT_LIST.kClass)
                    }
                    //联系人
                    if (vm.canViewContact) {
                        vm.tabTitles.add("联系人")
                        tabFragments.add(CustomerTab.CONTACTS_LIST.kClass)
                    }
                    //开票信息
                    if (vm.canViewBillingInfo) {
                        vm.tabTitles.add("开票信息")
                        tabFragments.add(CustomerTab.BILLING_LIST.kClass)
                    }
                    //操作历史
                    if (vm.canViewUpdateRecord) {
                        vm.tabTitles.add("操作历史")
                        tabFragments.add(CustomerTab.CHANGE_LOG_LIST.kClass)
                    }


                    // Picks the index of the requested tab, or 0 if it was left out. For example,
                    // a request for BUSINESS_LIST with only follow-up and business allowed gives
                    // [INFO, FOLLOW_UP, BUSINESS] and index 2. A request for
                    // FOLLOW_UP_RECORDS_LIST without follow-up permission falls back to the info
                    // tab.
                    var selectedItem = 0
                    tabFragments.forEachIndexed { index, kClass ->
                        if (kClass == vm.tabCurrentItem.kClass) {
                            selectedItem = index
                        }
                    }
                    bind.viewPager.adapter = CustomerDetailsPagerAdapter(
                        this, tabFragments, vm.customerInfo, vm.customerId
                    )
                    // Keeps up to five pages on each side of the current one alive instead of
                    // recreating them on swipe.
                    bind.viewPager.offscreenPageLimit = 5
                    TabLayoutMediator(
                        bind.tabLayout, bind.viewPager, TabTitleConfigurator(vm)
                    ).attach()
                    // Runs after the mediator is attached so the tab strip follows, and jumps
                    // without a scroll animation.
                    bind.viewPager.setCurrentItem(selectedItem, false)

                    bind.tvNewContact.show(vm.canAddContact)
                    bind.tvNewContact.setOnClickListener(CustomerDetailsClickListener(0, this))
                    bind.tvNewFollowUpRecords.setOnClickListener(CustomerDetailsClickListener(1, this))
                    // The whole bottom bar is hidden when none of its three buttons ended up
                    // visible.
                    if (allViewsGone(bind.tvNewPlan, bind.tvNewContact, bind.tvNewFollowUpRecords)) {
                        bind.linearLayoutBottom.show(false)
                    }
                }
            }
        }
        vm.actionResult.observe(this) {
            dismissLoading()
            if (!it.isSuccessful) {
                showToast(it.msg)
            } else {
                // The header is refreshed on every successful action result, and any null field
                // shows as a dash.
                vm.customerInfo?.apply {
                    bind.tvCustomer.text = name.nullToDash()
                    bind.tv.text = type.nullToDash()
                    // Follower entries are joined with a full-width semicolon through
                    // PeopleNameFormatter; a null list shows a dash.
                    bind.tv1.text = followerIdArr?.toString("；", PeopleNameFormatter).orDash()
                    bind.tv2.text = follow_time.fromLongToString(PickerMode.YMDHM.pattern).nullToDash()
                }
            }
        }
        // Covers the case where the screen opens on the comment tab; later tab changes are handled
        // in onTabSelected.
        if (vm.tabCurrentItem.kClass == CommentListFragment::class) {
            bind.linearLayoutBottom.show(false)
        }
        // The loading indicator is dismissed by whichever observer receives the result.
        showLoading(null)
        vm.initLoadCustomerInfo()
    }

    /**
     * Returns true when no given view is showing, which also holds when no views are passed.
     */
    fun allViewsGone(vararg views: View): Boolean {
        return views.all { !it.isShowing }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the pager adapter, which was built with this activity, when the activity is
        // destroyed.
        bind.viewPager.adapter = null
    }

    /**
     * Tabs are recognised by title, so the comparison below must match the comment tab's title
     * added in the load observer.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Returns the content layout's motion to its start state on every tab change.
        bind.contentLayout.transitionToStart()
        if (tab?.text == "评论") {
            bind.linearLayoutBottom.show(false)
        } else {
            // On any other tab, the bar reappears only if at least one of its buttons is visible.
            if (allViewsGone(bind.tvNewPlan, bind.tvNewContact, bind.tvNewFollowUpRecords)) {
                bind.linearLayoutBottom.show(false)
            } else {
                bind.linearLayoutBottom.show(true)
            }
        }
    }

    // The binding's views under the names this screen uses: the status-bar spacer, the bottom bar and
    // its three buttons, and the header texts (name, type, followers, follow-up time).
    private val ActivityCustomerDetailsBinding.viewTop get() = divider1
    private val ActivityCustomerDetailsBinding.linearLayoutBottom get() = infoLayout
    private val ActivityCustomerDetailsBinding.tvNewPlan get() = actionButton1
    private val ActivityCustomerDetailsBinding.tvNewContact get() = actionButton2
    private val ActivityCustomerDetailsBinding.tvNewFollowUpRecords get() = actionButton3
    private val ActivityCustomerDetailsBinding.tvCustomer get() = textView1
    private val ActivityCustomerDetailsBinding.tv get() = textView2
    private val ActivityCustomerDetailsBinding.tv1 get() = textView3
    private val ActivityCustomerDetailsBinding.tv2 get() = textView4

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Links each tab identity to the fragment class that the pager creates; the declaration order
     * here is not the tab order, which the load observer sets.
     */
    enum class CustomerTab(val kClass: KClass<*>) {
        FOLLOW_UP_RECORDS_LIST(FollowUpRecordsListFragment::class),
        BUSINESS_LIST(CustomerBusinessListFragment::class),
        COMMENT_LIST(CommentListFragment::class),
        SERVICE_ORDER_LIST(CustomerServiceOrderListFragment::class),
        EQUIPMENT_LIST(CustomerEquipmentListFragment::class),
        CONTACTS_LIST(CustomerContactsListFragment::class),
        BILLING_LIST(CustomerBillingListFragment::class),
        CHANGE_LOG_LIST(ChangeLogListFragment::class),
        CUSTOMER_INFO(CustomerInfoFragment::class),
    }

    companion object {
        /**
         * Stores the tab by its constant name so initViews can restore it with valueOf; without a
         * tab argument, the screen opens on follow-up records if that tab is allowed.
         */
        fun createIntent(context: Context, customerId: String?, tabItem: CustomerTab = CustomerTab.FOLLOW_UP_RECORDS_LIST): Intent {
            val intent = Intent(context, CustomerDetailsActivity::class.java)
            intent.putExtra("customerId", customerId)
            intent.putExtra("TabItem", tabItem.name)
            return intent
        }
    }
}
