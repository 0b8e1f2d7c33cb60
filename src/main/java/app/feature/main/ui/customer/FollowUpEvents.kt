package app.feature.main.ui.customer

import com.mitara.base.bean.EventData
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.ui.customer.details.CustomerDetailsActivity
import com.mitara.slms.ui.customer.followUpRecords.FollowUpRecordsListFragment
import com.mitara.slms.ui.customer.info.CustomerInfoFragment
import com.mitara.slms.ui.customer.list.CustomerListActivity
import com.mitara.slms.ui.followUpRecords.AllFollowUpRecordsActivity
import app.common.lib.util.event.ext.EventExt
import app.livebus.LiveBus

/**
 * 跟进事件
 *
 */
internal object FollowUpEvents {
    /**
     * 导航到客户详情
     */
    fun navigateCustomerDetails() {
        // The details activity and its info fragment are both sent code 2.
        EventExt.navigateTo(CustomerDetailsActivity::class, 2)
        EventExt.navigateTo(CustomerInfoFragment::class, 2)
    }

    /**
     * 导航到客户列表
     */
    fun navigateCustomerList() {
        EventExt.navigateTo(CustomerListActivity::class, 1)
    }

    /**
     * 导航到跟进记录
     */
    fun navigateFollowUpRecords() {
        // The fragment key is suffixed with each origin name, so the customer and opportunity
        // record lists are posted to separately.
        val fragmentTag =EventExt.keyOf(FollowUpRecordsListFragment::class)
        LiveBus.post(fragmentTag+ CommentOrigin.Origin.CUSTOMER.originName, EventData(3, null))
        LiveBus.post(
            fragmentTag+ CommentOrigin.Origin.OPPORTUNITY.originName,
            EventData(3, null)
        )
        // Sent after both list posts, with the same code 3.
        EventExt.navigateTo(AllFollowUpRecordsActivity::class, 3)
    }
}
