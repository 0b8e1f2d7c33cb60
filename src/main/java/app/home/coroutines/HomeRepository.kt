/*
 * Loads the home page sections from the server and removes app-module entries the current user has
 * no permission for. It also lists the user's companies and switches to another company's tenant.
 * The permission flags are read from AppConfig once, when the repository is built, so later
 * changes to permissions are not seen by an existing instance. Every request goes through the
 * private post helper, which builds the URL from the request's base URL and the given path. It
 * then runs the response through the request's converter, parsing it into the type described by a
 * TypeToken subclass.
 */
package app.home.coroutines

import com.mitara.base.ext.unwrapData
import app.login.repository.LoginRepository
import app.mine.appmodule.model.AppModule
import app.mine.appmodule.model.HomeSectionType
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.AppConfig
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.HomeAppModule
import com.mitara.slms.bean.HomeBean
import com.mitara.slms.bean.LoginResult
import com.mitara.slms.bean.UserCompanies
import com.mitara.slms.bean.UserInfo
import com.google.gson.reflect.TypeToken
import http.request.post.PostRequest

/**
 * 首页的数据层：获取首页信息并根据当前用户权限过滤应用模块。
 */
class HomeRepository : SelectOptionsHolder() {

    val userRepository = LoginRepository()

    /**
     * filterModules reads only the booleans below, which are copied from this snapshot at
     * construction.
     */
    private val permissions = AppConfig.getUserPermissionInfo()

    private val salesServiceBusinessView = permissions.sales_service_business_view// 销售与售后服务-业务管理

    private val salesServiceWorkOrder = permissions.sales_service_work_order// 销售与售后服务-工单

    private val equipmentManagementEquipmentView = permissions.equipment_management_equipment_view// 设备-设备信息

    private val customerManagementInfoView = permissions.customer_management_info_view// 客户管理-客户信息

    private val salesServiceClientFeedbackView = permissions.sales_service_client_feedback_view// 销售与售后服务-客户反馈

    /**
     * SOP modules stay visible when either knowledge-base view is granted.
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
        // A null list becomes an empty list, so the filtered bean never holds null module lists
        // afterwards.
        if (list == null) return emptyList()
        return list.filter { module ->
            when (AppModule.findByModuleName(module.code)) {
                AppModule.BUSINESS_MANAGEMENT -> salesServiceBusinessView
                AppModule.WORK_ORDER_MANAGEMENT -> salesServiceWorkOrder
                AppModule.EQUIPMENT_MANAGEMENT -> equipmentManagementEquipmentView
                AppModule.CUSTOMER_MANAGEMENT -> customerManagementInfoView
                AppModule.CUSTOMER_FEEDBACK -> salesServiceClientFeedbackView
                AppModule.SOP -> knowledgeBaseAccess
                AppModule.FOLLOW_UP_RECORD -> customerManagementBusinessView
                AppModule.VIDEO_SURVEILLANCE -> equipmentManagementEquipmentVideoView
                // Modules without a permission item (service orders, charts, custom forms) and any unrecognised module code have no permission check and are
                // always kept.
                else -> true
            }
        }
    }

    /**
     * 获取首页信息。
     * 其中「我的应用」分组（以及无法识别类型的分组）下的 selected_list / unselected_list 已按当前用户权限过滤。
     */
    suspend fun getHomeInfo(): List<HomeBean>? {
        // Only this call puts the tenant in the path. With tenant "T1" the path is "/dc/T1"
        // followed by the endpoint path, while the other calls use the endpoint path alone.
        val path = StringBuilder().append("/dc/").append(AppConfig.getTenantId()).append(ApiEndpoint.GET_HOME_INFO.path).toString()
        val request = PostRequest().apply {
            addParam2("token", AppConfig.getToken())
            addParam2("source", 1)
            addParam2("version", "4.13.2")
        }
        // T in post is inferred from this declared type, so the token passed must describe the
        // same ApiResponse shape.
        val apiResponse: ApiResponse<List<HomeBean>?> = post(path, request, HomeBeanListTypeToken().type)

        // onEach changes the beans in place and returns the same list. When unwrapData yields
        // null, null is returned and no filtering runs.
        return unwrapData(apiResponse)?.onEach { homeBean ->
            val sectionType = when (homeBean.type) {
                HomeSectionType.MY_APPLICATION.type -> HomeSectionType.MY_APPLICATION
                HomeSectionType.BACKLOG.type -> HomeSectionType.BACKLOG
                HomeSectionType.WORK_PACE.type -> HomeSectionType.WORK_PACE
                // 无法识别的分组按「我的应用」处理
                else -> HomeSectionType.MY_APPLICATION
            }
            // BACKLOG and WORK_PACE sections are returned with their module lists untouched.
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
        val apiResponse: ApiResponse<List<UserCompanies>?> = post(path, PostRequest(), UserCompaniesListTypeToken().type)
        // No tenant prefix and no parameters are sent.
        return unwrapData(apiResponse)
    }

    /**
     * 切换企业账号（以 SWITCH@mobile 登录）。
     */
    suspend fun switchAccount(tenantId: String, mobile: String?): UserInfo? {
        val path = ApiEndpoint.SWITCH_USER_COMPANIES.path
        val request = PostRequest().apply {
            // addParam values go into getParams() and addParam2 values into params2, and post
            // passes them to the service as two separate arguments.
            addParam("Authorization", "Basic cGlnOnBpZw==")
            addParam("PLATFORM", "SLM")
            addParam("TENANT-ID", tenantId)
            addParam2("grant_type", "mobile")
            // A null mobile still sends "SWITCH@" with nothing after it.
            addParam2("mobile", "SWITCH@${mobile ?: ""}")
        }
        // The response is parsed directly as LoginResult, not wrapped in ApiResponse, so it skips
        // unwrapData.
        val loginResult: LoginResult = post(path, request, LoginResultTypeToken().type)

        // The new access token fetches user info for the target tenant. If that returns null, null
        // is returned and the token is not kept.
        val userInfo = userRepository.getUserInfo(tenantId, loginResult.access_token)
        userInfo?.token = loginResult.access_token
        userInfo?.tenantId = tenantId
        return userInfo
    }

    private suspend fun <T> post(path: String, request: PostRequest, type: java.lang.reflect.Type): T {
        // The full URL is the request's base URL plus the path.
        val response = request.getService().post(request.getBaseUrl() + path, request.getParams(), request.params2)
        val converter = request.getConverter()
        return converter.parse(converter.encode(response), type)
    }

    /** 切换账号接口登录结果类型令牌（LoginResult）。 */
    private class LoginResultTypeToken : TypeToken<LoginResult>()

    /** 首页信息列表类型令牌。 */
    private class HomeBeanListTypeToken : TypeToken<ApiResponse<List<HomeBean>?>>()

    /** 用户公司列表类型令牌。 */
    private class UserCompaniesListTypeToken : TypeToken<ApiResponse<List<UserCompanies>?>>()
}
