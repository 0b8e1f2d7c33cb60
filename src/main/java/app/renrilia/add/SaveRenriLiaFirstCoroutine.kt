/*
 * Passes the body map to the repository's create call and returns its result.
 */
package app.renrilia.add

import com.mitara.slms.ui.renriLia.add.AddRenriLiaViewModel

suspend fun saveRenriLiaFirstCoroutine(viewModel: AddRenriLiaViewModel, body: HashMap<String, Any>) =
    // 新增视频监控
    viewModel.repository.newRenriLia(body)
