package app.home.coroutines

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 切换租户核心执行逻辑 Coroutine
 *
 * 介绍：
 *  本 Coroutine 为切换租户的实际执行体，
 *  运行在 switchUserCompanies 的 flow 内部，
 *  负责调用远程接口完成租户切换，并将结果包装为 Flow 数据流返回。
 *
 * @param viewModel  HomeViewModel：调用业务接口
 * @param tenantId  目标租户ID
 * @param uid  当前账号ID
 */
internal suspend fun FlowCollector<ApiResponse<Any>>.switchUserCompanies(
    viewModel: HomeViewModel,
    tenantId: String,
    uid: String,
) {
    // 调用远程接口完成租户切换
    val data = viewModel.repository.switchAccount(tenantId, uid)
    // 返回成功结果
    emit(ApiResponse.success(data = data))
}
