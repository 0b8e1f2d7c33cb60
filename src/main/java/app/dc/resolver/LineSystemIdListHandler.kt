/*
 * Maps system line info entries to LineSystemIdBean objects in input order and sets the list as
 * the wrapped DCLineSystemIdData value, with id kept as id and name becoming systemName.
 */
package app.dc.resolver

import com.mitara.slms.bean.CustomSystemProductionLineInfoInfo
import com.mitara.slms.bean.DCLineSystemIdData
import com.mitara.slms.bean.LineSystemIdBean

class LineSystemIdListHandler(private val lineSystemIdData: DCLineSystemIdData) : (List<CustomSystemProductionLineInfoInfo>?) -> Unit {
    override fun invoke(p1: List<CustomSystemProductionLineInfoInfo>?) {
        if (!p1.isNullOrEmpty()) {
            val lineIdBeanList: MutableList<LineSystemIdBean> = mutableListOf()
            p1.forEach { customLineIdInfo ->
                val bean = LineSystemIdBean(
                    id = customLineIdInfo.id,
                    systemName = customLineIdInfo.name,
                )
                lineIdBeanList.add(bean)
            }
            // Only a non-empty input gets here, so null or empty input keeps whatever value was
            // set before.
            lineSystemIdData.dataValue = lineIdBeanList
        }
    }
}
