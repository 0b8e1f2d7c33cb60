/*
 * Base item delegate for the MultiType adapter that inflates a layout, wraps it in a ViewBinding
 * once per holder, and routes each bind through onBindItem to the bindData extension.
 */
package app.ui.feedback.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewBinder as BaseItemDelegate
import com.mitara.base.adapter.BindViewHolder

/**
 * 通用的搭建 item 范型
 */
abstract class BindingItem<VB : ViewBinding, T : Any> : BaseItemDelegate<T, BindViewHolder<T>>() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createBinding(itemView: View): VB

    open fun onBindItem(binding: VB, item: T, position: Int) = binding.bindData(item, position)

    /** The same step as onBindItem with the binding as receiver, the form most rows override. */
    open fun VB.bindData(item: T, position: Int) {}

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindViewHolder<T> {
        // Inflated with attachToRoot false, so the list, not this call, attaches the row to
        // parent.
        val view = inflater.inflate(getLayoutId(), parent, false)
        // 持有 item 的 ViewBinding，绑定时交给 onBindItem
        return object : BindViewHolder<T>(view) {
            // Built once per holder, so every rebind of a recycled row reuses the same binding.
            private val binding: VB = createBinding(view)

            override fun bind(item: T) {
                onBindItem(binding, item, adapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: BindViewHolder<T>, item: T) {
        holder.bind(item)
    }

}
