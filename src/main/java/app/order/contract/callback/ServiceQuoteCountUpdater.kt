package app.order.contract.callback

import com.mitara.slms.ui.order.serviceOrder.contract.ServiceLanraNixContractFragment.CountHost

internal class ServiceQuoteCountUpdater(
    val host: CountHost,
) : Runnable {

    override fun run() {
        // Upload stays enabled only while allowed and under 6 items; for example, 5 gives true and
        // 6 gives false.
        host.context.selectionListener.invoke(
            host.context.contractViewModel.canUpload && host.context.adapter.itemCount < 6,
            host.context.adapter.itemCount
        )
    }
}
