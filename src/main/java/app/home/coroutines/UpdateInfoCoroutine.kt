package app.home.coroutines

import app.user.session.AppConfig
import com.mitara.slms.bean.HomeResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * 内部首页终端数据聚合 Coroutine 执行方法
 *
 * 介绍：
 *  本 Coroutine 负责并发拉取多个核心业务接口，
 *  统一收集首页列表数据、用户信息、租户公司列表。
 *  采用 coroutineScope + async 实现并行请求。
 *  内部维护 HomeResult 聚合对象。
 *
 * @return HomeResult，包含首页列表、公司列表
 */
internal suspend fun HomeRepository.updateInfo(context: CoroutineExceptionHandler): HomeResult {
    // If any request throws, awaitAll rethrows it and coroutineScope cancels the others, so result
    // is returned only after all three succeed.
    return coroutineScope {
        val result = HomeResult(null, null)

        // 并行启动 3 个核心请求任务
        listOf(
            async(context) {
                // Each task writes a different field of result.
                result.homeList = getHomeInfo()
            },
            async(context) {
                userRepository.getUserInfo(AppConfig.getTenantId(), AppConfig.getToken().orEmpty())
            },
            async(context) {
                result.userCompaniesList = getUserCompaniesList()
            }
        ).awaitAll() // 等待全部任务完成

        result
    }
}
