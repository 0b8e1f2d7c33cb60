/*
 * Shows one piece of equipment: a header with its image, warranty badge, name, code, model and
 * customer, over a tabbed pager whose pages depend on the view model's permission flags. initViews
 * sets up the toolbar and the more-menu, then launches the first info load in the view model's
 * scope. It also subscribes to a bus event that reloads the info. Every load result comes back
 * through equipmentInfoLiveData. The observer refreshes the header on each success but builds the
 * tabs only once. createIntent is the way in, because the activity reads its equipment id from the
 * "equipmentId" extra.
 */
package com.mitara.slms.ui.equipment.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import app.livebus.LiveBus
import com.mitara.base.ext.setLayoutSize
import com.mitara.base.ext.copyOnLongClick as copyToClipboard
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.busKey as getEventKey
import com.mitara.base.ext.getStatusBarHeight
import com.mitara.base.ext.setDebouncedClickListener
import com.mitara.base.ext.showMoreItems as showMoreMenu
import com.mitara.base.ext.showToast
import app.image2.addPositionDrawables
import com.mitara.base.ext.loadUrl as loadImage
import app.image2.nullToDash
import com.mitara.slms.ui.changeLog.ChangeLogType
import app.equipment.details.EquipmentImageClickListener
import app.equipment.details.EquipmentMoreMenuHandler
import app.equipment.details.GetInfoContinuation
import app.equipment.details.InfoErrorHandler
import app.equipment.details.initInfoCoroutine
import app.equipment.details.DeleteErrorHandler as InitInfoErrorHandler
import app.livebus.observer.TagEventSource
import kotlinx.coroutines.Dispatchers
import com.google.android.material.tabs.TabLayout
import com.mitara.base.activity.BaseAppCompatActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityEquipmentDetailsBinding
import com.mitara.slms.ui.changeLog.ChangeLogListFragment
import com.mitara.slms.ui.equipment.explodedView.ExplodedViewListFragment
import com.mitara.slms.ui.equipment.info.EquipmentInfoFragment
import com.mitara.slms.ui.equipment.mbom.EquipmentMbomListFragment
import com.mitara.slms.ui.equipment.realTimeMonitoring.RealTimeMonitoringFragment
import com.mitara.slms.ui.equipment.serviceOrder.EquipmentServiceOrderListFragment
import com.mitara.slms.ui.equipment.renriLia.EquipmentRenriLiaListFragment
import com.mitara.slms.ui.knowledgeBase.equipment.VelviViaListFragment
import com.mitara.slms.view.BehaviorFragmentPagerAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Also listens to its own tab changes so it can reset the collapsing header when the user switches
 * pages.
 */
