package app.order.contract.callback

import android.app.Activity
import android.content.Intent
import com.mitara.slms.bean.ApiResponse

internal class ContractResultFinishAction(
    val host: RecordsListHost
) : (ApiResponse) -> Unit {

    override fun invoke(p1: ApiResponse) {
        with(host.activity) {
            // The result is set before finish so the caller receives RESULT_OK, with no extras.
            setResult(Activity.RESULT_OK, Intent())
            this.finish()
        }
    }
}
