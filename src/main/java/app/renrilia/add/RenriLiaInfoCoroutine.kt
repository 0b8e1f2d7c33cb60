/*
 * Suspends until the view model's repository returns information for its current deviceName.
 */
package app.renrilia.add

import com.mitara.slms.ui.renriLia.add.AddRenriLiaViewModel

suspend fun renriLiaInfoCoroutine(viewModel: AddRenriLiaViewModel) =
    // 获取视频监控信息
    viewModel.repository.getRenriLiaInfo(viewModel.deviceName)
