/*
 * Loads one page of work orders as a suspend function over a caller-supplied scope, reading every
 * query parameter from the view model. Two async jobs run together, and both are awaited before
 * the page is returned.
 */
package app.workorder.list.data

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.WorkOrderBean
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class GetListCoroutine(
    private val model: WorkOrderManagerViewModel,
    private val handler: CoroutineExceptionHandler,
    private val page: Int
) : suspend (CoroutineScope) -> ListPageData<WorkOrderBean>? {
    override suspend fun invoke(viewScope: CoroutineScope): ListPageData<WorkOrderBean>? {
        // This is written from inside the first job, so it stays null until that request returns.
        var response: ListPageData<WorkOrderBean>? = null
        // Loads the page and, for the first page only, the process config in parallel
        val results = listOf(
            viewScope.async(handler) {
                // Results are always sorted on the createdTime field, with the direction taken
                // from the model's sortOrder.
                response = model.listLoader.getWorkOrderList(
                    page,
                    model.pageNumber,
                    model.sortOrder,
                    model.sceneId,
                    model.keyword,
                    model.conditions,
                    "createdTime"
                )
            },
            viewScope.async(handler) {
                // Only the first page refreshes the shared processConfig, so later pages reuse it.
                if (page == 1) {
                    model.processConfig = model.listLoader.getWorkOrderProcessConfig()
                }
            }
        ).awaitAll()
        ApiResponse.success(data = results[0])
        return response
    }
}
