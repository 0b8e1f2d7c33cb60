/*
 * Creates a new reimbursement order or edits an existing one, using a subject field and two cost
 * lists: one holds cost groups tied to work orders and the other holds standalone costs. The add
 * buttons open picker activities through ActivityForResultDialog and pass each result back to the
 * matching list view. Changes to either list call refreshCostTotal, which redraws the per-category
 * summary. Save and submit both collect the lists into one CostItem list and call
 * operatingReimbursement with 0 or 1. When the intent carries an order id, the stored order is
 * loaded first and split between the two lists.
 */
package com.mitara.slms.ui.approval.reimbursement.add

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.reimbursement.add.CostSumAccumulator
import app.reimbursement.add.GetReimbursementCostInfoViewModelLambda
import app.reimbursement.add.SaveResultObserver
import app.reimbursement.add.SubmitResultObserver
import com.mitara.base.ext.asLiveData
import com.mitara.base.ext.color
import com.mitara.base.ext.dp
import com.mitara.base.ext.findFragmentActivity
import com.mitara.base.ext.formatMoney
import com.mitara.base.ext.setOnSafeClickListener as onceClick
import com.mitara.base.ext.showConfirmDialog
import com.mitara.base.ext.toast
import com.mitara.base.ext.visible
import app.image2.newHorizontalLine
import com.dorvovio.layout._LinearLayout
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.AssociatedWorkOrderCostListExtra
import com.mitara.slms.bean.CostItem
import com.mitara.slms.bean.ReimbursementCostInfo
import com.mitara.slms.databinding.ActivityAddReimbursementOrderBinding
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.ui.approval.reimbursement.cost.AddReimbursementCostActivity
import com.mitara.slms.ui.approval.reimbursement.cost.AssociatedCostWorkOrderListActivity
import java.math.BigDecimal

