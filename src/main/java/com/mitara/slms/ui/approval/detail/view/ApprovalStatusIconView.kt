/*
 * Maps an integer approval state to a coloured status icon and sets it on this image view.
 */
package com.mitara.slms.ui.approval.detail.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mitara.slms.R

class ApprovalStatusIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setState(state: Int) {
        // States 1 and 2 share the blue icon, 3 is red, 6 has its own image, and any unlisted
        // value such as 0 or 5 falls back to grey.
        val drawableResource = when (state) {
            1 -> R.drawable.ic_approval_status_blue_bg
            2 -> R.drawable.ic_approval_status_blue_bg
            3 -> R.drawable.ic_approval_status_red_bg
            // 自动通过和审批通过一样
            4 -> R.drawable.ic_approval_status_green_bg
            6 -> R.drawable.img_process_approval_status_6
            else -> R.drawable.ic_approval_status_gray_bg
        }
        setImageResource(drawableResource)
    }

}
