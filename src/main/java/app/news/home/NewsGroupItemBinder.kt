package app.news.home

import android.view.View
import app.map.util.DateFormatter
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.NewsGroupListData
import com.mitara.slms.databinding.ItemNewsBinding

/**
 * One message group of the news tab: its name, latest message, time and unread count; a tap opens
 * the group's messages with the current search keyword.
 */
class NewsGroupItemBinder : BindingItem<ItemNewsBinding, NewsGroupListData>() {

    var searchKeyword: String? = null

    override fun getLayoutId(): Int = R.layout.item_news

    override fun createBinding(itemView: View): ItemNewsBinding = ItemNewsBinding.bind(itemView)

    override fun ItemNewsBinding.bindData(item: NewsGroupListData, position: Int) {
        titleText.text = item.zhGroup
        sourceText.text = item.content
        dateText.text = DateFormatter.formatRelativeTime(item.time)
        if (item.unReadNum > 0) redDotView.setRedDotNumber(item.unReadNum) else redDotView.hideDot()
        root.setOnClickListener(NewsGroupClickListener(this@NewsGroupItemBinder, item, position))
    }
}