class AddReimbursementOrderActivity : BaseActivity() {
    /**
     * The delegate is kept as a Lazy, and the viewModel getter reads its value on each access, so
     * every use shares the one activity-scoped instance.
     */
    private val viewModelLazy = viewModels<AddReimbursementOrderViewModel>()
    private val viewModel get() = viewModelLazy.value
    override fun getContentLayoutId(): Int = R.layout.activity_add_reimbursement_order
    /**
     * Assigned at the start of initData; refreshCostTotal and all click handlers read it, so none
     * of them may run before initData.
     */
    private lateinit var bind: ActivityAddReimbursementOrderBinding
    override fun hasMultiTypeLayout(): Boolean = true
    override fun initData(dataBundle: Bundle?) {
        bind = ActivityAddReimbursementOrderBinding.bind(bindingRootView)
        bind.linearLayout.visible(true)
        // A null or empty id means a new order; the same test later chooses the title, the back
        // confirmation and whether the stored order is loaded.
        viewModel.orderId = intent.getStringExtra("reimbursementOrderId")
        val title =
            if (viewModel.orderId.isNullOrEmpty()) "新增报销单" else "编辑报销单"
        setToolbarVisible(true)
        titleView?.text = title
        if (!viewModel.orderId.isNullOrEmpty()) {
            // Editing an existing order asks before leaving with unsaved changes
            setBackClickListener {
                this@AddReimbursementOrderActivity.showConfirmDialog(
                    "当前编辑内容尚未保存，请确认是否离开？",
                    onConfirm = { finish() }
                )
            }
        }
        bind.secondImageView.onceClick {
            // The work-order groups already in the list are wrapped into the extra, and the
            // picker's result is handed back to the same list through onAssociatedCostResult.
            val layout = bind.serviceCostItemList
            val context = layout.context
            val costItem = layout.costItem
            // Picks work orders whose costs are attached to this order
            val intent = Intent(context, AssociatedCostWorkOrderListActivity::class.java)
            intent.putExtra("CostItemList", AssociatedWorkOrderCostListExtra(costItem))
            val activity = context.findFragmentActivity()
            // When no FragmentActivity can be found from the view's context, the click does
            // nothing.
            if (activity != null) {
                val dialog = ActivityForResultDialog()
                // Both pickers use request code 112; each result reaches its list only through the
                // callback set on that dialog instance.
                dialog.requestCode = 112
                dialog.setTargetIntent(intent)
                dialog.setResultCallback { data -> layout.onAssociatedCostResult(data) }
                dialog.showSafely(activity.supportFragmentManager)
            }
        }
        bind.firstImageView.onceClick {
            val view = bind.costInfoList
            // costInfoList holds at most one CostItem, whose costItems are the standalone costs.
            val costItems = view.costItem?.costItems
            // An empty or missing list sends a null lastCost; otherwise the most recently added
            // cost is sent.
            val costInfo =
                if (costItems.isNullOrEmpty()) null
                else costItems[costItems.size - 1]
            val context = view.context
            // The last entered cost is passed on so the new one can start from it
            val intent = Intent(context, AddReimbursementCostActivity::class.java)
            intent.putExtra("lastCost", costInfo)
            val activity = context.findFragmentActivity()
            if (activity != null) {
                val dialog = ActivityForResultDialog()
                dialog.requestCode = 112
                dialog.setTargetIntent(intent)
                dialog.setResultCallback { data -> view.onAddCostResult(data) }
                dialog.showSafely(activity.supportFragmentManager)
            }
        }
        // Any change to either list rebuilds the whole summary instead of updating it in place.
        bind.serviceCostItemList.setOnChangeListener {
            refreshCostTotal()
        }
        bind.costInfoList.setOnChangeListener {
            refreshCostTotal()
        }
        bind.firstShapeTextView.onceClick {
            // Saving only needs a subject, so an order with no costs can be saved, while
            // submitting also needs at least one cost entry.
            if (bind.inputText.text.isNullOrEmpty()) {
                bind.inputText.showWarning("请输入主题", true)
                return@onceClick
            }
            val costList = arrayListOf<CostItem>()
            // Work-order groups go first, then the standalone group as a single item, the same
            // grouping the loader below expects to split again.
            costList.addAll(bind.serviceCostItemList.costItem)
            bind.costInfoList.costItem?.let { costList.add(it) }
            showLoading()
            // The first argument is 0 here and 1 in the submit handler, and each case is observed
            // by its own result observer.
            viewModel.operatingReimbursement(0, bind.inputText.text, costList)
                .observe(this, SaveResultObserver(this))
        }
        bind.secondShapeTextView.onceClick {
            if (bind.inputText.text.isNullOrEmpty()) {
                bind.inputText.showWarning("请输入主题", true)
                return@onceClick
            }
            val costList = arrayListOf<CostItem>()
            costList.addAll(bind.serviceCostItemList.costItem)
            bind.costInfoList.costItem?.let { costList.add(it) }
            // The check counts entries in costList, which are work-order groups plus the
            // standalone group.
            if (costList.isEmpty()) {
                "此报销单无费用明细，请录入后再提交审批！".toast()
                return@onceClick
            }
            showLoading()
            viewModel.operatingReimbursement(1, bind.inputText.text, costList)
                .observe(this, SubmitResultObserver(this))
        }
        if (!viewModel.orderId.isNullOrEmpty()) {
            // Page index 1 stays visible while the load runs, and the callback switches to 0 on
            // success or to 3 on failure.
            multiTypeLayout?.showChildAt(1)
            // The view model call's invokeSuspend is exposed as LiveData, so the response arrives
            // on the observer while this activity is active.
            GetReimbursementCostInfoViewModelLambda(viewModel)::invokeSuspend.asLiveData()
                .observe(this, object : Observer<ApiResponse<ReimbursementCostInfo>> {
                    override fun onChanged(value: ApiResponse<ReimbursementCostInfo>) {
                        if (!value.isSuccessful) {
                            value.msg.toast()
                            multiTypeLayout?.showChildAt(3)
                            return
                        }
                        multiTypeLayout?.showChildAt(0)
                        val reimbursementCostInfo =
                            value.data ?: return
                        bind.inputText.text = reimbursementCostInfo.title
                        // Details without a work order are single costs, the others belong to a work order
                        val associatedCostList = arrayListOf<CostItem>()
                        val singleCostList = arrayListOf<CostItem>()
                        reimbursementCostInfo.costDetails?.forEach {
                            if (it.workOrderId.isNullOrEmpty()) {
                                singleCostList.add(it)
                            } else {
                                // Every child cost gets its group's workOrderId, so each cost
                                // carries the id on its own.
                                it.costItems?.forEach { costItem ->
                                    costItem.workOrderId = it.workOrderId
                                }
                                associatedCostList.add(it)
                            }
                        }
                        // Standalone costs are added one by one, while work-order groups are added
                        // whole.
                        singleCostList.forEach {
                            it.costItems?.forEach { costItem ->
                                bind.costInfoList.addCostView(costItem)
                            }
                        }
                        associatedCostList.forEach {
                            bind.serviceCostItemList.addCostItem(it)
                        }
                        // Runs one second later on the list's queue and recomputes from whatever
                        // both lists hold at that time, as well as any change-listener refreshes.
                        bind.serviceCostItemList.postDelayed(Runnable {
                            refreshCostTotal()
                        }, 1000)
                    }
                })
        }
    }

