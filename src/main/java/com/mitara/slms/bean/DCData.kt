package com.mitara.slms.bean

//表单字段基本数据
data class DCData(
        //字段id
        var id: String? = null,
        //表单id
        var formId: String? = null,
        //数据发起者类型
        var originType: String? = null,
        //数据发起者
        var type: String? = null,
        //字段名
        var fieldName: String = "",
        //字段数据标题
        var title: String? = null,
        //字段提示
        var hint: String? = null,
        //是否必填
        var required: Boolean = false,
        //是否可编辑
        var edit: Boolean = true,
        //是否多选
        var multiChoice: Boolean = false,
        //字段条件，改字段列表展现取决于如何条件
        var condition: String? = null,
        //展示html用
        var anyData: Any? = null,
        //input text数据对象
        var textData: DCTextData? = null,
        //pull data数据对象
        var pullData: DCPullData? = null,
        //choice data数据对象
        var choiceData: DCChoiceData? = null,
        //time数据对象
        var timeData: DCTimeData? = null,
        //多个时间单位
        var multiFieldNameTimeData: DCMultiFieldNameTimeData? = null,
        //file data数据对象
        var fileData: DCFileData? = null,
        //user data数据对象
        var userData: DCUserData? = null,
        //dept data数据对象
        var deptData: DCDeptData? = null,
        //客户 数据对象
        var customerData: DCCustomerData? = null,
        //设备数据对象
        var equipmentData: DCEquipmentData? = null,
        //设备型号
        var modelData: DCModelData? = null,
        //周期数据对象
        var periodData: DCPeriodData? = null,
        //url数据对象
        var urlData: DCUrlData? = null,
        //位置
        var positionData: DCPositionData? = null,
        //备注
        var remarkData: DCRemarkData? = null,
        //关联表单
        var associationFormData: DCAssociationFormData? = null,
        //线路id
        var lineIdData: DCLineIdData? = null,
        //线路系统id
        var lineSystemIdData: DCLineSystemIdData? = null,
        //设备分类id
        var modelCategory: DCModelCategoryData? = null,
        //故障类型id
        var faultTypeData: DCFaultTypeData? = null
) {
    /** A form field under the names the work-order forms build it with: key is the field name, modelName its type. */
    constructor(key: String, title: String?, modelName: String? = null, checkRequired: Boolean = false, placeHolder: String? = null, pull: DCPullData? = null, time: DCTimeData? = null) :
        this(fieldName = key, title = title, type = modelName, required = checkRequired, hint = placeHolder, pullData = pull, timeData = time)

    /** A form field under the names the service-order summary builds it with: key is its type, bindKey its field name, showAdd marks it required, showValue lets it take several values. */
    constructor(key: String, bindKey: String, label: String?, placeholder: String? = null, showAdd: Boolean = false, showValue: Boolean = false,
                dataMap: DCModelData? = null, faultTypeData: DCFaultTypeData? = null, urlData: DCUrlData? = null, textData: DCTextData? = null, fileData: DCFileData? = null) :
        this(type = key, fieldName = bindKey, title = label, hint = placeholder, required = showAdd, multiChoice = showValue,
            modelData = dataMap, faultTypeData = faultTypeData, urlData = urlData, textData = textData, fileData = fileData)
}
