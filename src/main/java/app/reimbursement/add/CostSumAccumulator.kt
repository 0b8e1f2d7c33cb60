/*
 * Folds each cost into costMap, keyed by costType (null allowed), summing money strings as
 * BigDecimal.
 */
package app.reimbursement.add

import com.mitara.slms.bean.CostItem
import java.math.BigDecimal
import java.util.HashMap

/** 费用项累加 — 把每条 [CostItem.Cost] 金额累加到 costMap 里。 */
internal class CostSumAccumulator(
    private val costMap: HashMap<String?, BigDecimal>,
) :
    (CostItem.Cost) -> Unit {
    override fun invoke(cost: CostItem.Cost) {
        // Example: money "10.5" then "2" under one type gives 12.5; null money adds zero, and
        // non-numeric money throws.
        costMap[cost.costType] = if (costMap.containsKey(cost.costType)) {
            val bigDecimal: BigDecimal = costMap[cost.costType] ?: BigDecimal.valueOf(0)
            bigDecimal.add(BigDecimal(cost.money ?: "0"))
        } else {
            BigDecimal(cost.money ?: "0")
        }
    }
}
