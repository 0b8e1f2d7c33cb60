/*
 * Binds one feedback list row: a status drawable, an unread marker, the type title, and customer
 * and content lines whose values are coloured with the text colour. Each bind attaches a new
 * FeedbackItemClickListener that holds this delegate, the item and its position. That lets the
 * listener set the read flag and refresh the row before it calls itemClick.
 */
package app.feedback.adapter

import android.text.SpannableStringBuilder
import android.view.View
import androidx.viewbinding.ViewBinding
import app.image2.nullToDash
import com.mitara.base.ext.color as setSpanColor
import app.image2.show
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.FeedbackListData
import com.mitara.slms.databinding.ItemFeedbackListBinding
import com.mitara.base.ext.getResColor

class FeedbackItemDelegate(
    val itemClick: (View, FeedbackListData, Int) -> Unit
) : BindingItem<ViewBinding, FeedbackListData>() {


    /**
     * Resolved once on first use and reused for the coloured spans of every row.
     */
    private val textColor by lazy {
        getResColor(R.color.color_text)
    }

    // 布局 ID
    override fun getLayoutId(): Int =
        R.layout.item_feedback_list

    // 数据绑定
    override fun onBindItem(binding: ViewBinding, item: FeedbackListData, itemPosition: Int) {

        val b = binding as ItemFeedbackListBinding
        val data = item

        // Status 1 and any unknown status share the same drawable; only 2 and 3 choose a different
        // one.
        b.rightImage.setImageResource(
            when (data.status) {
                1 -> R.drawable.bg_zhuangtai_duixiangfenpei
                2 -> R.drawable.bg_zhuangtai_yijiedan
                3 -> R.drawable.bg_zhuangtai_cechedan
                else ->  R.drawable.bg_zhuangtai_duixiangfenpei
            }
        )

        // Gets !read, so the marker follows the flag that FeedbackItemClickListener sets before it
        // refreshes this row.
        b.leftImage.show(!data.read)
        b.titleText.text = nullToDash(data.feedback_type_name)

        // Only the appended value gets the colour span; the label keeps the view's own colour.
        b.timeText.text = SpannableStringBuilder("反馈客户：")
            .append(nullToDash(data.customer).setSpanColor(textColor))

        b.contentText.text = SpannableStringBuilder("反馈内容：")
            .append(nullToDash(data.content).setSpanColor(textColor))

        // The listener captures itemPosition at bind time, so the row it refreshes is the position
        // from the latest bind.
        b.contentLayout.setOnClickListener(
            FeedbackItemClickListener(this, data, itemPosition)
        )
    }

    override fun createBinding(itemView: View): ViewBinding {
        return ItemFeedbackListBinding.bind(itemView)
    }
}
