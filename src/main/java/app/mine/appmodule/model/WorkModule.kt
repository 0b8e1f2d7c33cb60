/*
 * Lists the home work shortcuts for after-sale, approval and clock-in. Each one has a type key, an
 * icon, background and title colors, and the activity it opens.
 */
package app.mine.appmodule.model

import com.mitara.base.ext.UiUtils as AppUtils
import com.mitara.slms.R
import com.mitara.slms.ui.approval.list.ApprovalListActivity
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.workOrder.clockIn.list.ClockInListActivity
import kotlin.reflect.KClass

/**
 * The colors are resolved through AppUtils.getColor once, when the enum class is first
 * initialized, and they keep those values afterwards.
 */
enum class WorkModule(val type: String, val icon: Int, val backgroundColor: Int, val titleTextColor: Int, val targetClass: KClass<*>) {
    AFTER_SALE("after_sale", R.drawable.ic_home_after_sale, AppUtils.getColor(R.color.home_after_sale_bg), AppUtils.getColor(R.color.home_after_sale_title), AfterSalesActivity::class),
    APPROVAL("approval", R.drawable.ic_home_approval, AppUtils.getColor(R.color.home_approval_bg), AppUtils.getColor(R.color.home_approval_title), ApprovalListActivity::class),
    CLOCK_IN("clock_in", R.drawable.ic_home_clock_in, AppUtils.getColor(R.color.home_clock_in_bg), AppUtils.getColor(R.color.home_clock_in_title), ClockInListActivity::class);

    companion object
}
