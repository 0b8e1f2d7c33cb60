/*
 * Shows a service order's cost breakdown: the order id from the launching intent goes to the view
 * model, and the load result comes back through resultLiveData. The observer switches the
 * multi-type layout to one of its children by outcome. On success with a positive total, it
 * rebuilds costLayout with one label-and-amount row per CostCount. A header check box shows the
 * total and toggles the breakdown's visibility, and tapping costLayout3 flips that check box.
 */
package com.mitara.slms.ui.order.serviceOrder.cost

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.mitara.base.ext.configureLayout as applyWeight
import com.mitara.base.ext.color
import com.mitara.base.ext.dp
import com.mitara.base.ext.formatMoney
import com.mitara.base.ext.runOnUi as postOnMain
import com.mitara.base.ext.createLineView as spaceView
import com.mitara.base.ext.hideLoadingDialog
import com.dorvovio.layout._LinearLayout
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.BasicApp
import app.servicecost.total.ServiceOrderCostRenderer
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityServiceOrderCostTotalBinding

class ServiceOrderCostTotalActivity : BaseActivity() {

    private val layoutId = R.layout.activity_service_order_cost_total

    override fun getContentLayoutId(): Int  = layoutId

    override fun hasMultiTypeLayout(): Boolean  = true

    internal val  viewModel by viewModels<ServiceOrderCostTotalViewModel>()

    internal lateinit var binding: ActivityServiceOrderCostTotalBinding

    /**
     * Wires the views and the observer before calling load, so the result posted by load is
     * handled by the observer registered here.
     */
    override fun initData(bundle: Bundle?) {
        setToolbarVisible(true)
        titleView?.text = "服务费用"
        // Null when the intent carries no serviceOrderId extra; the value is passed as is to the
        // repository call.
        viewModel.serviceOrderId  = intent.getStringExtra("serviceOrderId")
        binding = ActivityServiceOrderCostTotalBinding.bind(bindingRootView)
        binding.costLayout.applyWeight()
        binding.detailsLayout.applyWeight()
        // Checked before the change listener is attached, so this line alone does not change
        // costLayout's visibility.
        binding.checkBoxTotal.isChecked = true
        binding.checkBoxTotal.text = StringBuffer().append(BasicApp.sApp.getString(R.string.money_symbol)).append("0.00")
        binding.costLayout3.setOnClickListener { binding.checkBoxTotal.isChecked = !binding.checkBoxTotal.isChecked }
        binding.checkBoxTotal.setOnCheckedChangeListener { _, isChecked -> binding.costLayout.visibility = if (isChecked) View.VISIBLE else View.GONE }
        // Chooses the layout child by outcome: failure shows child 3, success with a total at or
        // below zero shows child 2, and success with a positive total shows child 0 with the
        // rebuilt rows.
        viewModel.resultLiveData.observe(this, {
            hideLoadingDialog()
            if (it.isSuccessful){
                // Example: costs of 10.0 and 2.5 sum to 12.5 in the view model, so this branch
                // runs; an empty list sums to 0.0 and falls through to child 2.
                if (viewModel.totalAmount > 0 ){
                    multiTypeLayout?.showChildAt(0)
                    binding.checkBoxTotal.text = StringBuffer().append(BasicApp.sApp.getString(R.string.money_symbol)).append(viewModel.totalAmount.toBigDecimal().formatMoney())
                    // Clears earlier rows so a repeated result does not append duplicates; each
                    // CostCount then adds two children, a spaceView followed by its row.
                    binding.costLayout.removeAllViews()
                    viewModel.costCounts.forEach { costCount ->
                        binding.costLayout.addView(spaceView())
                        binding.costLayout.addView(_LinearLayout(this).apply {
                            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
                            setPadding(0,15.dp,0,15.dp)
                            orientation = LinearLayout.HORIZONTAL
                            addView(TextView(context).apply {
                                setTextColor(color(R.color.color_232326))
                                textSize = 14f
                                text = costCount.costType
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            })
                            addView(TextView(context).apply {
                                gravity = Gravity.END
                                textSize = 14f
                                text = StringBuffer().append(BasicApp.sApp.getString(R.string.money_symbol)).append(costCount.money.toBigDecimal().formatMoney())
                                setTextColor(color(R.color.color_9E9E9E))
                                // Weight 1 lets the amount take the width left after the label,
                                // and the END gravity pushes its text to the right edge.
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    weight = 1f
                                }
                            })
                        })
                    }
                    ServiceOrderCostRenderer(this).invoke()
                    // Scroll back to the top once the rebuilt list has been laid out
                    postOnMain { binding.scrollView.scrollTo(0, 0) }
                }else{
                    multiTypeLayout?.showChildAt(2)
                }
            }else{
                multiTypeLayout?.showChildAt(3)
            }
        })
        // Shown while the request runs, until the observer picks another child.
        multiTypeLayout?.showChildAt(1)
        viewModel.load()
    }

}
