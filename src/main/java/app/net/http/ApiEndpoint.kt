package app.net.http

/**
 * Constants compare by identity, so two entries with equal paths are still unequal and hash
 * separately. The name gives the identifier, for example "LOGIN", while toString and string
 * templates give the path, "/auth/oauth/token". Because of that override, valueOf must be passed
 * the name, not toString(): valueOf("/auth/oauth/token") throws IllegalArgumentException. The
 * ordinal and entries follow declaration order, which mixes modules because some section headers,
 * such as the login and home ones, appear twice. Inserting a constant shifts the ordinal of every
 * later one.
 */
enum class ApiEndpoint(val path: String) {

    /**
     * MD系统 系统模块
     */
    // 获取app最新版本号
    GET_APP_UPDATE("/dc/apk/latest/v2"),
    // 获取文件上传参数
    GET_UPLOAD_FILE_PARAMS("/mallapi/file/upload/params"),
    // 打卡上传打卡文件（包含了水印生成的图片地址）
    UPLOAD_CLOCK_IN_FILE("/dc/image/water/mark"),

    /**
     * MD系统 集团模块
     */
    // 检查是否第一次登录
    CHECK_FIRST_LOGIN("/admin/account/check/first/login"),
    // 获取租户ID
    GET_TENANT_ID("/admin/account/tenant/id"),

    /**
     * MD系统 登录模块
     */
    // 登录
    LOGIN("/auth/oauth/token"),
    // 获取用户信息
    GET_USER_INFO("/admin/user/personal"),
    // 通过code获取用户的权限
    GET_USER_PERMISSION("/admin/user/personal/permission"),
    // 切换用户集团
    SWITCH_USER_COMPANIES("/auth/mobile/token/switch"),


    /**
     * MD系统 首页模块
     */
    // 获取首页信息
    GET_HOME_INFO("/page/app/branelix/workspace"),
    // 获取用户所属集团列表
    GET_USER_COMPANIES_LIST("/admin/account/tenant/list"),
    // 检查上传地址是否与原校准地址一致
    CHECK_UPLOAD_LOCATION("/check/work/order/sign/in"),
    // 上传定位
    UPLOAD_LOCATION("/work/order/timing/log"),


    /**
     * MD系统 消息模块
     */
    // 获取消息总的未读数量
    GET_UNREAD_NUM("/msg/info/unread"),
    // 更新消息为已读
    UPDATE_MESSAGE_READ("/msg/info/read"),
    // 获取消息（分页）
    GET_NEWS_GROUP_LIST("/msg/info/overview"),
    // 获取消息列表（分页）
    GET_NEWS_LIST("/msg/info/slm/page"),


    /**
     * MD系统 登录模块
     */
    // 通过集团名称或者ID获取云端类型
    GET_EDGE_CLOUD("/dc/certificate/info"),
    // 获取区号
    GET_AREA_CODE("/all/countries"),
    // 获取验证码
    GET_PHONE_CODE("/admin/sms/reset/password/captcha"),
    // 检查验证码
    CHECK_CAPTCHA("/admin/sms/reset/password/captcha/check"),
    // 重置密码
    RESET_PASSWORD("/admin/account/reset/password"),


    /**
     * MD系统 下拉数据模块
     */
    // 获取视图列表
    GET_SELECT_SCENES_LIST("/query/scene/list"),
    // 获取部门列表
    GET_SELECT_DEPT_LIST("/admin/department/pull"),
    // 获取人员职位列表
    GET_SELECT_POSITION_LIST("/admin/role/selectable"),
    // 获取商机分类列表
    GET_SELECT_BUSINESS_OPPORTUNITY_LIST("/business/opportunity/list"),


    /**
     * MD系统 筛选项模块
     */
    // 获取服务工单筛选项
    GET_FILTER_SERVICE_ORDER("/custom/bw/search"),
    // 获取施工工单筛选项
    GET_FILTER_WORK_ORDER("/custom/wo/search"),
    // 获取商机筛选项
    GET_FILTER_BUSINESS_OPPORTUNITY("/custom/opportunity/search"),
    // 获取客户(包含供应商，联系人)筛选项
    GET_FILTER_CUSTOMER("/custom/customer/search"),
    // 获取设备信息筛选项
    GET_FILTER_EQUIPMENT("/custom/equipment/search"),
    // 获取设备分派筛选
    GET_FILTER_DIALOG_EQUIPMENT("/custom/equipment/search/setting"),
    // 获取跟进记录筛选
    GET_FILTER_FOLLOW_UP_RECORD("/custom/follow/search"),
    // 获取客户跟进记录视图（自定义表单）
    GET_CUSTOM_FORM_SCENE_LIST("/cfquery/scene/list"),
    // 获取人员列表（分派设备需要用到）
    GET_PEOPLE_LIST("/um/department/member"),
    // 修改筛选设置
    MODIFY_FILTER_SETTINGS("/custom/search/condition"),


