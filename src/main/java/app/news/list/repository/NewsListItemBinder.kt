/*
 * Binds one NewsListData into an item_news_list row. It works out a routable flag, fills the tag,
 * title, summary and date views, and attaches a NewsItemClickListener that carries the same flag.
 * highlightKeyword is set from outside and is applied to the title and content on every bind.
 */
package app.news.list.repository

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import com.mitara.base.ext.colorOf
import app.ui.feedback.binding.BindingItem
import app.image2.highlightText
import app.image2.nullToDash
import app.image2.setAbsoluteSize
import com.mitara.base.ext.setShapeBackgroundColor
import com.mitara.base.ext.visible as setVisible
import com.mitara.base.ext.color as styledText
import app.map.util.DateFormatter
import com.mitara.slms.R
import com.mitara.slms.bean.NewsListData
import com.mitara.slms.databinding.ItemNewsListBinding

class NewsListItemBinder : BindingItem<ItemNewsListBinding, NewsListData>() {

    override fun getLayoutId(): Int = R.layout.item_news_list

    /**
     * Keyword shown in red in the title and content; null is passed on as an empty keyword.
     */
    var highlightKeyword: String? = null

    override fun ItemNewsListBinding.bindData(item: NewsListData, position: Int) {

        // appRouting 存在、不是 planFollowCommentInfo/customerComplain 且 group != "plan" 时
        // 才可点击并显示“更多”
        val routable = !item.appRouting.isNullOrEmpty()
                && !(item.appRouting == "planFollowCommentInfo"
                || item.appRouting == "customerComplain")
                && item.group != "plan"

        sourceText.setVisible(routable)

        countText.setVisible(item.showNew)

        tagText.text = item.icon?.label.nullToDash()

        // Falls back to a fixed blue when the icon or its color is missing; Color.parseColor
        // throws on a color string it cannot parse.
        tagText.setShapeBackgroundColor(Color.parseColor(item.icon?.color ?: "#3D7BED"))

        // The title and a blue subtitle at size 14 are built into one span; a null subtitle
        // appends nothing.
        titleText.text = SpannableStringBuilder()
            .append(
                item.title
                    .nullToDash()
                    .highlightText(highlightKeyword ?: "", colorOf(R.color.color_red_D00000))
            )
            .append(
                (item.subTitle ?: "").styledText(colorOf(R.color.color_3D7BED))
                    .setAbsoluteSize(14)
            )

        summaryText.text = SpannableStringBuilder()
            .append(
                item.content.nullToDash()
                    .highlightText(highlightKeyword ?: "", colorOf(R.color.color_red_D00000))
            )
        dateText.text = DateFormatter.formatRelativeTime(item.time)

        // The same routable flag controls both the source label and click navigation, so the two
        // always agree.
        contentLayout.setOnClickListener(NewsItemClickListener(routable, item))
    }

    override fun createBinding(itemView: View): ItemNewsListBinding =
        ItemNewsListBinding.bind(itemView)

}
