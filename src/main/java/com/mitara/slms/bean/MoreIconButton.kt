/*
 * Pairs a drawable resource id with a label for one icon button.
 */
package com.mitara.slms.bean

import androidx.annotation.DrawableRes

data class MoreIconButton(
        @DrawableRes val icon: Int,
        val name: String,
)
