/*
 * Builds a comment card entirely in code: a vertical column holding a header row above a
 * CommentView. The header pairs a stretched title with a hidden action text whose taps go to
 * changePlanAction. Callers reach the comments through the exposed commentView.
 */
package com.mitara.slms.ui.order.workOrder.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.mitara.base.ext.color
import com.mitara.base.ext.dp
import com.mitara.slms.R
import com.mitara.slms.ui.comment.view.CommentView

class WorkOrderCommentCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Defaults to a no-op, so tapping the action does nothing until a caller assigns a handler.
     */
    var changePlanAction: () -> Unit = { }

    /**
     * Assigned inside nested apply blocks in init. The compiler accepts this for a val because
     * apply runs its block exactly once.
     */
    val commentView: CommentView

    init {
        addView(LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            addView(LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
                setPadding(15.dp, 12.dp, 15.dp, 8.dp)
                addView(TextView(context).apply {
                    // Zero width with weight 1 makes the title take all spare width, which pushes
                    // the action text to the right end of the row.
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 1f
                    }
                    textSize = 17f
                    text = "评论"
                })
                addView(TextView(context).apply {
                    // Starts GONE, so it takes no space in the header row until made visible.
                    visibility = View.GONE
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    text = "变更计划"
                    setTextColor(R.color.slms_blue_34.color)
                    setOnClickListener {
                        changePlanAction()
                    }
                })
            })
            commentView = CommentView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The 15dp horizontal padding matches the header row, so the comments line up with
                // the title.
                setPadding(15.dp, 0, 15.dp, 0)
            }
            addView(commentView)
        })
    }

}
