/*
 * Tells the host's selection listener whether more uploads are allowed, meaning the view model
 * permits it and fewer than six items exist, along with the current item count.
 */
package app.order.contract.callback

import com.mitara.slms.ui.order.serviceOrder.contract.ServiceLanraNixContractFragment as CountHost

internal class ServiceQuoteCountUpdater(
    val host: CountHost,
) : Runnable {

    override fun run() {
        host.selectionListener.invoke(
            host.contractViewModel.canUpload && host.adapter.itemCount < 6,
            host.adapter.itemCount
        )
    }
}
