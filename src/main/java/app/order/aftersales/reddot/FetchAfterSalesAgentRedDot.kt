/*
 * Lets AfterSalesViewModel fetch the agent red dot by delegating to its dataRepository and
 * returning that response unchanged.
 */
package app.order.aftersales.reddot

import com.mitara.slms.bean.AfterSalesAgentRedDot
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.afterSales.AfterSalesViewModel

suspend fun AfterSalesViewModel.fetchAfterSalesAgentRedDot(): ApiResponse<AfterSalesAgentRedDot?> {
    return dataRepository.getAfterSalesAgentRedDot()
}
