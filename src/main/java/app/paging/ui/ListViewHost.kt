/*
 * Declares the views and adapter that a paging screen supplies. The recyclerView, refreshLayout
 * and multiTypeLayout may be null, while layoutManager and adapter must always be present.
 */
package app.paging.ui

import androidx.recyclerview.widget.RecyclerView
import com.dorvovio.library.MultiTypeLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mitara.base.adapter.BindItemAdapter

interface ListViewHost {
    val recyclerView: RecyclerView?
    val refreshLayout: SmartRefreshLayout?
    val multiTypeLayout: MultiTypeLayout?
    val layoutManager: RecyclerView.LayoutManager
    val adapter: BindItemAdapter

    fun setupViews() {}
}
