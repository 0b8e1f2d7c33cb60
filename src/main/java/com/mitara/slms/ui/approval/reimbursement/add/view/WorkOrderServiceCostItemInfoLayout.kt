/*
 * Shows one work order's cost entries as a card: a header with date, category and work order code
 * above a nested cost list view, which holds the live entries. Tapping the category view asks for
 * confirmation and hands this card to DeleteClickHandler. Tapping the date view opens the cost
 * editor on the work order's last entry, with a CostItemWorkOrderAssigner for this card. Reading
 * costItem copies the list view's current entries back onto the item, and totalFee and change
 * events are both delegated to that list view.
 */
package com.mitara.slms.ui.approval.reimbursement.add.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.mitara.base.ext.setOnSafeClickListener as onThrottledClick
import com.mitara.slms.ui.approval.reimbursement.cost.openCostEditor
import com.mitara.base.ext.showConfirmDialog
import app.reimbursement.cost.list.callbacks.CostItemWorkOrderAssigner
import app.reimbursement.cost.list.callbacks.DeleteClickHandler
import com.mitara.slms.R
import com.mitara.slms.base.view.BaseFrameLayout
import com.mitara.slms.bean.CostItem
import com.mitara.slms.databinding.LayoutWorkOrderServiceCostItemInfoBinding
import java.math.BigDecimal

class WorkOrderServiceCostItemInfoLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

  val binding : LayoutWorkOrderServiceCostItemInfoBinding
  /**
   * Null until the owner sets it; the getter then returns null and copies nothing.
   */
  var costItem : CostItem? = null
    // Copies the cost entries currently shown in the list view onto the item before returning it
    get() {
      // Runs on every read, so edits made in the list view since the item was set are reflected;
      // if the list view holds no item, the entries become null.
      field?.costItems = binding.costInfoList.costItem?.costItems
      return field
    }
    set
  var deleteClick : () -> Unit = {}
  init {
    val inflate = LayoutInflater.from(context).inflate(R.layout.layout_work_order_service_cost_item_info, this, false)
    addView(inflate)
    // Each required child is looked up by ID, and a missing one fails at once with its resource
    // name; the root must be a LinearLayout for the cast below to succeed.
    val tvDate = inflate.findViewById<TextView>(R.id.tvDate) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.tvDate)))
    val tvCategory = inflate.findViewById<TextView>(R.id.tvCategory) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.tvCategory)))
    val tvWorkOrderCode = inflate.findViewById<TextView>(R.id.tvWorkOrderCode) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.tvWorkOrderCode)))
    val costInfoList = inflate.findViewById<WorkOrderServiceCostInfoListView>(R.id.costInfoList) ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.costInfoList)))
    binding = LayoutWorkOrderServiceCostItemInfoBinding(inflate as LinearLayout, tvDate, tvCategory, tvWorkOrderCode, costInfoList)

    binding.tvCategory.onThrottledClick {
      context.showConfirmDialog("费用删除后将不参与本次报销，请确认是否删除本条费用？", onConfirm = DeleteClickHandler(this))
    }
    binding.tvDate.onThrottledClick {
      // lastOrNull means a null item or an empty entry list opens the editor with no entry.
      context.openCostEditor(costItem?.workOrderId, false, costItem = costItem?.costItems?.lastOrNull(), editor = CostItemWorkOrderAssigner(this))
    }
  }
  /**
   * Computed anew on each read from the nested list view's current entries.
   */
  val totalFee : BigDecimal
    get() = binding.costInfoList.getTotalFee()

  /**
   * Only forwarded; this card keeps no reference to the listener.
   */
  fun setOnChangeListener(l: () -> Unit) {
    binding.costInfoList.setOnChangeListener(l)
  }


  fun setOnDeleteClickListener(click: () -> Unit) {
    deleteClick = click
  }


}
