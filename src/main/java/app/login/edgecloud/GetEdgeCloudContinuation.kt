/*
 * Wraps one edge cloud lookup: invokeSuspend passes the stored key to the view model's repository
 * and returns its response.
 */
package app.login.edgecloud

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EdgeCloud
import com.mitara.slms.ui.login.edgeCloud.EdgeCloudViewModel

class GetEdgeCloudContinuation(private val viewModel: EdgeCloudViewModel, private val key: String) {

    suspend fun invokeSuspend(): ApiResponse<EdgeCloud> = viewModel.repository.getEdgeCloud(key)
}
