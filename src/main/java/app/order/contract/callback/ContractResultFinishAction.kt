/*
 * Ignores the response content and closes the host activity, reporting RESULT_OK with an empty
 * Intent to the screen that started it.
 */
package app.order.contract.callback

import android.app.Activity
import android.content.Intent
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.contract.CreateInitContractActivity as RecordsListHost

internal class ContractResultFinishAction(
    val host: RecordsListHost
) : (ApiResponse<Any?>) -> Unit {

    override fun invoke(p1: ApiResponse<Any?>) {
        with(host) {
            setResult(Activity.RESULT_OK, Intent())
            this.finish()
        }
    }
}
