package app.home.coroutines

import com.mitara.base.ext.unwrapData
import app.login.repository.LoginRepository
import app.mine.appmodule.model.AppModule
import app.mine.appmodule.model.HomeSectionType
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import app.util.text.TextBuildHelper
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.HomeAppModule
import com.mitara.slms.bean.HomeBean
import com.mitara.slms.bean.LoginResult
import com.mitara.slms.bean.UserCompanies
import com.mitara.slms.bean.UserInfo
import com.google.gson.reflect.TypeToken
import http.request.post.PostRequest
import http.request.upload.UploadRequest
import java.lang.reflect.GenericArrayType
import okhttp3.Response as o0000

/**
 * 首页的数据层：获取首页信息并根据当前用户权限过滤应用模块。
 */
class HomeRepository : SelectOptionsHolder() {

    private val sessionManager = LoginRepository()

    /**
     * Permissions are read once, when the repository is built, so a permission change takes effect
     * only for a new HomeRepository.
     */
    private val permissions = UserInfoStore.getUserPermission()

    private val salesServiceBusinessView = permissions.sales_service_business_view// 销售与售后服务-业务管理

    private val salesServiceWorkOrder = permissions.sales_service_work_order// 销售与售后服务-工单

    private val equipmentManagementEquipmentView = permissions.equipment_management_equipment_view// 设备-设备信息

    private val customerManagementInfoView = permissions.customer_management_info_view// 客户管理-客户信息

    private val salesServiceClientFeedbackView = permissions.sales_service_client_feedback_view// 销售与售后服务-客户反馈

    /**
     * The knowledge base module is shown if the user may view either equipment knowledge or the
     * FAQ countermeasures.
     */
    private val knowledgeBaseAccess =
        permissions.knowledge_base_equipment_knowledge_view// 知识库-设备知识-权限
            || permissions.knowledge_base_faq_countermeasure_view// 知识库-常见问题-权限

    private val customerManagementBusinessView = permissions.customer_management_business_view// 客户管理-业务管理

    private val equipmentManagementEquipmentVideoView = permissions.equipment_management_equipment_video_view// 设备-视频-权限


    /**
     * 根据当前用户权限过滤首页模块列表（如「我的应用」下的 selected_list / unselected_list）。
     * 没有对应权限项的模块始终保留。
     */
    private fun filterModules(list: List<HomeAppModule>?): List<HomeAppModule> {
        // A null list from the server becomes an empty list, so after filtering the bean's lists
        // are never null.
        if (list == null) return emptyList()
        // Filtering keeps the server's order and only removes modules; it never adds or reorders
        // them.
        return list.filter { module ->
            when (AppModule.fromCode(module.code)) {
                AppModule.BUSINESS_MANAGEMENT -> salesServiceBusinessView
                AppModule.WORK_ORDER -> salesServiceWorkOrder
                AppModule.EQUIPMENT_MANAGEMENT -> equipmentManagementEquipmentView
                AppModule.BASIC_DATA -> customerManagementInfoView
                AppModule.ISSUE_MANAGEMENT -> salesServiceClientFeedbackView
                AppModule.KNOWLEDGE_BASE -> knowledgeBaseAccess
                AppModule.CUSTOMER_MANAGEMENT -> customerManagementBusinessView
                // Spare parts and any unrecognised module code have no permission check and are
                // always kept.
                AppModule.SPARE_PART_MANAGEMENT,
                AppModule.UNKNOWN -> true
                AppModule.VIDEO_MANAGEMENT -> equipmentManagementEquipmentVideoView
            }
        }
    }

    /**
     * 获取首页信息。
     * 其中「我的应用」分组（以及无法识别类型的分组）下的 selected_list / unselected_list 已按当前用户权限过滤。
     */
    suspend fun getHomeInfo(): List<HomeBean>? {
        val path = TextBuildHelper.appendSourceValue(
            ApiEndpoint.GET_HOME_INFO,
            StringBuilder().append("/dc/").append(AppConfig.getTenantId())
        )
        val request = PostRequest().apply {
            addParam("token", AppConfig.getToken())
            addParam("source", 1)
            addParam("version", "4.13.2")
        }
        val service = request.getService()
        val url = TextBuildHelper.buildPostUrl(request, StringBuilder(), path)
        val response = service.post(url, request.buildHeaders(), request.params)

        val converter = request.getConverter()
        val responseBody = converter.extractBody(response)
        val type = HomeBeanListTypeToken().type
        // 按类型令牌解析响应：字符串、字节数组、原始响应，其余交给转换器
        val apiResponse: ApiResponse<List<HomeBean>?> = when {
            type == String::class.java -> responseBody?.OooOOo0() as ApiResponse<List<HomeBean>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o() ->
                responseBody?.OooO0O0() as ApiResponse<List<HomeBean>?>
            type == o0000::class.java -> response as ApiResponse<List<HomeBean>?>
            else -> converter.convert(responseBody, type)
        }

        // Beans are changed in place and the same list is returned. A null payload from unwrapData
        // returns null with no filtering.
        return unwrapData(apiResponse)?.onEach { homeBean ->
            val sectionType = when (homeBean.type) {
                HomeSectionType.MY_APPLICATION.type -> HomeSectionType.MY_APPLICATION
                HomeSectionType.BACKLOG.type -> HomeSectionType.BACKLOG
                HomeSectionType.WORK_PACE.type -> HomeSectionType.WORK_PACE
                // 无法识别的分组按「我的应用」处理
                else -> HomeSectionType.MY_APPLICATION
            }
            // Backlog and work pace sections keep their module lists exactly as received.
            if (sectionType == HomeSectionType.MY_APPLICATION) {
                homeBean.selected_list = filterModules(homeBean.selected_list)
                homeBean.unselected_list = filterModules(homeBean.unselected_list)
            }
        }
    }

