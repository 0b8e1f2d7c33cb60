/*
 * Lists the service type categories, each paired with a fixed string code in `type`; work orders
 * and service orders each get separate history, current and general codes.
 */
package app.servicetype.category

/**
 * Nothing here maps a code string back to its constant.
 */
enum class ServiceTypeCategory(val type: String)
{
	/**
	 * 商机
	 */
	BUSINESS("opportunity"),

	/**
	 * 设备
	 */
	EQUIPMENT("equipment"),

	/**
	 * 客户
	 */
	CUSTOMER("customer"),

	/**
	 * 历史工单
	 */
	HISTORY_WORK_ORDER("wo_history"),

	/**
	 * 当前工单
	 */
	CURRENT_WORK_ORDER("wo_current"),

	/**
	 * 工单
	 */
	WORK_ORDER("wo"),

	/**
	 * 历史服务单
	 */
	HISTORY_SERVICE_ORDER("bw_history"),

	/**
	 * 当前服务单
	 */
	current_SERVICE_ORDER("bw_current"),

	/**
	 * 服务单
	 */
	SERVICE_ORDER("bw"),

	/**
	 * 自定义表单
	 */
	CUSTOM_FORM("custom_form");
}
