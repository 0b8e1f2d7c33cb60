/*
 * Shows one comment from a CommentListData inside a FrameLayout: an avatar with a gender-based
 * fallback image, a name line, a formatted commit time and the content text. The host sets the
 * public flags and ids. showCustomerVisibleTag is read during bindData, so it must be set before
 * binding. The click fields are read only when the root is tapped, so they can be set at any time
 * before the tap. openDetail uses them to open WorkOrderCommentListActivity, and only when
 * clickDetail is true.
 */
package com.mitara.slms.ui.comment.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitara.base.ext.CommonUtils
import com.mitara.base.ext.colorText
import app.image2.loadImage
import app.time.picker.PickerMode
import app.user.gender.Gender
import com.mitara.slms.R
import com.mitara.slms.bean.CommentListData
import com.mitara.slms.databinding.ViewCommentBinding
import com.mitara.slms.ui.order.workOrder.comment.WorkOrderCommentListActivity

class CommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The inflater is created on first use; binding below reads it while the object is still being
     * constructed.
     */
    private val layoutInflaterLazy = lazy { LayoutInflater.from(context) }
    private val layoutInflater: LayoutInflater by layoutInflaterLazy
    /**
     * Must stay below the inflater declarations, because inflateBinding reads the lazy delegate
     * during construction.
     */
    private val binding = inflateBinding()
    /**
     * Defaults to false, so taps do nothing until the host enables them.
     */
    var clickDetail = false
    var customerVisiable:Boolean = false
    var showCustomerVisibleTag:Boolean = false
    init {
        // The layout is inflated with no parent, so it only joins the hierarchy here.
        addView(binding.root)
    }
    var workOrderId:String? = null
    var workOrderDetailsEntrance:Boolean = false
    var editComment:Boolean=false
    fun bindData(data: CommentListData) {
        // A missing user or gender is treated as 0 and then mapped like any other value.
        val gender = data.user?.gender ?: 0
        // Unrecognised gender values fall back to the unknown placeholder
        val genderType = when (gender) {
            Gender.UNKNOWN.gender -> Gender.UNKNOWN
            Gender.MALE.gender -> Gender.MALE
            Gender.FEMALE.gender -> Gender.FEMALE
            else -> Gender.UNKNOWN
        }
        binding.imageView.loadImage(
            data.user?.head,
            errorRes = genderType.head,
            placeholderRes = genderType.head
        )
        with(binding.tvName) {
            val textBuilder = SpannableStringBuilder()
            textBuilder.append(data.user?.name.orEmpty().colorText(CommonUtils.getColorCompat(R.color.textPrimary)))
            // The fixed tag is appended only when the comment is marked customer-visible and the
            // host turned the tag on.
            if(data.customerVisable && showCustomerVisibleTag){
                textBuilder.append("（客户可见）".colorText(CommonUtils.getColorCompat(R.color.textPrimary)))
            }
            // A status value of 1 adds an icon after the name.
            if (data.user?.status == 1) {
                textBuilder.append(CommonUtils.statusIcon())
            }
            text = textBuilder
        }
        binding.tvTime.text = CommonUtils.formatTime(data.commitTime, PickerMode.YMDHMS)
        binding.textView.text = SpannableStringBuilder().apply {
            data.contents?.forEach {
                // Segments without a userId are appended as plain text; segments with one are
                // coloured in mainColor.
                if (it.userId.isNullOrEmpty()) {
                    append(it.segment)
                } else {
                    append(it.segment.orEmpty().colorText(CommonUtils.getColorCompat(R.color.mainColor)))
                }
            }
        }
        // Setting the listener on every bind replaces the previous one, so a recycled view opens
        // the latest settings.
        binding.root.setOnClickListener {
            openDetail(this)
        }
    }

    private fun openDetail(view: CommentView) {
        if(view.clickDetail){
            view.context.startActivity(
                WorkOrderCommentListActivity.createIntent(
                    view.context,
                    view.workOrderId,
                    view.customerVisiable,
                    fromWorkOrderDetails = view.workOrderDetailsEntrance,
                    edit = view.editComment,
                    view.showCustomerVisibleTag
                )
            )
        }
    }

    private fun inflateBinding(): ViewCommentBinding {
        // Passing a null parent means the XML root's layout attributes are not applied.
        val view = layoutInflater.inflate(R.layout.view_comment, null)
        return ViewCommentBinding.bind(view)
    }

}
