/*
 * Fetches the child category list for every top-level category in parallel and returns all the
 * responses together. load is an extension on a CoroutineScope, so each request runs as an async
 * child of the caller's scope and uses the shared exception handler. The results come back in the
 * same order as typeList.
 */
package app.chart.data.info

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ChartTypeAllData
import com.mitara.slms.bean.ChartTypeListData
import app.user.session.AppConfig.getToken as getUserToken
import app.net.http.ApiEndpoint.GET_CHART_TYPE_CHILD_LIST
import com.mitara.base.ext.postForm as post
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * 获取子分类列表
 */
class ChartTypeListLoader(

    //一级分类列表
    private val typeList: List<ChartTypeAllData>,

    //异常拦截器
    private val exceptionHandler: CoroutineExceptionHandler,
) {


    /**
     * 获取子分类列表
     *
     * 每个一级分类并发请求一次子分类列表,全部完成后返回
     *
     * @return List<ApiResponse<List<ChartTypeListData>?>> 返回所有子分类的请求结果列表
     */
    suspend fun CoroutineScope.load(): List<ApiResponse<List<ChartTypeListData>?>> {
        val children = mutableListOf<Deferred<ApiResponse<List<ChartTypeListData>?>>>()
        for (i in typeList) {
            val getChildTypes = async(exceptionHandler) {
                // The user token is read inside each request and placed into the path, together
                // with the endpoint's path.
                post<ApiResponse<List<ChartTypeListData>?>>("/report/${getUserToken()}${GET_CHART_TYPE_CHILD_LIST.path}") {
                    addParam2("typeId", i.id)
                    addParam2("platform", "app")
                }
            }

            children.add(getChildTypes)
        }
        // awaitAll waits for every request, but it resumes with the first failure instead of
        // returning partial results, and an empty typeList gives an empty list.
        return children.awaitAll()
    }
}
