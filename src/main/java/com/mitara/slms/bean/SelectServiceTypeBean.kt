/*
 * Service type entry extending BaseSelect and carrying a drawable resource icon.
 */
package com.mitara.slms.bean

import androidx.annotation.DrawableRes
import com.mitara.slms.R
import java.io.Serializable

/**
 * icon falls back to ic_tools when not given.
 */
data class SelectServiceTypeBean(
        @DrawableRes
        var icon: Int = R.drawable.ic_tools,
        val id: String?,
        val name: String?) : BaseSelect(), Serializable
