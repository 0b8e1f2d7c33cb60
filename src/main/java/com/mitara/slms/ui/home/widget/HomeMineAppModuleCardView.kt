/*
 * Builds a card showing HomeAppModule entries in a four-column grid, each drawn by
 * MineAppModuleBinder. Setup follows the same inflate, bind, register and attach order as the
 * other home cards. setOnOperatingClick hands a callback to the binder and refreshes the list.
 */
package com.mitara.slms.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import com.mitara.base.ext.setupRecyclerView
import app.home.module.item.MineAppModuleBinder
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.bean.HomeAppModule
import com.mitara.slms.databinding.ViewHomeMineAppModuleBinding

class HomeMineAppModuleCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    val binding: ViewHomeMineAppModuleBinding
    val adapter: BindItemAdapter
    val appItemFactory: MineAppModuleBinder
    val layoutManager: GridLayoutManager

    init {
        val inflateView = LayoutInflater.from(context).inflate(
            R.layout.view_home_mine_app_module,
            null
        )
        binding = ViewHomeMineAppModuleBinding.bind(inflateView)
        addView(inflateView)

        adapter = BindItemAdapter()
        // The binder is created with both flags false.
        appItemFactory = MineAppModuleBinder(false, false)
        adapter.register(HomeAppModule::class.java, appItemFactory)
        layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.setupRecyclerView(adapter, layoutManager)
    }

    fun setOnOperatingClick(click: (HomeAppModule, position: Int) -> Unit) {
        // The callback lives on the shared binder, so it applies to every row, and the refresh
        // rebinds rows already on screen after the change.
        appItemFactory.onOperatingClick = click
        adapter.notifyDataSetChanged()
    }

    fun setSpanCount(count: Int) {
        layoutManager.spanCount = count
        adapter.notifyDataSetChanged()
    }
}
