/*
 * Requests a monitoring token with the selected item's appKey and secret, both null when nothing
 * is selected.
 */
package app.renrilia.monitoring

import com.mitara.slms.ui.renriLia.vm.MonitoringViewModel

suspend fun ezuiAccessTokenCoroutine(viewModel: MonitoringViewModel) =
    viewModel.stateHolder.getMonitoringToken(
        viewModel.selectedItem?.appKey,
        viewModel.selectedItem?.secret
    )
