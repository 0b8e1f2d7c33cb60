/*
 * Shows one system alert: the alert id goes from the intent into the view model, the toolbar is
 * restyled, and the view model's alertInfoLiveData is observed before loadAlertInfo is called. The
 * loading indicator shown at the end is dismissed by the observer whatever the outcome. A failed
 * result only shows its message as a toast. A successful one appends one card per entry of
 * dcGroups, each followed by a spacer, and binds the two bottom buttons to actions, the first of
 * which gets the loaded result.
 */
package com.mitara.slms.ui.news.alert

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.mitara.base.ext.setDelayedClick as bindDelayedClick
import com.mitara.base.ext.dp
import com.mitara.base.ext.toast
import com.mitara.base.ext.setSize
import com.mitara.base.ext.DensityUtil as ShapeUtils
import deeplink.callbacks.AlertSolutionAction
import deeplink.callbacks.SubmitServiceOrderAction
import app.image2.addPositionDrawables
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityAlertDetailsBinding
import com.mitara.slms.ui.dc.DynamicGroupCardView
import com.mitara.slms.ui.news.alert.vm.AlertDetailsViewModel

class AlertDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityAlertDetailsBinding

    /**
     * Creates the view model from this activity's store on first access to viewModel, so it
     * outlives configuration changes.
     */
    private val viewModelDelegate = ViewModelLazy(AlertDetailsViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    val viewModel: AlertDetailsViewModel get() = viewModelDelegate.value
    override fun getContentLayoutId(): Int = R.layout.activity_alert_details

    override fun initData(bundle: Bundle?) {
        binding = ActivityAlertDetailsBinding.bind(bindingRootView)
        // May be null if the extra is absent; it is stored as is.
        viewModel.alertId = intent.getStringExtra("extra_id")
        val toolbarBinding = binding.toolbarBinding
        // Resource id 0 clears the toolbar background.
        toolbarBinding.toolbar.setBackgroundResource(0)
        val tvToolbarBack = toolbarBinding.tvToolbarBack
        tvToolbarBack.addPositionDrawables(R.drawable.img_back_white)
        val tvToolbarTitle = toolbarBinding.tvToolbarTitle
        tvToolbarTitle.text = "系统报警详情"
        tvToolbarBack.setOnClickListener {
            finish()
        }
        viewModel.alertInfoLiveData.observe(this, Observer {
            dismissLoading()
            if (!it.isSuccessful) {
                toast(it.msg)
            } else {
                viewModel.dcGroups.forEach { list ->
                    val dynamicGroupCardView = DynamicGroupCardView(this)
                    // -1 and -2 equal the Android layout constants MATCH_PARENT and WRAP_CONTENT.
                    dynamicGroupCardView.setSize(-1, -2)
                    dynamicGroupCardView.setContentPadding(dp(15), 0, dp(15), dp(8))
                    dynamicGroupCardView.setRadius(ShapeUtils.dp2px(8.0f))
                    dynamicGroupCardView.setMaxCardElevation(0f)
                    dynamicGroupCardView.setCardElevation(0f)
                    dynamicGroupCardView.loadData(list, false)
                    binding.contentLayout.addView(dynamicGroupCardView)
                    // spacing between the cards
                    val spacingView = View(this)
                    // A 1-pixel-wide, 10dp-tall empty view that gives the gap below each card.
                    spacingView.setSize(1, dp(10))
                    binding.contentLayout.addView(spacingView)
                }
                binding.shapeTextView.bindDelayedClick(action = AlertSolutionAction(this, it))
                binding.secondShapeTextView.bindDelayedClick(action = SubmitServiceOrderAction(this))
            }
        })
        showLoading()
        viewModel.loadAlertInfo()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