    /**
     * MD系统 首页模块
     */
    // 更新我的应用列表
    UPDATE_APP_LIST("/page/app/branelix/workspace/myapp"),
    // 检查设备模块
    CHECK_EQUIPMENT_PERMISSION("/check/equipment/info/permission"),

    /**
     * MD系统 商机模块
     */
    // 获取商机列表
    GET_BUSINESS_OPPORTUNITY_LIST("/query/opportunity/list"),
    // 获取商机信息
    GET_BUSINESS_OPPORTUNITY_INFO("/custom/opportunity/info"),
    // 获取商机自定义分组项模块
    GET_BUSINESS_OPPORTUNITY_CUSTOM_GROUP("/custom/opportunity/group"),
    // 提交商机自定义分组项模块
    SUBMIT_BUSINESS_OPPORTUNITY("/custom/opportunity/info"),
    // 删除商机
    DELETE_BUSINESS_OPPORTUNITY("/business/opportunity"),

    /**
     * MD系统 服务工单模块
     */
    // 获取服务工单列表
    GET_SERVICE_ORDER_LIST("/query/bw/list"),
    // 获取服务工单详情
    GET_SERVICE_ORDER_DETAILS("/custom/bw/info"),
    // 获取提交服务工单配置
    GET_SUBMIT_SERVICE_ORDER_CONFIG("/business/warning/setting"),
    // 获取服务工单动态View项
    GET_SERVICE_ORDER_DYNAMIC_VIEW_ITEMS("/dc/custom/bw/group"),
    // 获取发送工单动态View项
    GET_SEND_WORK_ORDER_VIEW_ITEMS("/dc/custom/wo/group"),
    // 派单：服务单下发工单
    SEND_WORK_ORDER("/work/order/send"),
    // 获取服务工单关联的发送工单列表
    GET_SERVICE_ORDER_WORK_ORDER_LIST("/business/work/order/v4"),
    // 获取服务工单统计数量
    GET_SERVICE_ORDER_STATISTICS("/business/warning/statistics"),
    // 服务工单结束
    END_SERVICE_ORDER("/business/warning/end/v5"),
    // 发送工单
    SEND_SERVICE_ORDER("/custom/work/order"),
    // 获取配件消耗列表(需要审核)
    GET_FITTING_USE_LIST("/business/warning/accessory/v5"),
    // 修改配件消耗
    EDIT_FITTING_USE("/business/warning/accessory/v4"),
    // 新增配件消耗
    ADD_FITTING_USE("/business/warning/accessory/v4"),


    // 获取服务报价合同信息
    GET_SERVICE_SIGNED_QUOTE_CONTRACT("/business/warning/service/quote/contract/annex"),
    // 确认服务报价合同
    CONFIRM_SERVICE_SIGNED_QUOTE_CONTRACT("/business/warning/service/quote/contract/annex/confirm"),
    // 删除服务报价合同
    DELETE_SIGNED_QUOTE_CONTRACT("/business/warning/service/quote/contract/annex"),
    // 上传服务报价合同
    UPLOAD_SIGNED_QUOTE_CONTRACT("/business/warning/service/quote/contract/annex"),
    // 保存服务报价信息
    SAVE_SERVICE_QUOTE("/business/warning/service/quote/contract"),
    // 创建初始化报价PDF合同预览视图
    CREATE_INIT_CONTRACT_VIEW("/business/warning/service/quote/contract/pdf"),
    // 更新发票信息
    UPDATE_INVOICE("/business/warning/service/quote/contract/bi"),
    // 获取服务工单报价信息
    GET_SERVE_QUOTE_CONTRACT("/business/warning/service/quote/contract"),


    /**
     * MD系统 发送工单模块
     */
    // 获取最近发送的工单配置信息
    GET_RECENT_SEND_WORK_ORDER_CUSTOM_INFO("/custom/work/app/recent"),
    // 获取发送工单时间配置
    GET_HISTORY_SEND_ORDER_TIME("/user/wo/recent/time"),
    // 添加服务工单（通过发送工单)
    ADD_SERVICE_ORDER("/custom/business/warning"),
    // 抢单
    ROB_ORDER("/work/order/rob/v4"),


