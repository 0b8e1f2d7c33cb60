/*
 * Shows two accessory list pages in a tabbed pager and returns the items selected on the visible
 * page to the caller. The first page gets the equipment id from the launching intent, and the
 * second gets null. A toolbar add button is shown only when the view model allows it, and it opens
 * the create screen with the same id. A bus event with code 1 and any tab change each reset part
 * of the UI.
 */
package com.mitara.slms.ui.order.serviceOrder.fitting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.busKey as sessionKey
import app.image2.buildCommonTitleAddView
import app.livebus.LiveBus
import app.livebus.observer.observe
import com.google.android.material.tabs.TabLayout
import com.mitara.base.activity.BaseActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.AddFittingsResult
import com.mitara.slms.databinding.ActivityAddFittingBinding
import com.mitara.slms.ui.equipment.fitting.FittingListFragment
import com.mitara.slms.ui.order.serviceOrder.fitting.create.CreateFittingActivity
import com.mitara.slms.ui.order.serviceOrder.fitting.vm.AddFittingViewModel
import com.mitara.slms.view.BehaviorFragmentPagerAdapter

class AddFittingActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    companion object {

        private const val FIRST_TAB = 0

        /**
         * The id goes under the "equipmentId" key, which initData reads back, so callers should
         * build the intent here; a null id is stored as-is.
         */
        fun createIntent(context: Context, equipmentId: String?): Intent {
            val intent = Intent(context, AddFittingActivity::class.java)
            intent.putExtra("equipmentId", equipmentId)
            return intent
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_add_fitting

    private lateinit var viewBinding: ActivityAddFittingBinding

    private val viewModel by viewModels<AddFittingViewModel>()

    private var equipmentId: String? = null

    private val pagerAdapter by lazy {
        BehaviorFragmentPagerAdapter(supportFragmentManager)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // Binds the root view supplied by the base class, so it must run before anything below
        // touches viewBinding.
        viewBinding = ActivityAddFittingBinding.bind(bindingRootView)
        setToolbarVisible(true)
        titleView?.text = "添加配件"
        // Read before the add button and the fragments are built, because both use this value.
        equipmentId = intent.getStringExtra("equipmentId")
        if (viewModel.canAddAccessory) {
            val addView = buildCommonTitleAddView(this) {
                val equipmentId = equipmentId
                val intent = Intent(this, CreateFittingActivity::class.java)
                intent.putExtra("equipmentId", equipmentId)
                startActivity(Intent(intent))
            }
            addToRightContainer(addView)
        }


        val fragment = FittingListFragment.newInstance(
            FittingListFragment.ListMode.CURRENT,
            equipmentId
        )
        val fragment2 = FittingListFragment.newInstance(FittingListFragment.ListMode.LEDGER, null)
        pagerAdapter.addFragment(fragment)
        pagerAdapter.addFragment(fragment2)
        viewBinding.viewPager.adapter = pagerAdapter
        // The limit equals the page count (2), so both fragments stay alive and keep their
        // selections while the user switches tabs.
        viewBinding.viewPager.offscreenPageLimit = pagerAdapter.count
        viewBinding.viewPager.currentItem = FIRST_TAB

        viewBinding.tabLayout.run {
            setupWithViewPager(viewBinding.viewPager)
            addOnTabSelectedListener(this@AddFittingActivity)
            // Titles are set after setupWithViewPager, because that call rebuilds the tabs from
            // the adapter; the !! relies on the two fragments added above.
            getTabAt(FIRST_TAB)!!.text = "当前设备配件"
            getTabAt(FIRST_TAB + 1)!!.text = "配件台账"
        }
        viewBinding.shapeTextView.setOnClickListener {
            val intent = Intent()
            // Only the fragment on the current page is asked for its selection, so items picked on
            // the other tab are not returned; the cast holds because both pages are
            // FittingListFragment.
            val fragment =
                pagerAdapter.getFragment(viewBinding.viewPager.currentItem) as FittingListFragment
            intent.putExtra(
                "intentForData",
                AddFittingsResult(fragment.getSelectedItems())
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // 收到事件码为 1 的事件时切回第一个标签页
        LiveBus.of(sessionKey)
            .observe(this, Observer {
                if (it is EventData) {
                    when (it.code) {
                        1 -> {
                            // Skips the assignment when the first tab is already showing.
                            if (viewBinding.viewPager.currentItem != FIRST_TAB) {
                                viewBinding.viewPager.currentItem = FIRST_TAB
                            }
                        }
                    }
                }
            })
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Runs on every tab switch and returns the motion layout to its start state.
        viewBinding.motionLayout.transitionToStart()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
