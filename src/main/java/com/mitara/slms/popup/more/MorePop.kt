/*
 * An attach-style popup that shows the items list in a RecyclerView. The adapter is created,
 * registered for MoreItem and filled once in initViews, so items must be set before then. A row
 * tap is passed on through onItemClick, called inside the dismissWith callback.
 */
package com.mitara.slms.popup.more

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.popup.BaseAttachPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.MoreItem

import app.more.item.adapter.MoreItemDelegate
import com.mitara.base.ext.setupRecyclerView as setup

@SuppressLint("ViewConstructor")
class MorePop(context: Context) : BaseAttachPopupView(context) {

    lateinit var adapter: BindItemAdapter

    @JvmField
    var onItemClick: (view: View, item: MoreItem, index: Int) -> Unit = { _, _, _ -> }

    /**
     * Read only in initViews; assigning it later does not refresh the list.
     */
    @JvmField
    var items: List<MoreItem>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_more
    }

    override fun initViews() {
        adapter = BindItemAdapter()
        adapter.register(
            MoreItem::class.java,
            MoreItemDelegate(itemClick = { view, item, index ->
                dismissWith {
                    onItemClick(view, item, index)
                }
            })
        )
        findViewById<RecyclerView>(R.id.recyclerView).setup(
            adapter = adapter
        )
        adapter.replaceItems(items)
    }
}
