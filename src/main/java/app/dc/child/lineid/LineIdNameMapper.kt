/*
 * Maps a line bean to its name, empty when null; LineIdDCChild joins these for the select text.
 */
package app.dc.child.lineid

import com.mitara.slms.bean.LineIdBean

object LineIdNameMapper : (LineIdBean) -> String {
    override fun invoke(item: LineIdBean): String {
        return item.lineName ?: ""
    }
}
