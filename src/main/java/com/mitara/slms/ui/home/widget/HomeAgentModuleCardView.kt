/*
 * Builds a card showing HomeItemModule entries in a three-column grid, each drawn by
 * AgentModuleBinder. The init block inflates the layout, binds it, adds it as the card's child,
 * registers the binder with the adapter, adds spacing between items, and then attaches the adapter
 * and grid manager to the RecyclerView. Callers supply data through the public adapter and can
 * change the column count later with setSpanCount.
 */
package com.mitara.slms.ui.home.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitara.base.ext.dp
import com.mitara.base.ext.setupRecyclerView
import app.home.module.item.AgentModuleBinder
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.bean.HomeItemModule
import com.mitara.slms.databinding.ViewHomeAgentModuleBinding

class HomeAgentModuleCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    private val binding: ViewHomeAgentModuleBinding
    val adapter: BindItemAdapter
    val itemFactory: AgentModuleBinder
    val layoutManager: GridLayoutManager

    init {
        // Inflating with a null parent ignores the root's layout params, so the view is attached
        // to the card by hand a few lines below.
        val inflateView = LayoutInflater.from(context).inflate(
            R.layout.view_home_agent_module,
            null
        )
        binding = ViewHomeAgentModuleBinding.bind(inflateView)
        addView(inflateView)

        adapter = BindItemAdapter()
        itemFactory = AgentModuleBinder()
        // Only HomeItemModule is registered, so this adapter's items are expected to be of that
        // class.
        adapter.register(HomeItemModule::class.java, itemFactory)
        layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                // Every item gets 8dp above and 8dp to its right and nothing left or below, so the
                // last column also keeps an 8dp gap at the card's right edge.
                outRect.set(0, 8.dp, 8.dp, 0)
            }
        })
        binding.recyclerView.setupRecyclerView(adapter, layoutManager)
    }

    /**
     * Rebinding everything lets items lay out for the new column count; for example, six items
     * with count 2 become three rows of two.
     */
    fun setSpanCount(count: Int) {
        layoutManager.spanCount = count
        adapter.notifyDataSetChanged()
    }
}
