/*
 * Maps each app module's string key to the activity class that opens it. Every entry pairs a
 * moduleName key with a KClass. findByModuleName turns a key string back into its entry, and it
 * falls back to SERVICE_MANAGEMENT when nothing matches, so callers always get a non-null entry.
 */
package app.mine.appmodule.model

import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity
import com.mitara.slms.ui.chart.ChartActivity
import com.mitara.slms.ui.customForm.list.CustomFormListActivity
import com.mitara.slms.ui.customer.list.CustomerListActivity
import com.mitara.slms.ui.equipment.list.EquipmentListActivity
import com.mitara.slms.ui.feedback.list.FeedBackListActivity
import com.mitara.slms.ui.followUpRecords.AllFollowUpRecordsActivity
import com.mitara.slms.ui.knowledgeBase.KnowledgeBaseActivity
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity
import com.mitara.slms.ui.renriLia.list.RenriLiaListActivity
import kotlin.reflect.KClass

enum class AppModule(val moduleName: String, val targetClass: KClass<*>) {
    SERVICE_MANAGEMENT("service_management", ServiceOrderManagerActivity::class),
    WORK_ORDER_MANAGEMENT("work_order_management", WorkOrderManagerActivity::class),
    EQUIPMENT_MANAGEMENT("equipment_management", EquipmentListActivity::class),
    CUSTOMER_MANAGEMENT("customer_management", CustomerListActivity::class),
    CUSTOMER_FEEDBACK("customer_feedback", FeedBackListActivity::class),
    SOP("sop", KnowledgeBaseActivity::class),
    /**
     * The keys do not always follow the constant names: BUSINESS_MANAGEMENT uses
     * "opportunity_management" and CHART uses "system_report", so lookups must go by the key.
     */
    BUSINESS_MANAGEMENT("opportunity_management", MelsaTroListActivity::class),
    CHART("system_report", ChartActivity::class),
    VIDEO_SURVEILLANCE("video_surveillance", RenriLiaListActivity::class),
    CUSTOM_FORM("custom_form", CustomFormListActivity::class),
    FOLLOW_UP_RECORD("follow_record", AllFollowUpRecordsActivity::class);

    companion object {
        /**
         * Matching is exact and case-sensitive. For example, "follow_record" gives
         * FOLLOW_UP_RECORD. A mistyped key gives SERVICE_MANAGEMENT, so the result can't show
         * whether the key matched.
         */
        fun findByModuleName(appModuleName: String): AppModule {
            return when (appModuleName) {
                SERVICE_MANAGEMENT.moduleName -> SERVICE_MANAGEMENT
                WORK_ORDER_MANAGEMENT.moduleName -> WORK_ORDER_MANAGEMENT
                EQUIPMENT_MANAGEMENT.moduleName -> EQUIPMENT_MANAGEMENT
                CUSTOMER_MANAGEMENT.moduleName -> CUSTOMER_MANAGEMENT
                CUSTOMER_FEEDBACK.moduleName -> CUSTOMER_FEEDBACK
                SOP.moduleName -> SOP
                BUSINESS_MANAGEMENT.moduleName -> BUSINESS_MANAGEMENT
                CHART.moduleName -> CHART
                VIDEO_SURVEILLANCE.moduleName -> VIDEO_SURVEILLANCE
                CUSTOM_FORM.moduleName -> CUSTOM_FORM
                FOLLOW_UP_RECORD.moduleName -> FOLLOW_UP_RECORD
                else -> SERVICE_MANAGEMENT
            }
        }
    }
}
