/*
 * Click handler for one news row: when the row was judged routable at bind time, a click passes
 * the item's appRouting, entityId and type to DeepLinkNavigator, and otherwise the click does
 * nothing.
 */
package app.news.list.repository

import android.view.View
import deeplink.DeepLinkNavigator
import com.mitara.slms.bean.NewsListData

/**
 * 消息列表项点击：路由可用时按 appRouting 跳转
 */
class NewsItemClickListener(
    private val routable: Boolean,
    private val newsItem: NewsListData,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (routable) {
            DeepLinkNavigator.navigate(
                view.context,
                newsItem.appRouting,
                newsItem.entityId,
                false,
                newsItem.type
            )
        }
    }
}
