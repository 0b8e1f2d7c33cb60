package app.home.coroutines

import com.mitara.slms.bean.ApiResponse
import app.user.session.UserInfoStore
import kotlinx.coroutines.flow.FlowCollector

/**
 * 切换租户异常处理 Coroutine
 *
 * 介绍：
 *  本 Coroutine 处于 switchUserCompanies 的 flow 内部，
 *  用于捕获切换租户过程中的所有异常并进行兜底处理：
 *  1. 重新保存用户信息
 *  2. 转换为统一错误结构
 *  3. 通过 Flow 返回统一失败状态
 */
internal suspend fun FlowCollector<ApiResponse<Any>>.switchUserCompaniesError(
    e: Throwable
) {
    // 读取当前用户信息（可能为空）
    val userInfoBean = UserInfoStore.getUserInfo()

    // 重新写入登录信息
    if (userInfoBean != null) {
        // This runs before the error is emitted, so the stored user info is written back first;
        // when none is stored, nothing is written.
        UserInfoStore.saveUserInfo(userInfoBean)
    }

    // 转换异常为统一错误结构
    val apiError = e

    // 返回失败结果
    emit(ApiResponse.error(apiError))
}
