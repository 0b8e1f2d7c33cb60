/*
 * Passes the body map to the repository's update call and returns its result.
 */
package app.renrilia.add

import com.mitara.slms.ui.renriLia.add.AddRenriLiaViewModel

suspend fun saveRenriLiaSecondCoroutine(viewModel: AddRenriLiaViewModel, body: HashMap<String, Any>) =
    // 修改视频监控
    viewModel.repository.updateRenriLia(body)