    /**
     * MD系统 设备信息模块
     */
    // 维修设备信息
    MODIFICATION_SERVICE_ORDER_EQUIPMENT("/business/warning/equipment"),
    // 获取处理结果列表（画面加载时使用，列表形式）
    GET_HAS_PROCESSING_RESULTS_LIST("/business/warning/finished/result/v4"),
    // 结束服务工单（发送整改工单），创建服务汇总-故障总结
    SUMMARIZE("/business/warning/finished/v4"),
    // 获取服务汇总（故障总结）详情
    GET_SUMMARIZE_DETAIL("/business/warning/finished/v4"),


    /**
     * MD系统 资源模块
     */
    // 增加客户联系人
    ADD_CUSTOMER_CONTACT("/customer/contact"),
    // 编辑客户联系人
    EDIT_CUSTOMER_CONTACT("/customer/contact"),
    // 删除客户联系人
    DELETE_CUSTOMER_CONTACT("/customer/contact"),
    // 模糊搜索客户列表（一般选择客户的时候使用）
    SEARCH_CUSTOMER_LIST("/customer/name/pull"),
    // 获取客户信息
    GET_CUSTOMER_INFO("/customer/v3"),
    // 删除客户
    DELETE_CUSTOMER("/customer"),
    // 获取客户列表(包含供应商，联系人)
    GET_CUSTOMER_LIST("/query/customer/list"),
    // 获取添加客户自定义表单项
    GET_ADD_CUSTOMER_CUSTOM("/custom/customer/group"),
    // 获取创建商机-根据客户获取联系人列表
    GET_ADD_CUSTOMER_CONTACTS_LIST("/customer/contact/list"),
    // 获取客户联系人列表
    GET_CUSTOMER_CONTACTS_LIST("/customer/contact/list"),
    // 提交客户信息
    SUBMIT_CUSTOMER("/custom/customer/info"),
    // 获取客户自定义表单项
    GET_CUSTOMER_CUSTOM_INFO("/custom/customer/group"),
    // 获取跟进记录
    GET_FOLLOW_UP_RECORDS_LIST("/follow/list"),
    // 新增客户跟进记录
    NEW_FOLLOW_UP_RECORDS("/follow"),
    // 编辑客户跟进记录
    EDIT_FOLLOW_UP_RECORDS("/follow"),
    // 删除客户跟进记录
    DELETE_FOLLOW_UP_RECORDS("/follow"),
    // 获取客户联系人选择列表（和其他获取联系人是两个页面）
    GET_CUSTOMER_CONTACTS_CHOOSE_LIST("/customer/contact/list"),
    // 获取开票信息列表
    GET_BILLING_LIST("/customer/billing/info/list"),
    // 新增开票信息
    NEW_BILLING_INFO("/customer/billing/info"),
    // 编辑开票信息
    EDIT_BILLING_INFO("/customer/billing/info"),
    // 删除开票信息
    DELETE_BILLING_INFO("/customer/billing/info"),

    // 二维码
    GET_EQUIPMENT_QR_CODE("/customer/equipment/qr"),

    /**
     * 设备信息
     */
    // 获取设备信息
    GET_EQUIPMENT_LIST("/query/equipment/list"),
    /**
     * Shares "/query/equipment/list" with GET_EQUIPMENT_LIST just above, so both produce the same
     * string when appended or interpolated. A lookup keyed on path, such as entries.first {
     * it.path == p }, returns GET_EQUIPMENT_LIST because it is declared first. A map keyed by path
     * would keep only one of the two. Editing one of these literals leaves the other unchanged.
     */
    GET_COROUTINE_EQUIPMENT_LIST("/query/equipment/list"),
    // 获取型号列表
    GET_MODEL_LIST("/equipment/type/list/new/2"),
    // 根据配件类型获取配件列表
    GET_FITTING_LIST("/accessory/by/type"),
    // 获取当前配件列表(没有分页)
    GET_CURRENT_FITTING_LIST("/equipment/m/bom"),
    // 获取配件类型列表(没有分页)
    GET_FITTING_TYPE("/accessory/type"),
    // 获取设备信息(包含自定义项和分组模块)
    GET_EQUIPMENT_INFO("/custom/equipment/info"),
    // 获取设备自定义分组项模块
    GET_EQUIPMENT_CUSTOM_GROUP_LIST("/custom/equipment/group"),
    // 新建设备
    ADD_EQUIPMENT("/custom/equipment/info"),
    // 删除设备信息
    DELETE_EQUIPMENT("/customer/equipment/v2"),
    // 获取设备关联视频监控列表信息
    GET_EQUIPMENT_VIDEO_SURVEILLANCE_LIST("/surveillance/video"),
    // 获取M-BOM配件列表
    GET_M_BOM_FITTING_LIST("/equipment/m/bom"),
    // 获取配件类型
    GET_ACCESSORY_TYPE("/accessory/type"),
    // 获取M-BOM备件分组列表
    GET_M_BOM_GROUP_LIST("/equipment/part"),
    // 删除M-BOM备件
    DELETE_M_BOM("/equipment/m/bom"),
    // 获取M-BOM备件详情
    GET_M_BOM_INFO("/accessory/one/v2"),
    // 获取爆炸视图列表
    GET_EXPLOSIVE_VIEW_LIST("/equipment/exploded/view/v2"),


