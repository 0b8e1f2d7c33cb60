/*
 * Converts server field and group descriptions into display data. dataOf picks a resolver by the
 * field's type string, gives it the factory's view style when it is an
 * AbstractCommonDCDataResolver, and wraps any failure in an exception naming the field. Groups are
 * converted by passing their shown and deleted field lists to the inherited list resolver. Types
 * with no entry in the table are reported to the crash service and mapped with only the general
 * attributes.
 */
package com.mitara.slms.ui.dc

import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCGroupData
import com.mitara.slms.ui.dc.resolver.DCChoiceDataResolver
import com.mitara.slms.ui.dc.resolver.DCCustomerDataResolver
import com.mitara.slms.ui.dc.resolver.DCDeptDataResolver
import com.mitara.slms.ui.dc.resolver.DCEquipmentDataResolver
import com.mitara.slms.ui.dc.resolver.DCFileDataResolver
import com.mitara.slms.ui.dc.resolver.DCModelDataResolver
import com.mitara.slms.ui.dc.resolver.DCPeriodDataResolver
import com.mitara.slms.ui.dc.resolver.DCPullDataResolver
import com.mitara.slms.ui.dc.resolver.DCTextDataResolver
import com.mitara.slms.ui.dc.resolver.DCTimeDataResolver
import com.mitara.slms.ui.dc.resolver.DCUrlDataResolver
import com.mitara.slms.ui.dc.resolver.DCUserDataResolver
import com.tencent.bugly.crashreport.CrashReport
import app.util.LogUtils
import app.network.style.DcStyle
import app.dc.resolve.DCDataResolver
import app.dc.resolve.DCItemResolver

open class CommonDCDataFactory(val viewStyle: DcStyle)
    : DCDataResolver<CustomField>() {

    /**
     * A null group yields a DCGroupData with null type and title, and null lists are passed on to
     * the inherited resolver.
     */
    fun resolverGroup(group: CustomGroup?): DCGroupData {
        val module = group?.module
        val title = group?.group
        val list = group?.fields
        val deleteList = group?.delete_fields
        return DCGroupData(
            type = module,
            title = title,
            viewDataList = resolver(list),
            deleteViewDataList = resolver(deleteList)
        )
    }

    /**
     * A null list gives an empty result; otherwise there is one DCGroupData per group, in the same
     * order.
     */
    fun resolverGroups(groups: List<CustomGroup>?): List<DCGroupData> {
        return mutableListOf<DCGroupData>().apply {
            if (groups != null) {
                for (group in groups) {
                    add(resolverGroup(group))
                }
            }
        }
    }

    override fun dataOf(data: CustomField): DCData {
        return try {
            val resolver = resolver(data)
            // Style-aware resolvers get this factory's viewStyle instead of the FORM default of
            // their one-argument resolver.
            if (resolver is AbstractCommonDCDataResolver) {
                resolver.resolver(data, viewStyle)
            } else {
                resolver.resolver(data)
            }
        } catch (throwable: Throwable) {
            // Every throwable, whatever its kind, leaves as a NullPointerException whose message
            // carries the field name and the original message.
            throw NullPointerException("字段 ${data.field_name} 解析异常了，${throwable.message}")
        }
    }

    override fun resolver(data: CustomField): DCItemResolver<CustomField> {
        // A new resolver is created on each call. url and urlMap share one resolver class, and
        // both customer types share one class told apart by the type string.
        when (data.type) {
            "customerId" -> return DCCustomerDataResolver("customerId")
            "deptId" -> return DCDeptDataResolver()
            "period" -> return DCPeriodDataResolver()
            "urlMap" -> return DCUrlDataResolver()
            "userId" -> return DCUserDataResolver()
            "equipmentId" -> return DCEquipmentDataResolver()
            "url" -> return DCUrlDataResolver()
            "file" -> return DCFileDataResolver()
            "pull" -> return DCPullDataResolver()
            "text" -> return DCTextDataResolver()
            "time" -> return DCTimeDataResolver()
            "modelId" -> return DCModelDataResolver()
            "multi_choice" -> return DCChoiceDataResolver()
            "customerAppId" -> return DCCustomerDataResolver("customerAppId")
        }
        // Unknown type: report it and fall back to the general field mapping
        CrashReport.postCatchedException(RuntimeException("找不到${data.type}类型解析器"))
        LogUtils.logInfo("", "找不到${data.type}类型解析器")
        // The fallback ignores the style and fills only the general attributes, so "address" or
        // "faultType" fields, which do have views in DCCommonController, end up here.
        return object: AbstractCommonDCDataResolver() {
            override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
                return resolverGeneral(data)
            }
        }
    }

}