    // Rebuilds the total row and one row per cost category from both cost lists
    fun refreshCostTotal() {
        // Keys are nullable category strings mapped to summed amounts; the map is new on every
        // call.
        val costMap = hashMapOf<String?, BigDecimal>()
        costMap.clear()
        // The accumulator is used as the forEach action for every single cost from both lists and
        // writes into costMap, which the loop below reads.
        val addCostToMapFunction = CostSumAccumulator(costMap)
        bind.serviceCostItemList.costItem.forEach {
            it.costItems?.forEach(addCostToMapFunction)
        }
        bind.costInfoList.costItem?.costItems?.forEach(addCostToMapFunction)
        bind.linearLayoutCostTotal.visibility = View.VISIBLE
        bind.linearLayoutCostTotal.removeAllViews()
        // This header row shows the grand total and starts at zero; its text is replaced after the
        // category rows are built.
        val secondLayout = _LinearLayout(bind.linearLayoutCostTotal.context)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the container and wraps
        // its height.
        secondLayout.layoutParams = LinearLayout.LayoutParams(-1, -2)
        secondLayout.setPadding(0, dp(12), 0, dp(12))
        secondLayout.orientation = LinearLayout.HORIZONTAL
        val keyTextView = TextView(secondLayout.context)
        keyTextView.setTextColor(color(R.color.lable_text))
        keyTextView.textSize = 16f
        keyTextView.text = "总计"
        keyTextView.layoutParams = LinearLayout.LayoutParams(-2, -2)
        secondLayout.addView(keyTextView)
        val valueTextView = TextView(secondLayout.context)
        valueTextView.gravity = Gravity.END
        valueTextView.textSize = 16f
        valueTextView.text =
            StringBuffer("").append(BasicApp.instance.getString(R.string.money_symbol)).append(
                0.toBigDecimal().formatMoney()
            )
        valueTextView.setTextColor(color(R.color.mainRed))
        val valueParams = LinearLayout.LayoutParams(-2, -2)
        // A weight of 1 together with END gravity pushes the amount to the right edge of the row.
        valueParams.weight = 1f
        valueTextView.layoutParams = valueParams
        secondLayout.addView(valueTextView)
        bind.linearLayoutCostTotal.addView(secondLayout)
        // Totals the category sums; for example, entries of 100.00 and 25.50 give 125.50.
        var costTotal = 0.toBigDecimal()
        // HashMap iteration order is not defined, so category rows may come out in any order; each
        // row has a divider line above it.
        costMap.forEach { entry ->
            costTotal = costTotal.add(entry.value)
            bind.linearLayoutCostTotal.addView(newHorizontalLine(bind.linearLayoutCostTotal.context))
            val rowLayout = _LinearLayout(bind.linearLayoutCostTotal.context)
            rowLayout.layoutParams = LinearLayout.LayoutParams(-1, -2)
            rowLayout.setPadding(0, dp(12), 0, dp(12))
            rowLayout.orientation = LinearLayout.HORIZONTAL
            val rowKeyTextView = TextView(rowLayout.context)
            rowKeyTextView.setTextColor(color(R.color.sub_lable_text))
            rowKeyTextView.textSize = 14f
            // A null category key sets null text, which a TextView shows as empty.
            rowKeyTextView.text = entry.key
            rowKeyTextView.layoutParams = LinearLayout.LayoutParams(-2, -2)
            rowLayout.addView(rowKeyTextView)
            val rowValueTextView = TextView(rowLayout.context)
            rowValueTextView.gravity = Gravity.END
            rowValueTextView.textSize = 14f
            rowValueTextView.text =
                StringBuffer("").append(BasicApp.instance.getString(R.string.money_symbol))
                    .append(entry.value.formatMoney())
            rowValueTextView.setTextColor(color(R.color.lable_text))
            val rowValueParams = LinearLayout.LayoutParams(-2, -2)
            rowValueParams.weight = 1f
            rowValueTextView.layoutParams = rowValueParams
            rowLayout.addView(rowValueTextView)
            bind.linearLayoutCostTotal.addView(rowLayout)
        }
        // The header is filled in last because the total is only known after the loop; with no
        // costs it keeps the zero amount.
        valueTextView.text = StringBuffer("").append(BasicApp.instance.getString(R.string.money_symbol))
            .append(costTotal.formatMoney())
    }
}
