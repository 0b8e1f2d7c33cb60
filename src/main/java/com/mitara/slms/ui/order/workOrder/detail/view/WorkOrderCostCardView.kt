/*
 * Shows a work order's cost card: a list of cost totals that a switch expands to also show cost
 * items. Callers fill costCounts and costItems, but the RecyclerView content is rebuilt only when
 * the checkbox changes. Tapping a cost item row sends its data to the handler set through
 * setOnViewServiceCostDetailClickListener.
 */
package com.mitara.slms.ui.order.workOrder.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitara.base.ext.setupRecyclerView as setupRecycler
import workorder.cost.binding.CostCountBinder
import workorder.cost.binding.CostItemBinder
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.bean.CostCount
import com.mitara.slms.bean.CostItemsData
import com.mitara.slms.databinding.ViewWorkOrderCostCardBinding

class WorkOrderCostCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated without attaching and then added by hand, so the binding is bound to
     * the root that now sits inside this card.
     */
    val binding = LayoutInflater.from(context)
        .inflate(R.layout.view_work_order_cost_card, this, false).run {
            addView(this)
            ViewWorkOrderCostCardBinding.bind(this)
        }

    val adapter = BindItemAdapter()
    /**
     * The lambda reads viewCostDetailListener only when a row is tapped, so it uses whichever
     * handler was set last, even though that property is first given a value later in init.
     */
    val costItemBinder = CostItemBinder { costItemsData ->
        viewCostDetailListener(costItemsData)
    }

    var costCounts: MutableList<CostCount> = arrayListOf()
    var costItems: MutableList<CostItemsData> = arrayListOf()
    private var viewCostDetailListener: ((data: CostItemsData) -> Unit)

    init {
        viewCostDetailListener = { }

        binding.checkboxSwitchList.apply {
            // This is set before the listener is attached, so it does not trigger a rebuild.
            isChecked = false
        }.setOnCheckedChangeListener { _, isChecked ->
            adapter.clearItems()
            // Expanded shows the totals followed by the items, collapsed shows only the totals.
            // For example, 2 counts and 3 items give 5 rows when expanded and 2 when collapsed.
            if (isChecked) {
                adapter.addItems(costCounts)
                adapter.addItems(costItems)
            } else {
                adapter.addItems(costCounts)
            }
            adapter.notifyDataSetChanged()
        }

        binding.llSwitch.setOnClickListener {
            binding.checkboxSwitchList.apply {
                // Flipping the checkbox fires its change listener, so tapping the row rebuilds the
                // list the same way a direct tap on the box does.
                isChecked = !isChecked
            }
        }

        // The casts to Class<Any> make both item classes fit the register call.
        adapter.register(CostCount::class.java as Class<Any>, CostCountBinder())
        adapter.register(CostItemsData::class.java as Class<Any>, costItemBinder)

        binding.rvCostList.setupRecycler(adapter, object : LinearLayoutManager(context) {
            override fun canScrollHorizontally(): Boolean = false
            // Scrolling is turned off in both directions for this list.
            override fun canScrollVertically(): Boolean = false
        })
    }

    fun setOnAddServiceCostClickListener(l: View.OnClickListener) {
        binding.btnAddCost.setOnClickListener(l)
    }

    fun setOnViewServiceCostDetailClickListener(click: (data: CostItemsData) -> Unit) {
        viewCostDetailListener = click
    }


}