    /**
     * 我的模块
     */
    // 退出登录
    LOGOUT("/auth/token/logout"),
    // 修改头像
    UPDATE_HEAD("/admin/user/avatar"),
    // 修改密码
    UPDATE_PASSWORD("/admin/user/reset/personal/password"),


    /**
     * 我的反馈模块
     */
    // 根据反馈id获取反馈详情
    GET_FEEDBACK_DETAILS_INFO("/feedback/details"),
    // 获取业务类型列表
    GET_TYPE_LIST("/feedbackobjtype/list"),
    // 根据类型id获取反馈列表
    GET_DATA_LIST("/feedback/list/v2"),
    // 完结反馈
    FINISH_FEEDBACK("/finish/feedback"),
    // 回复反馈信息
    REPLY_FEEDBACK("/reply/feedback"),


    /**
     * 告警信息模块
     */
    // 根据告警id获取告警信息
    GET_ALERT_INFO("/warning/detail"),


    /**
     * 设备知识模块
     */
    // 获取设备知识列表
    GET_EQUIPMENT_KNOWLEDGE_LIST("/sop/list"),
    // 新建、编辑设备知识
    EDIT_EQUIPMENT_KNOWLEDGE("/save/sop"),
    // 查看设备知识详情
    GET_EQUIPMENT_KNOWLEDGE_DETAIL("/sop/info"),
    // 获取设备知识类型列表
    GET_EQUIPMENT_KNOWLEDGE_TYPE_LIST("/sop/types"),


    /**
     * 常见问题模块
     */
    // 获取常见问题列表（分页）
    GET_COMMON_PROBLEM_LIST("/warning/normal/problem/solution/slm/app/list"),
    // 获取常见问题详情
    GET_COMMON_PROBLEM_DETAIL("/warning/normal/problem/solution/"),
    // 编辑常见问题
    EDIT_COMMON_PROBLEM_DETAIL("/warning/normal/problem/solution/"),


