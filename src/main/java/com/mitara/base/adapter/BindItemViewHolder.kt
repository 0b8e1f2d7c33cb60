/*
 * Creates the binding once from the item view when the holder is built. Each bind then passes that
 * binding, the item and the current bindingAdapterPosition to the binder.
 */
package com.mitara.base.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.feedback.binding.BindingItem

class BindItemViewHolder<VB : ViewBinding, T : Any>(
    private val binder: BindingItem<VB, T>,
    itemView: View
) : BindViewHolder<T>(itemView) {

    private val binding = binder.createBinding(itemView)

    override fun bind(item: T) {
        binder.onBindItem(binding, item, bindingAdapterPosition)
    }
}
