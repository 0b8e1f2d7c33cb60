/*
 * Maps a line bean to its name, or an empty string when the name is null.
 */
package app.dc.child.lineid

import com.mitara.slms.bean.LineIdBean

object LineIdNameGetter : (LineIdBean) -> String {
    override fun invoke(item: LineIdBean): String {
        return item.lineName ?: ""
    }
}