    /**
     * 施工工单模块
     */
    // 获取工单打卡记录数据
    GET_CLOCK_IN_LIST("/wo/clockIn/list"),
    /**
     * The path "/service/process/setting" is used by no other constant. Its prefix also differs
     * from the "/work/order/..." paths around it, so grouping entries by path prefix would not
     * place it with the rest of this work order block.
     */
    GET_WORK_ORDER_PROCESS_CONFIG("/service/process/setting"),
    /**
     * Follows the "/query/<module>/list" shape also used by GET_SERVICE_ORDER_LIST
     * ("/query/bw/list"), GET_CUSTOMER_LIST, GET_EQUIPMENT_LIST and GET_BUSINESS_OPPORTUNITY_LIST.
     * Here the module segment is "wo", the same segment GET_FILTER_WORK_ORDER uses in
     * "/custom/wo/search". Across these paths, "wo" and "bw" separate work order entries from
     * service order entries.
     */
    GET_WORK_ORDER_LIST("/query/wo/list"),
    /**
     * The path "/last/finish/task/info" reads close to GET_END_WORK_ORDER_CUSTOM_GROUP's
     * "/custom/finishtask/group" below, but both segments differ ("finish/task" versus
     * "finishtask"). Copying one string as a template for the other therefore gives a different
     * endpoint.
     */
    GET_END_WORK_ORDER_TYPE("/last/finish/task/info"),
    /**
     * Has the same "/custom/<module>/info" shape as GET_SERVICE_ORDER_DETAILS ("/custom/bw/info")
     * and GET_EQUIPMENT_INFO. In the equipment and opportunity sections, that shape is shared by a
     * read and a write constant: GET_EQUIPMENT_INFO with ADD_EQUIPMENT, and
     * GET_BUSINESS_OPPORTUNITY_INFO with SUBMIT_BUSINESS_OPPORTUNITY. This path has no such twin,
     * and EDIT_WORK_ORDER uses "/custom/work/order" instead, the same string as
     * SEND_SERVICE_ORDER.
     */
    GET_WORK_ORDER_DETAILS("/custom/wo/info"),
    /**
     * The path "/dc/custom/wo/group" is identical to GET_SEND_WORK_ORDER_VIEW_ITEMS in the service
     * order section, so either constant yields the same string. Note the "/dc" prefix, which the
     * "/custom/equipment/group", "/custom/customer/group" and "/custom/finishtask/group" paths
     * lack.
     */
    GET_WORK_ORDER_DETAILS_CUSTOM_GROUP("/dc/custom/wo/group"),
    // service-order模块（服务工单详情-变更记录）
    CHANGE_LOG_SERVICE_ORDER("/app/record"),
    // work-order模块（工单详情-变更记录）
    CHANGE_LOG_WORK_ORDER("/app/record"),
    // device模块（设备详情-变更记录）
    CHANGE_LOG_EQUIPMENT("/record"),
    // customer模块（客户详情-变更记录）
    CHANGE_LOG_CUSTOMER("/record"),
    // opportunity模块（商机详情-变更记录）
    CHANGE_LOG_BUSINESS_OPPORTUNITY("/record"),
    // 计划变更记录
    CHANGE_LOG_PLAN("/record"),
    /**
     * "/work/order/process" is a prefix of "/work/order/process/one", which ADD_SERVICE_STEPS,
     * EDIT_SERVICE_STEPS and DELETE_SERVICE_STEPS all share. A startsWith("/work/order/process")
     * check on paths would therefore match all four constants, not just this one.
     */
    GET_WORK_ORDER_DETAILS_PROCESS("/work/order/process"),
    //获取工单的服务费用
    GET_WORK_ORDER_SERVE_COST("/work/order/serve/cost"),
    /**
     * Fits the "/custom/<x>/group" shape of GET_EQUIPMENT_CUSTOM_GROUP_LIST
     * ("/custom/equipment/group") and of GET_ADD_CUSTOMER_CUSTOM and GET_CUSTOMER_CUSTOM_INFO,
     * which both resolve to "/custom/customer/group". Here the segment is the single word
     * "finishtask".
     */
    GET_END_WORK_ORDER_CUSTOM_GROUP("/custom/finishtask/group"),
    // 申请出差
    APPLY_FOR_A_BUSINESS_TRIP("/approval/business/trip"),
    // 工单结束v4版本
    END_WORK_ORDER("/work/order/end/v4"),
    /**
     * The trailing "/v4" is part of the literal, as in END_WORK_ORDER and SIGN_IN, so targeting
     * another server version means editing the string while the constant name stays the same.
     * Elsewhere, versioned and unversioned paths sit side by side as separate constants:
     * CHECK_SYNCHRONIZE_TIMING ends in "/v2" and CHECK_SYNCHRONIZE_SIGN_IN_WORK_ORDER has no
     * suffix.
     */
    CONTINUE_PROCESSING_WORK_ORDER("/work/order/continued/dispose/v4"),
    // 检查是否有同地址正在计时的工单v2版本
    CHECK_SYNCHRONIZE_TIMING("/check/same/service/address/v2"),
    // 检查是否有同地址未签入的工单
    CHECK_SYNCHRONIZE_SIGN_IN_WORK_ORDER("/check/same/service/address"),
    // 工单计时
    TIMING_WORK("/work/order/timing"),
    // 查询是否工单在计时中及该计时ID
    GET_WORK_TIMING("/work/order/timing"),
    // 获取最近的一次签名(无论定位还是计时)
    GET_LAST_SIGN_LOG("/last/sign"),
    // 更新工单签入签出状态
    UPDATE_WORK_ORDER_SIGN("/work/order/sign"),
    // 根据坐标查询这个坐标地址
    QUERY_ADDRESS_LAT_LNG("/geocoder"),
    // 工单签入(保存进度)v4版本接口
    SIGN_IN("/work/order/sign/v4"),
    // 计划变更
    CHANGE_OF_PLAN("/work/order/alter/plan/v4"),
    // 获取审批流程的详情信息(关联工单)
    GET_APPROVAL_PROCESS_DETAILS_INFO("/approval"),
    // 申请协助
    APPLY_ASSISTANCE("/approval/aid"),
    // 仅更新审批
    UPDATE_APPROVAL("/approval"),
    // 获取工单可转工单数据
    GET_TRANSFER_ORDER_DATA("/bw/work/orders"),
    // 转工单
    TRANSFER_ORDER("/work/order/turn"),


