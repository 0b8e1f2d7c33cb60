/*
 * A MultiTypeAdapter backed by a single mutable itemList. After each change, items is set to that
 * same list. replaceItems refreshes the whole list, appendItems reports only the inserted range,
 * and removeItemSilently leaves any notification to the caller.
 */
package com.mitara.base.adapter

import com.drakeet.multitype.MultiTypeAdapter

open class BindItemAdapter : MultiTypeAdapter() {

    val itemList: MutableList<Any> = mutableListOf()

    fun replaceItems(list: List<Any>?) {
        clearItems()
        addItems(list)
        notifyDataSetChanged()
    }

    /**
     * Returns null for a null list and Unit otherwise. It sends no change notification.
     */
    fun addItems(list: List<Any>?): Unit? {
        return list?.run {
            itemList.addAll(this)
            items = itemList
        }
    }

    fun addItem(item: Any?): Unit? {
        return item?.run {
            itemList.add(this)
            items = itemList
        }
    }

    fun clearItems() {
        itemList.clear()
        items = itemList
    }

    fun appendItems(list: List<Any>?) {
        if (list.isNullOrEmpty()){
            return
        }
        // With 3 items and 2 appended, index is 3 and notifyItemRangeInserted(3, 2) is sent.
        val index = itemList.size
        addItems(list)
        notifyItemRangeInserted(index, itemList.size - index)
    }

    fun removeItem(position: Int) {
        // Position must be in 0 until itemList.size, or removeAt throws IndexOutOfBoundsException.
        itemList.removeAt(position)
        items = itemList
        notifyItemRemoved(position)
    }

    fun removeItemSilently(position: Int) {
        itemList.removeAt(position)
        items = itemList
    }

}
