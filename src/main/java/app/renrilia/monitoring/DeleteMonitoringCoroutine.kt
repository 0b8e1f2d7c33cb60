/*
 * Deletes the selected item's id through the state holder, passing null when nothing is selected.
 */
package app.renrilia.monitoring

import com.mitara.slms.ui.renriLia.vm.MonitoringViewModel

suspend fun deleteMonitoringCoroutine(viewModel: MonitoringViewModel) =
    // 删除项目
    viewModel.stateHolder.deleteMonitoring(viewModel.selectedItem?.id)