    /**
     * 统计分析模块
     */
    // 获取统计分析Tab数据
    GET_CHART_TAB_DATA("/config/type/major/all"),
    // 获取统计分析配置类型列表
    GET_CHART_TYPE_LIST("/config/type/all"),
    // 获取统计分析配置类型子列表
    GET_CHART_TYPE_CHILD_LIST("/config/type/list"),
    // 获取统计分析自定义配置详情信息（只有自定义配置详情时调用(包括收藏的自定义配置)）
    GET_CHART_CUSTOMIZE_DETAILS("/config/customize/details"),
    // 获取统计分析字段信息
    GET_CHART_FIELD_INFO("/field/xy/info"),
    // 根据坐标轴字段查询数据（统计分析）
    QUERY_CHART_DATA("/query"),
    // 获取统计分析自定义配置的过滤条件数据
    GET_CUSTOM_CHART_FILTER("/search"),


    /**
     * 服务报告相关模块
     */
    // 获取服务报告详情
    GET_SERVICE_REPORT_INFO("/service/report/detail/datas"),
    // 获取服务报告自定义分组字段
    GET_SERVICE_REPORT_FIELDS("/custom/sr/group"),
    // 获取设备签入记录
    GET_CHECK_IN_LOG_LIST("/timing/sign/stream"),
    // 根据服务工单获取服务评价模块数据
    GET_EVALUATE_FROM_REPORT("/app/evaluate/wo"),

    /**
     * 设备服务步骤
     */
    // 新增服务步骤
    ADD_SERVICE_STEPS("/work/order/process/one"),
    // 编辑服务步骤
    EDIT_SERVICE_STEPS("/work/order/process/one"),
    // 删除服务步骤
    DELETE_SERVICE_STEPS("/work/order/process/one"),

    /**
     * 评论模块
     */
    // 获取特定工单实例的评论
    GET_COMMENT_LIST("/comments"),
    // 发表评论
    ADD_COMMENT("/comment"),
    // 编辑评论
    EDIT_COMMENT("/comment"),
    // 删除评论
    DELETE_COMMENT("/comment"),
    // 配件耗材添加接口
    SUBMIT_ADD_ACCESSORY("/accessory/v2"),
    // 配件状况信息
    GET_ACCESSORY_CONDITION_LIST("/accessory/condition/v2"),

    /**
     * 视频监控
     */
    // 获取服务报告PDF
    GET_SERVICE_REPORT_PDF("/service/report/pdf"),
    // 新增监控设备接口
    NEW_VIDEO_SURVEILLANCE("/surveillance/video"),
    // 编辑视频监控信息
    UPDATE_VIDEO_SURVEILLANCE("/surveillance/video"),
    // 删除视频监控接口
    DELETE_VIDEO_SURVEILLANCE("/surveillance/video"),
    // 获取登录萤石云accessToken
    GET_E_ZUI_KIT_ACCESS_TOKEN("/ys/token/get"),
    // 获取视频监控信息
    GET_VIDEO_SURVEILLANCE_INFO("/surveillance/video/detail"),
    // 获取设备关联视频监控
    GET_VIDEO_SURVEILLANCE_LIST("/equipment/surveillance/video/list"),