class EquipmentDetailsActivity : BaseAppCompatActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Assigned at the start of initViews. onTabSelected and the observers rely on it, so they must
     * not run before initViews.
     */
    lateinit var bind: ActivityEquipmentDetailsBinding
    private lateinit var ivMoreIconButton: ImageView

    override fun getContentLayoutId(): Int = com.mitara.slms.R.layout.activity_equipment_details

    val viewModel: EquipmentDetailsViewModel by viewModels()

    /**
     * Created at field initialisation and kept for the activity's life. Its fragment list doubles
     * as the "tabs already built" flag checked in the info observer.
     */
    private val pagerAdapter = BehaviorFragmentPagerAdapter(supportFragmentManager)

    override fun initViews(savedInstanceState: Bundle?) {
        bind = ActivityEquipmentDetailsBinding.bind(bindingRootView)

        // Sizes the top spacer to the status bar height so the transparent toolbar sits below the
        // system bar.
        bind.firstDivider.setLayoutSize(width = 0, height = getStatusBarHeight(this))


        findViewById<TextView>(com.mitara.slms.R.id.tv_toolbar_title).text = "设备详情"
        findViewById<Toolbar>(com.mitara.slms.R.id.toolbar).setBackgroundColor(Color.TRANSPARENT)
        findViewById<TextView>(com.mitara.slms.R.id.tvLeftButton).addPositionDrawables(com.mitara.slms.R.mipmap.icon_equipment_arrow_left)
        findViewById<TextView>(com.mitara.slms.R.id.tvLeftButton).setOnClickListener { finish() }

        val llButtonContainer = findViewById<LinearLayout>(com.mitara.slms.R.id.llButtonContainer)
        ivMoreIconButton = ImageView(this).apply {
            // -2 and -1 are Android's WRAP_CONTENT and MATCH_PARENT values: the icon is as wide as
            // its image and as tall as the container.
            setLayoutSize(width = -2, height = -1)
            setPadding(8.dpToPx(), 0, 8.dpToPx(), 0)
            setImageResource(R.mipmap.icon_more_menu)
            id = R.id.ivMore
        }

        llButtonContainer.addView(ivMoreIconButton)
        ivMoreIconButton.setDebouncedClickListener {
            // The menu opens only when the view model has items. The index the user picks selects
            // the item and is passed to EquipmentMoreMenuHandler together with the anchor view.
            if (!viewModel.moreItems.isNullOrEmpty()) {
                showMoreMenu(this, ivMoreIconButton, viewModel.moreItems) { EquipmentMoreMenuHandler(this)(ivMoreIconButton, viewModel.moreItems[it], it) }
            }
        }

        // Null when the intent lacks the extra. The knowledge-base and change-log tabs receive
        // this value as it stands.
        viewModel.equipmentId = intent.getStringExtra("equipmentId")

        // Subscribes to the bus under this activity's key. Only EventData with code 2 triggers
        // work, which launches GetInfoContinuation in the view model's scope with InfoErrorHandler
        // attached.
        getEventKey(this)
            .let { key ->
                LiveBus.of(key) as TagEventSource
            }.observe(this) { data ->
                if (data is EventData && data.code == 2) {
                    viewModel.viewModelScope.launch(
                        InfoErrorHandler(CoroutineExceptionHandler.Key, viewModel),
                        block = { GetInfoContinuation(viewModel).invokeSuspend() }
                    )
                }
            }

        // Runs for the first load and for every reload. dismissLoading here pairs with the
        // showLoading call made before the first launch.
        viewModel.equipmentInfoLiveData.observe(this) { response ->
            dismissLoading()

            if (response.isSuccessful) {
                // If equipmentInfo is null the header keeps its previous contents, but the tab
                // setup below still runs.
                viewModel.equipmentInfo?.apply {
                    // 基本信息

                    bind.firstImage.loadImage(image, placeholder = R.mipmap.icon_customer_head, isRound = true, radius = 90.dpToPx())

                    bind.firstImage.setOnClickListener(EquipmentImageClickListener(this, this@EquipmentDetailsActivity))

                    // 1 shows the in-warranty icon and 2 the out-of-warranty icon. Any other
                    // value, including null, shows the "none" icon.
                    when (warrantyStatus) {
                        1 -> bind.secondImage.setImageResource(R.mipmap.icon_guarantee_type_internal_guarantee)
                        2 -> bind.secondImage.setImageResource(R.mipmap.icon_guarantee_type_out_guarantee)
                        else -> bind.secondImage.setImageResource(R.mipmap.icon_guarantee_none)
                    }

                    bind.firstText.text = nullToDash(name)
                    bind.secondText.text = nullToDash(code)
                    bind.thirdText.text = nullToDash(modelNo)

                    bind.fourthText.text = nullToDash(customerName)
                    // Copies the same dashed text shown on screen, so a missing customer name
                    // copies the dash.
                    copyToClipboard(bind.fourthText, nullToDash(customerName), "客户名称复制成功")
                }

                // Tabs are built only while the adapter is empty. A later successful reload
                // refreshes the header but leaves the existing fragments with the Bundle arguments
                // captured on the first build.
                if (pagerAdapter.fragmentList.isNullOrEmpty()) {
                    pagerAdapter.fragmentList.clear()

                    // 标题
                    viewModel.titles.clear()
                    viewModel.titles.add("详细信息")
                    pagerAdapter.addFragment(
                        EquipmentInfoFragment().apply {
                            arguments = Bundle().apply {
                                // Each fragment reads its own argument key. This page and the two
                                // monitoring pages use "CustomerInfo", while the service, MBOM and
                                // exploded-view pages use "EquipmentInfo".
                                putSerializable("CustomerInfo", viewModel.equipmentInfo)
                            }
                        }
                    )

                    if (viewModel.canViewVideoMonitor) {
                        viewModel.titles.add("视频监控")
                        pagerAdapter.addFragment(
                            EquipmentRenriLiaListFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("CustomerInfo", this@EquipmentDetailsActivity.viewModel.equipmentInfo)
                                }
                            }
                        )
                    }

                    if (viewModel.canViewEquipmentMonitorVideo) {
                        viewModel.titles.add("实时监控")
                        pagerAdapter.addFragment(
                            RealTimeMonitoringFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("CustomerInfo", this@EquipmentDetailsActivity.viewModel.equipmentInfo)
                                }
                            }
                        )
                    }

                    if (viewModel.canViewEquipmentService) {
                        viewModel.titles.add("售后服务")
                        pagerAdapter.addFragment(
                            EquipmentServiceOrderListFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("EquipmentInfo", viewModel.equipmentInfo)
                                }
                            }
                        )
                    }

                    if (viewModel.canViewAccessoryInfo) {
                        viewModel.titles.add("MBOM")
                        // Read into locals before the apply block, so the fragment's Bundle holds
                        // the values current at this moment.
                        val equipmentInfo = viewModel.equipmentInfo
                        val mbomGroupResult = viewModel.mbomGroupResult
                        pagerAdapter.addFragment(
                            EquipmentMbomListFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("EquipmentInfo", equipmentInfo)
                                    putSerializable("mbomGroupResult", mbomGroupResult)
                                }
                            }
                        )
                    }

                    if (viewModel.canViewAccessoryInfoDuplicate) {
                        viewModel.titles.add("爆炸图")
                        pagerAdapter.addFragment(
                            ExplodedViewListFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("EquipmentInfo", viewModel.equipmentInfo)
                                }
                            }
                        )
                    }

                    if (viewModel.canViewKnowledgeBase) {
                        viewModel.titles.add("知识库")
                        pagerAdapter.addFragment(
                            VelviViaListFragment().apply {
                                arguments = Bundle().apply {
                                    // The knowledge-base page gets only the equipment id string,
                                    // not the info object.
                                    putString("id", viewModel.equipmentId)
                                }
                            }
                        )
                    }

                    if (viewModel.canViewUpdateRecord) {
                        viewModel.titles.add("操作历史")
                        pagerAdapter.addFragment(
                            ChangeLogListFragment.newInstance(ChangeLogType.Equipment, viewModel.equipmentId, R.color.captcha_countdown)
                        )
                    }

                    bind.viewPager.apply {
                        adapter = pagerAdapter
                        // A limit equal to the page count keeps every page alive, so switching
                        // tabs does not recreate the fragments.
                        offscreenPageLimit = pagerAdapter.count
                    }

                    // Creates one tab per adapter page. The loop below then overwrites their text,
                    // and its !! depends on titles having exactly one entry per page.
                    bind.tabLayout.setupWithViewPager(bind.viewPager)

                    // Registered only once, because this block runs only on the first build.
                    bind.tabLayout.addOnTabSelectedListener(this)

                    viewModel.titles.forEachIndexed { index, it ->
                        bind.tabLayout.getTabAt(index)!!.text = it
                    }
                }
            } else {
                // On failure only the message is shown. The header and any existing tabs stay as
                // they were.
                response.msg.showToast()
            }
        }

        // Shown before the first launch and hidden by the info observer whatever the response is.
        showLoading()
        // The coroutine reads the handler back from the shared reference
        val initErrorHandler = Ref.ObjectRef<CoroutineExceptionHandler>()
        // The same handler is both the coroutine's exception handler and, through the shared
        // reference, an argument to initInfoCoroutine, which also gets Dispatchers.IO.
        initErrorHandler.element = InitInfoErrorHandler(CoroutineExceptionHandler.Key, viewModel)
        viewModel.viewModelScope.launch(
            initErrorHandler.element,
            block = { initInfoCoroutine(viewModel, initErrorHandler, Dispatchers.IO) }
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Returns the motion layout to its start state, so a header collapsed on one page is
        // expanded again on the newly selected tab.
        bind.motionContent.transitionToStart()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, equipmentId: String?): Intent {
            // Puts the id under "equipmentId", the key initViews reads back. A null id is stored
            // as null.
            return Intent(context, EquipmentDetailsActivity::class.java).apply {
                putExtra("equipmentId", equipmentId)
            }
        }
        const val DEFAULT_INDEX = 0
    }
}
