/*
 * Stacks one WorkOrderServiceCostItemInfoLayout card per work order vertically, animates size
 * changes, and hides itself while it holds no cards. addCostItem builds each card, fills its
 * header and nested list, and wires it to ChildViewRemover and ListLayoutRefresher with this
 * layout. notifyChildrenChanged runs the owner's change listener and recomputes visibility.
 * costItem collects each card's item back out, and onAssociatedCostResult passes a result Intent's
 * list to CostItemMerger.
 */
package com.mitara.slms.ui.approval.reimbursement.add.view

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.reimbursement.cost.list.callbacks.ChildViewRemover
import app.reimbursement.cost.list.callbacks.CostItemMerger
import app.reimbursement.cost.list.callbacks.ListLayoutRefresher
import app.view.util.ChartViewUtil
import com.mitara.slms.bean.AssociatedWorkOrderCostListExtra
import com.mitara.slms.bean.CostItem

class WorkOrderServiceCostItemInfoListLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
  /**
   * A no-op until setOnChangeListener replaces it; invoked from notifyChildrenChanged.
   */
  var changeListener: () -> Unit = {}

  init {
    orientation = VERTICAL
    layoutTransition = LayoutTransition()
      .also {
        it.enableTransitionType(LayoutTransition.CHANGING)
      }
    // No child exists right after construction, so the layout starts GONE.
    visibility = if(childCount == 0) View.GONE else View.VISIBLE
  }


  fun addCostItem(costItem: CostItem?) {
    addView(
      WorkOrderServiceCostItemInfoLayout(context)
        .also {
          ChartViewUtil.setSize(it, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        .apply {
          setOnDeleteClickListener (ChildViewRemover(this@WorkOrderServiceCostItemInfoListLayout, this@apply))
          setOnChangeListener (ListLayoutRefresher(this@WorkOrderServiceCostItemInfoListLayout))
          // A null item still adds a card, with no cost views and a code label ending in the text
          // null.
          this.costItem = costItem
          this.binding.tvWorkOrderCode.text = StringBuilder("工单编号: ").append(costItem?.code)
          costItem?.costItems?.forEach { this.binding.costInfoList.addCostView(it) }

        }
    )
    // Rechecked after each add, so the layout becomes visible with its first card.
    visibility = if(childCount == 0) View.GONE else View.VISIBLE
  }
  /**
   * Rebuilt on each read in child order; every child is cast to the card type, and cards whose
   * item is null are skipped.
   */
  val costItem : List<CostItem> get() {
    val list = ArrayList<CostItem>()
    for(i in 0 until childCount) {
      (getChildAt(i) as WorkOrderServiceCostItemInfoLayout).costItem?.let { list += it }
    }
    return list
  }
  fun setOnChangeListener(listener: () -> Unit) {
    changeListener = listener
  }


  companion object {
    @JvmStatic
    fun notifyChildrenChanged(layout: WorkOrderServiceCostItemInfoListLayout) {
      // The listener runs before visibility is recomputed, so it sees the change while the layout
      // is still shown.
      layout.changeListener()
      layout.visibility = if(layout.childCount == 0) View.GONE else View.VISIBLE
    }
  }

  /** The work orders' costs picked on the associated-cost screen merge into the list. */
  fun onAssociatedCostResult(data: Intent?) =
    CostItemMerger(this)((data?.getSerializableExtra("intentForData") as AssociatedWorkOrderCostListExtra?)?.list)
}