    /**
     * 审批
     */
    // 获取售后任务角标接口
    GET_AFTER_SALES_AGENT_RED_DOT("/after/sale/count"),
    // 获取审批详情
    GET_APPROVAL_DETAILS_INFO("/dc/approval"),
    // 新建或编辑补卡
    ADD_MAKE_UP_CARD("/dc/approval/reissue"),
    // 获取工单计时记录
    GET_WORK_TRACK("/work/order/timing/log"),
    /**
     * 服务费用统计
     */
    // 服务费用详情
    GET_COST_INFO("/serve/cost/item/detail"),
    // 删除费用
    DELETE_COST("/serve/cost"),
    // 获取费用类型列表
    GET_COST_TYPE_LIST("/cost/type"),
    // 添加费用
    ADD_SERVICE_COST("/serve/cost"),
    // 编辑费用
    EDIT_SERVICE_COST("/serve/cost"),
    /**
     * 审批流程
     */
    // 我审批的审批流程
    GET_ME_APPROVAL_PROCESS_LIST("/dc/approval/page"),
    // 待我审批的审批流程
    GET_WAIT_APPROVAL_PROCESS_LIST("/dc/approval/log/page"),
    // 我已审批的审批流程
    GET_DONE_APPROVAL_PROCESS_LIST("/dc/approval/log/page"),
    // 抄送我的审批流程
    GET_COPY_APPROVAL_PROCESS_LIST("/dc/approval/copy/page"),
    // 获取审批流程总数量
    GET_APPROVAL_PROCESS_QUANTITY("/approval/undone"),
    // 删除报销审批流程
    DELETE_REIMBURSEMENT_APPROVAL("/dc/reimbursement"),
    // 提交报销信息出来为审批流程
    SUBMIT_REIMBURSEMENT("/dc/reimbursement/approval"),
    // 获取发工单记录详情
    GET_REPORT_FORM_INFO("/data/report/push/record/detail"),
    // 转签
    FORWARD_APPROVAL("/dc/approval/forward"),
    // 加签
    ENDORSEMENT_APPROVAL("/dc/approval/add"),
    // 退回
    BACK_NODE_APPROVAL("/dc/approval/send/back"),
    // 撤销
    REVOKE_APPROVAL("/dc/approval/revoke"),
    // 撤销报销审批
    REVOKE_REIMBURSEMENT_APPROVAL("/dc/reimbursement/revoke"),
    // 催办
    URGE_APPROVAL("/dc/approval/urge"),
    // 检查可不可以查看审批意见
    GET_APPROVAL_COMMENTS_ARE_VISIBLE("/dc/approval/last/remark/view"),
    // 审批（点击通过或拒绝）
    APPROVAL("/dc/approval/operate"),
    // 获取报销工单费用
    GET_ASSOCIATED_WORK_ORDER_LIST("/reimbursement/work/order"),
    // 获取该工单下的费用所有费用
    GET_ASSOCIATED_WORK_ORDER_COST("/serve/cost/item/v2"),
    // 获取报销费用信息（点击通过 弹围选择）
    GET_REIMBURSEMENT_COST_INFO("/dc/reimbursement"),
    // 添加报销金额信息
    ADD_REIMBURSEMENT("/dc/reimbursement"),
    // 提交全部报销信息
    SAVE_REIMBURSEMENT("/dc/reimbursement"),

    /**
     * 施工工单
     */
    // 编辑施工工单
    EDIT_WORK_ORDER("/custom/work/order"),

    /**
     * 服务报告
     */
    // 获取服务工单费用合计
    GET_SERVICE_COST_TOTAL("/business/warning/serve/cost"),
    // 获取工单邀请客户评价二维码
    GET_WORK_ORDER_INVITE_CUSTOMERS_SHARE_CODE("/invite/assess/qrcode"),
    // 发起微信评价
    CALL_FOR_WE_CHAT_EVALUATION("/wx/invite/assess"),
    // 获取服务评价设置
    GET_EVALUATE_INFO("/app/evaluate/wo/setting"),
    // 保存客户评价
    SAVE_EVALUATE_WORK_ORDER("/evaluate/wo"),

