/*
 * Maps an equipment entry to its model number, so it can be passed wherever a plain function is
 * expected.
 */
package app.order.summarize.info

import com.mitara.slms.bean.EquipmentBean

object ModelNoMapper : (EquipmentBean) -> Any? {
    override fun invoke(it: EquipmentBean) = it.modelNo
}
