/*
 * Base class for a per-type view delegate. A subclass creates a view holder for a parent and binds
 * one item of type T to it. The adapter reference must be attached before adapter is read.
 */
package app.multitype.core

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter

/**
 * A delegate to define the item type.
 */
abstract class ItemViewDelegate<T, VH : RecyclerView.ViewHolder> {

    @JvmField
    var attachedAdapter: MultiTypeAdapter? = null

    /**
     * Throws IllegalStateException while attachedAdapter is still null, so read this only after
     * the field has been set.
     */
    val adapter: MultiTypeAdapter
        get() = attachedAdapter ?: throw IllegalStateException("This $this has not been attached to MultiTypeAdapter yet. You should not call the method before registering the delegate.")

    abstract fun onCreateViewHolder(context: Context, parent: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, item: T)
}