    /**
     * 增加服务报告接口
     */
    // 获取故障类型列表
    GET_FAULT_TYPE("/equipment/basic/warning/fault/type/available/list"),
    // 获取故障位置列表
    GET_WARNING_LOCATION("/equipment/basic/warning/location/available/list"),
    // 获取常见问题列表
    GET_ALERT_SOLUTION_LIST("/warning/normal/problem/solution/warning/list"),
    // 获取评价主题列表
    GET_EVALUATE_TOPIC_LIST("/evaluate/topic/list"),
    /**
     * Segment order matters here. "/wo/evaluate/query" (this constant), "/evaluate/wo"
     * (SAVE_EVALUATE_WORK_ORDER) and "/app/evaluate/wo" (GET_EVALUATE_FROM_REPORT) are three
     * distinct paths, and GET_EVALUATE_INFO extends the last of them with "/setting".
     */
    GET_EVALUATE_CHART_DATA("/wo/evaluate/query"),
    // 获取自定义表单配置
    GET_CUSTOM_FORM_CONFIG("/cfquery/app/form/composite"),
    // 获取自定义表单
    GET_CUSTOM_FORM_LIST("/cfquery/app/query/data"),
    // 获取关联表单链接
    GET_ASSOCIATION_FORM_LINK_LIST("/cfquery/app/query/link/data"),
    // 获取自定义表单字段组
    GET_CUSTOM_FORM_FIELD_GROUP("/cfquery/app/get/data"),
    // 删除自定义表单
    DELETE_CUSTOM_FORM("/cfquery/app/delete"),
    // 新增自定义表单
    CREATE_CUSTOM_FORM("/cfquery/app/create/data"),
    // 编辑自定义表单
    UPDATE_CUSTOM_FORM("/cfquery/app/update/data"),
    // 获取自定义表单联动值
    GET_CUSTOM_FORM_LINKAGE_VALUE("/cfquery/form/data/linkage"),
    // 检查自定义表单与关联表单状态
    GET_DC_CUSTOM_FORM_ASSOCIATION_FORM_STATE("/cfquery/form/status"),
    // 获取邮箱验证码
    OBTAIN_EMAIL_CODE("/admin/mail/reset/password/captcha"),
    // 根据邮件重置密码
    EMAIL_RESET_PASSWORD("/admin/account/email/reset/password"),
    // 检查邮箱验证码
    CHECK_EMAIL_CAPTCHA("/admin/mail/reset/password/captcha/check"),


    /**
     * 自定义表单检索相关
     */
    // 根据类型获取检索条件
    GET_CUSTOM_FORM_SEARCH("/cfconfig/highSearch"),
    // 更新检索条件值
    MODIFY_CUSTOM_FORM_FILTER_SETTINGS("/cfconfig/highSearch"),
    // 获取近似客户名称
    GET_SIMILAR_CUSTOMER_NAME("/dc/customer/similar"),
    /**
     * 打印相关
     */
    // 获取模板列表
    GET_TEMPLATES("/print/template"),
    // 获取模板
    GET_TEMPLATE_FILE("/print/template/export"),


    /**
     * 后台自定义表单中获取跟进记录列表
     */
    GET_ALL_FOLLOW_UP_RECORDS("/dc/query/follow/list"),

    /**
     * 获取线路清单信息列表
     */
    // 获取线路ID列表
    GET_LINE_ID_LIST("/dvc/line/customerLineInfoPage"),
    // 获取线路系统列表
    GET_SELECT_LINE_SYSTEM_ID_LIST("/dvc/line-system/lineSystemInfoPage"),
    // 获取自定义表单筛选列表
    GET_CUSTOM_FORM_ADVANCED_SEARCH_PULL_OR_CHOICE_LIST("/cfquery/app/distinct"),

    // 获取自定义表单筛选列表（关联其它表单）
    GET_CUSTOM_FORM_ADVANCED_SEARCH_ASSOCIATION_FORM_LIST("/cfquery/app/distinct"),


    /**
     * 设备品类、地址及服务报告相关接口
     */
    // 获取设备品类列表
    GET_MODEL_CATEGORY_LIST("/dc/equipment/type/pull/list"),
    // 根据输入的字符进行模糊查询地址信息
    SEARCH_SUGGESTION_ADDRESS("/dc/address/suggestion"),
    // 根据地址获取经纬度
    SEARCH_POI("/dc/location/poi"),
    // 获取电梯维保记录列表
    GET_EQUIPMENT_MAINTENANCE_RECORD_LIST("/equipment/maintenance/record"),
    // 获取业务类型列表
    GET_SERVICE_TYPES("/sycadmin/service-types"),
    // 异步获取服务报告id
    POST_SERVICE_REPORT_ASYNC_ID("/dc/task/init"),
    // 获取服务报告异步下载状态
    GET_SERVICE_REPORT_ASYNC_STATE("/dc/service/report/single/async/download"),
    // 根据taskId获取服务报告地址
    GET_SERVICE_REPORT_ASYNC_RESULT("/dc/task/list"),
    /**
     * This semicolon ends the constant list and is required because the enum declares a member
     * after it; removing it stops the file from compiling. New constants go above it. A trailing
     * comma after the last constant is allowed, so each added entry can end with a comma like the
     * others.
     */
    ;

    /** Appending a constant (StringBuffer().append(ApiEndpoint.X), "${ApiEndpoint.X}") gives its path. */
    override fun toString() = path
}
