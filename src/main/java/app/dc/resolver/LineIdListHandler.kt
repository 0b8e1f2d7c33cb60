/*
 * Turns line info entries into LineIdBean objects in input order and stores them on the wrapped
 * DCLineIdData, with name becoming lineName and code becoming lineCode.
 */
package app.dc.resolver

import com.mitara.slms.bean.CustomLineIdInfo
import com.mitara.slms.bean.DCLineIdData
import com.mitara.slms.bean.LineIdBean

class LineIdListHandler(private val lineIdData: DCLineIdData) : (List<CustomLineIdInfo>?) -> Unit {
    override fun invoke(p1: List<CustomLineIdInfo>?) {
        if (!p1.isNullOrEmpty()) {
            val lineIdBeanList: MutableList<LineIdBean> = mutableListOf()
            p1.forEach { customLineIdInfo ->
                val bean = LineIdBean(
                    lineName = customLineIdInfo.name,
                    id = customLineIdInfo.id,
                    lineCode = customLineIdInfo.code,
                )
                lineIdBeanList.add(bean)
            }
            // Replaces the whole value; a null or empty input never gets here, so the earlier
            // value stays.
            lineIdData.dataValue = lineIdBeanList
        }
    }
}