    /**
     * 获取用户公司列表。
     */
    suspend fun getUserCompaniesList(): List<UserCompanies>? {
        val path = ApiEndpoint.GET_USER_COMPANIES_LIST.path
        val request = PostRequest()
        val service = request.getService()
        val url = TextBuildHelper.buildPostUrl(request, StringBuilder(), path)
        val response = service.post(url, request.buildHeaders(), request.params)

        val converter = request.getConverter()
        val responseBody = converter.extractBody(response)
        val type = UserCompaniesListTypeToken().type
        // This uses the same response dispatch as getHomeInfo, but with no filtering after
        // unwrapping.
        val apiResponse: ApiResponse<List<UserCompanies>?> = when {
            type == String::class.java -> responseBody?.OooOOo0() as ApiResponse<List<UserCompanies>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o() ->
                responseBody?.OooO0O0() as ApiResponse<List<UserCompanies>?>
            type == o0000::class.java -> response as ApiResponse<List<UserCompanies>?>
            else -> converter.convert(responseBody, type)
        }
        return unwrapData(apiResponse)
    }

    /**
     * 切换企业账号（以 SWITCH@mobile 登录）。
     */
    suspend fun switchAccount(tenantId: String, mobile: String?): UserInfo? {
        val path = ApiEndpoint.SWITCH_USER_COMPANIES.path
        val request = UploadRequest().apply {
            addParam("Authorization", "Basic cGlnOnBpZw==")
            addParam("PLATFORM", "SLM")
            addParam("TENANT-ID", tenantId)
            addFormField("grant_type", "mobile")
            // A null mobile is sent as "SWITCH@" with nothing after the @ sign.
            addFormField("mobile", "SWITCH@${mobile ?: ""}")
        }
        // 有请求体时直接提交请求体，否则以表单字段提交
        val requestBody = request.body
        val response = if (requestBody != null) {
            val service = request.getService()
            val url = TextBuildHelper.buildUploadUrl(request, StringBuilder(), path)
            service.postBody(url, request.buildHeaders(), request.params, requestBody)
        } else {
            val service = request.getService()
            val url = TextBuildHelper.buildUploadUrl(request, StringBuilder(), path)
            service.postForm(url, request.buildHeaders(), request.params, request.formFields)
        }

        val converter = request.getConverter()
        val responseBody = converter.extractBody(response)
        val type = LoginResultTypeToken().type
        // The result is not wrapped in ApiResponse, so unwrapData is not applied here and
        // access_token is read directly.
        val loginResult: LoginResult = when {
            type == String::class.java -> responseBody?.OooOOo0() as LoginResult
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.OooO00o() ->
                responseBody?.OooO0O0() as LoginResult
            type == o0000::class.java -> response as LoginResult
            else -> converter.convert(responseBody, type)
        }

        // The token from the switch login is used to fetch the user for the target tenant. The
        // token and tenant are then stamped on the returned user. A null user is returned as null,
        // and no token or tenant is kept.
        val userInfo = sessionManager.getUserInfo(tenantId, loginResult.access_token)
        userInfo?.token = loginResult.access_token
        userInfo?.tenantId = tenantId
        return userInfo
    }

    /** 切换账号接口登录结果类型令牌（LoginResult）。 */
    private class LoginResultTypeToken : TypeToken<LoginResult>()

    /** 首页信息列表类型令牌。 */
    private class HomeBeanListTypeToken : TypeToken<ApiResponse<List<HomeBean>?>>()

    /** 用户公司列表类型令牌。 */
    private class UserCompaniesListTypeToken : TypeToken<ApiResponse<List<UserCompanies>?>>()
}
