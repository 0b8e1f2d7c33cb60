package app.message.category

// icon 为 drawable 资源 id
enum class MessageCategory(val group: String, val icon: Int) {

    /**
     * Icon values are raw drawable resource ids, so they must stay in step with the generated
     * resource ids.
     */
    SYSTEM("system", 2131165651),
    APPROVAL("approval", 2131165642),

    //商机拜访预警
    BUSINESS_WARNING("business_warning", 2131165650),

    //工单
    WORK_ORDER("work_order", 2131165654),

    //工作回馈
    FEEDBACK("feedback", 2131165646),

    //预警
    WARNING("warning", 2131165653),

    //拜访计划
    PLAN("plan", 2131165648),

    //日工作报告
    REPORT("report", 2131165649),

    //商机推送
    BUSINESS_OPPORTUNITY("business_opportunity", 2131165643),

    //客户变更
    CUSTOMER("customer", 2131165644),

    //看设备商机
    EQUIPMENT("equipment", 2131165645),

    /**
     * The group string here is "other", not the lower-cased constant name.
     */
    OTHER_COMMENT("other", 2131165647);

    companion object
}
