/*
 * Specialises ItemViewDelegate so that subclasses build their view holders from a LayoutInflater
 * taken from the given context.
 */
package app.multitype.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An [ItemViewDelegate] that creates its view holder from a [LayoutInflater].
 */
abstract class LayoutInflatingDelegate<T, VH : RecyclerView.ViewHolder> : ItemViewDelegate<T, VH>() {

    /**
     * This is final, so every subclass creates its holders through createViewHolder with an
     * inflater made from the caller's context.
     */
    final override fun onCreateViewHolder(context: Context, parent: ViewGroup): VH {
        val inflater = LayoutInflater.from(context)
        return createViewHolder(inflater, parent)
    }

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH
}
