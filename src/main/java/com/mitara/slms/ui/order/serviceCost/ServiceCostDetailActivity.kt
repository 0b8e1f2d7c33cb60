/*
 * Shows one service cost as a read-only dynamic form, with optional delete and edit actions.
 * initData copies the extras written by Launcher.createIntent into the view model and starts
 * observing detailResult. It also subscribes to a LiveBus channel keyed to this activity, then
 * calls getInfo. Every successful result rebuilds the toolbar button, the form and the edit button
 * from scratch. That lets a reload triggered by a bus event with code 1 replace the screen without
 * stacking duplicate views.
 */
package com.mitara.slms.ui.order.serviceCost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.network.style.DcStyle
import app.image2.buildToolbarRightText
import app.image2.show
import app.order.cost.callbacks.ObserveDataLambda
import app.order.cost.callbacks.ServiceCostEditListener
import app.livebus.LiveBus
import app.livebus.observer.observe
import com.mitara.base.ext.busKey as eventTag
import com.mitara.base.ext.showToast
import com.mitara.base.activity.BaseActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.CostItem
import com.mitara.slms.ui.dc.DCCommonController
import com.mitara.slms.ui.order.serviceCost.vm.ServiceCostDetailViewModel

/**
 * 服务费用详情
 */
class ServiceCostDetailActivity : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_dc_browser
    }

    private val viewModelLazy : ServiceCostDetailViewModel by viewModels()

    val viewModel: ServiceCostDetailViewModel
        get() {
            return viewModelLazy
        }

    lateinit var controller: DCCommonController
    lateinit var btn: TextView

    override fun initData(bundle: Bundle?) {
        controller = findViewById(R.id.controller)
        btn = findViewById(R.id.btn)
        viewModel.apply {
            costId = intent.getStringExtra("costId")
            // Without the extra, the view model's current value is kept; createIntent always
            // writes it, though.
            canEdit = intent.getBooleanExtra("edit", canEdit)
            canDelete = intent.getBooleanExtra("delete", canDelete)
            // The key is "Cost" with a capital C and must match createIntent.
            cost = intent.getSerializableExtra("Cost") as CostItem.Cost?
        }

        showTitle(intent.getStringExtra("title"))
        viewModel.detailResult.observe(this) {
            dismissLoading()
            if (!it.isSuccessful) {
                it.msg.showToast()
            } else {
                val list =
                    it.data
                // Cleared on every result so a reload does not add a second delete button.
                rightContainer?.removeAllViews()
                if (viewModel.deletable) {
                    buildToolbarRightText(this, "删除", ObserveDataLambda(this)).let { right ->
                        addToRightContainer(right)
                    }
                }
                // Old views are removed before building so a reload replaces the form instead of
                // appending to it.
                controller.removeAllViews()
                controller.dcLayout(DcStyle.BROWSE)
                    .setViewItems(list)
                    .build()

                btn.show(viewModel.editable)
                // The listener is set again on each successful load, which replaces the previous
                // one.
                btn.setOnClickListener(ServiceCostEditListener(this))
            }
        }

        // Only EventData with code 1 triggers a reload; every other value on this channel is
        // ignored.
        val serviceCostEventOwner = LiveBus.of(eventTag(this))
        serviceCostEventOwner.observe(this, Observer {
            if (it is EventData) {
                if (it.code == 1) {
                    viewModel.getInfo()
                }
            }
        })

        //显示正在加载
        multiTypeLayout?.showChildAt(1)

        viewModel.getInfo()
    }
    companion object Launcher {
        /**
         * The extra keys here must stay in step with those read in initData; passing title as null
         * explicitly overrides the default and hands null to showTitle.
         */
        fun createIntent(
            context: Context,
            costId: String?,
            edit: Boolean,
            delete: Boolean,
            title: String? = "服务费用详情",
            cost: CostItem.Cost? = null
        ): Intent {
            return Intent(context, ServiceCostDetailActivity::class.java).apply {
                putExtra("costId", costId)
                putExtra("edit", edit)
                putExtra("delete", delete)
                putExtra("title", title)
                putExtra("Cost", cost)
            }
        }
    }
}
