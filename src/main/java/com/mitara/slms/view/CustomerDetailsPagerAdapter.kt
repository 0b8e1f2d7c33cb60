/*
 * Builds the customer-details tabs for a ViewPager2, choosing each position's fragment by the
 * class listed at that index of tabTypes, so the order and length of that list fix the tabs. Most
 * tabs get the same customer record under the "CustomerInfo" argument key, while the comment and
 * change-log tabs get ids instead. FragmentStateAdapter may call createFragment again to recreate
 * a page, and each call builds a new fragment.
 */
package com.mitara.slms.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.customform.list.popup.callback.CommentOriginType
import com.mitara.slms.R
import com.mitara.slms.ui.changeLog.ChangeLogType
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.ui.changeLog.ChangeLogListFragment
import com.mitara.slms.ui.comment.CommentListFragment
import com.mitara.slms.ui.customer.billing.CustomerBillingListFragment
import com.mitara.slms.ui.customer.business.CustomerBusinessListFragment
import com.mitara.slms.ui.customer.contacts.CustomerContactsListFragment
import com.mitara.slms.ui.customer.equipment.CustomerEquipmentListFragment
import com.mitara.slms.ui.customer.followUpRecords.FollowUpRecordsListFragment
import com.mitara.slms.ui.customer.info.CustomerInfoFragment
import com.mitara.slms.ui.customer.serviceOrder.CustomerServiceOrderListFragment
import kotlin.reflect.KClass

class CustomerDetailsPagerAdapter(
    fta: FragmentActivity,
    private val tabTypes: List<KClass<*>>,
    private val customerInfo: CustomerInfo?,
    private val moduleId: String?
) : FragmentStateAdapter(fta) {


    override fun createFragment(position: Int): Fragment {
        // The match uses KClass equality, so a subclass or any class not listed below falls
        // through to a blank Fragment instead of failing.
        return when (tabTypes[position]) {
            CustomerInfoFragment::class -> CustomerInfoFragment().apply {
                arguments = Bundle().apply {
                    // putSerializable accepts null, so a missing customer is passed on as a null
                    // value under this key.
                    putSerializable("CustomerInfo", customerInfo)
                }
            }
            FollowUpRecordsListFragment::class -> FollowUpRecordsListFragment.newInstance(customerInfo)
            CustomerBusinessListFragment::class -> CustomerBusinessListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("CustomerInfo", customerInfo)
                }
            }
            // The comment list is tied to the customer's id both as the origin and as the target,
            // and it is built with enabled = false. If customerInfo is null, both ids are null.
            CommentListFragment::class -> CommentListFragment.newInstance(
                CommentOriginType.CUSTOMER, CommentOrigin(
                    customerInfo?.id,
                    CommentOrigin.Origin.CUSTOMER.originName
                ), customerInfo?.id, enabled = false
            )
            CustomerServiceOrderListFragment::class -> CustomerServiceOrderListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("CustomerInfo", customerInfo)
                }
            }
            CustomerEquipmentListFragment::class -> CustomerEquipmentListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("CustomerInfo", customerInfo)
                }
            }
            CustomerContactsListFragment::class -> CustomerContactsListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("CustomerInfo", customerInfo)
                }
            }
            CustomerBillingListFragment::class -> CustomerBillingListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("CustomerInfo", customerInfo)
                }
            }
            // The change-log tab is keyed by moduleId, not by the customer record.
            ChangeLogListFragment::class -> ChangeLogListFragment.newInstance(
                ChangeLogType.Customer, moduleId, R.color.captcha_countdown
            )
            else -> Fragment()
        }
    }

    /**
     * Equals tabTypes.size, so createFragment is only called with positions that index that list.
     */
    override fun getItemCount(): Int {
        return tabTypes.size
    }


}
