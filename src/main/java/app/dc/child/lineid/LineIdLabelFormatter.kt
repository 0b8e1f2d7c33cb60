/*
 * Formats a line bean as name then code in parentheses: name L1, code C1 gives "L1(C1)".
 */
package app.dc.child.lineid

import com.mitara.slms.bean.LineIdBean

object LineIdLabelFormatter : (LineIdBean) -> String {
    override fun invoke(item: LineIdBean): String {
        return item.lineName + "(" + item.lineCode + ")"
    }
}
