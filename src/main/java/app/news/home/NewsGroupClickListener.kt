/*
 * Handles a tap on an announcement group. It clears the group's unread count, redraws that row,
 * and opens the list screen with the group's title, type and the current search keyword.
 */
package app.news.home

import android.view.View
import com.mitara.slms.bean.NewsGroupListData
import com.mitara.slms.ui.news.list.NewsListActivity
import android.content.Intent

class NewsGroupClickListener(
    private val adapter: NewsGroupItemBinder,
    private val group: NewsGroupListData,
    private val position: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        group.unReadNum = 0

        // Redrawing only this position lets the row show the zeroed unread count.
        adapter.adapter.notifyItemChanged(position)
        val context = v.context
        Intent(context, NewsListActivity::class.java).apply {
            putExtra("news_title_param", group.zhGroup) // 传递当前的公告类型
            // 公告类型
            putExtra("news_group_param", group.group)
            // 带上搜索的关键字
            putExtra("news_search_param", adapter.searchKeyword)
        }.also {
            v.context.startActivity(it)
        }
    }
}
