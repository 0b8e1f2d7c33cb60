/*
 * Posts fixed integer event codes over the LiveBus, each keyed by the class of the screen that
 * receives it, for customer detail, customer list and follow-up record screens. The methods keep
 * no state, so they can be called in any order.
 */
package app.feature.main.ui.customer

import com.mitara.base.bean.EventData
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.ui.customer.details.CustomerDetailsActivity
import com.mitara.slms.ui.customer.followUpRecords.FollowUpRecordsListFragment
import com.mitara.slms.ui.customer.info.CustomerInfoFragment
import com.mitara.slms.ui.customer.list.CustomerListActivity
import com.mitara.slms.ui.followUpRecords.AllFollowUpRecordsActivity
import com.mitara.base.ext.busKey
import com.mitara.base.ext.postEvent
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
        // The activity and its info fragment both get code 2, each on its own class key.
        postEvent(CustomerDetailsActivity::class, 2)
        postEvent(CustomerInfoFragment::class, 2)
    }

    /**
     * 导航到客户列表
     */
    fun navigateCustomerList() {
        postEvent(CustomerListActivity::class, 1)
    }

    /**
     * 导航到跟进记录
     */
    fun navigateFollowUpRecords() {
        val fragmentTag =busKey(FollowUpRecordsListFragment::class)
        // Adding the origin name to the fragment key gives the customer and opportunity copies of
        // the list fragment separate keys, and each gets code 3.
        LiveBus.post(fragmentTag+ CommentOrigin.Origin.CUSTOMER.originName, EventData(3, null))
        LiveBus.post(
            fragmentTag+ CommentOrigin.Origin.OPPORTUNITY.originName,
            EventData(3, null)
        )
        postEvent(AllFollowUpRecordsActivity::class, 3)
    }
}
