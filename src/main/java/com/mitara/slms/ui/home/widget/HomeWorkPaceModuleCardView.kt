/*
 * Builds a card showing HomeItemModule entries in a horizontally scrolling staggered grid, each
 * drawn by WorkPaceModuleBinder. The init block inflates, binds and attaches the layout, then
 * registers the binder before handing the adapter and manager to the RecyclerView. setSpanCount
 * changes how many rows scroll side by side.
 */
package com.mitara.slms.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mitara.base.ext.setupRecyclerView
import app.home.module.item.WorkPaceModuleBinder
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.bean.HomeItemModule
import com.mitara.slms.databinding.ViewHomeAgentModuleBinding

class HomeWorkPaceModuleCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    private val binding: ViewHomeAgentModuleBinding
    val adapter: BindItemAdapter
    val itemFactory: WorkPaceModuleBinder
    val layoutManager: StaggeredGridLayoutManager

    init {
        val inflateView = LayoutInflater.from(context).inflate(
            R.layout.view_home_work_pace_module,
            null
        )
        binding = ViewHomeAgentModuleBinding.bind(inflateView)
        addView(inflateView)

        adapter = BindItemAdapter()
        itemFactory = WorkPaceModuleBinder()
        adapter.register(HomeItemModule::class.java, itemFactory)
        // A span count of 1 with HORIZONTAL orientation gives a single row that scrolls sideways;
        // the span count sets the number of rows, not columns.
        layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        binding.recyclerView.setupRecyclerView(adapter, layoutManager)
    }

    fun setSpanCount(count: Int) {
        layoutManager.spanCount = count
        // A full refresh makes existing items lay out again across the new number of rows.
        adapter.notifyDataSetChanged()
    }
}
