/*
 * Shows a customer's custom field groups in read-only form. It puts the CustomerInfo passed in the
 * arguments into the view model, listens on an event bus keyed to this fragment, and observes the
 * view model's response. Each successful response clears the container and rebuilds it with one
 * title view and one browse layout per group. Loading starts only after both observers are
 * attached.
 */
package com.mitara.slms.ui.customer.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.livebus.LiveBus
import com.mitara.base.ext.createGroupTitleView
import com.mitara.base.ext.busKey as eventKeyOf
import com.mitara.base.ext.showToast as showTip
import app.livebus.observer.TagEventSource
import app.network.style.DcStyle
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseFragment
import com.mitara.slms.R
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.ui.customer.dc.DCCommonAddCustomerController

/**
 * Custom customer info details view
 */
class CustomerInfoFragment : BaseFragment() {

    companion object {

        private const val DEFAULT_CODE = 0

    }

    private val layoutId = R.layout.fragment_customer_info

    private val viewModel by viewModels<CustomerInfoViewModel>()

    private lateinit var dcController: DCCommonAddCustomerController

    override fun getLayoutId(): Int = layoutId

    override fun initView(view: View, savedInstanceState: Bundle?) {
        dcController = view.findViewById(R.id.dcController)
        arguments?.apply {
            // A missing argument leaves customerInfo null.
            viewModel.customerInfo = getSerializable("CustomerInfo") as CustomerInfo?
        }
        // Reload when an event with code 2 is posted for this fragment
        (LiveBus.of(eventKeyOf(this)) as TagEventSource)
            .observe(viewLifecycleOwner) {
                if (it is EventData && it.code == 2) {
                    viewModel.loadCustomerInfo()
                }
            }
        viewModel.responseLiveData.observe(viewLifecycleOwner) {

            dismissPopupView()

            if (it.isSuccessful) {
                // Reloads, such as those triggered by the bus event, would otherwise stack a
                // second copy of every group under the first.
                dcController.removeAllViews()
                // The account and password are copied from the current customer on every
                // successful load, before any group is built.
                dcController.sybAccount = viewModel.customerInfo?.admin_account
                dcController.sybPassword = viewModel.customerInfo?.admin_password
                viewModel.customGroups.forEach { group ->

                    dcController.addView(
                        createGroupTitleView(
                            requireContext(),
                            group.group
                        )
                    )

                    // Each group gets its own read-only layout built from its fields, with
                    // delete_fields passed alongside.
                    dcController.dcLayout(DcStyle.BROWSE)
                        .setGroupPaddingVertical(8)
                        .setChildPaddingHorizontal(15)
                        .setDataItems(group.fields.orEmpty(), group.delete_fields)
                        .build()

                }

            } else {
                // On failure only the message is shown, and the previously built groups stay on
                // screen.
                it.msg.showTip()
            }

        }
        // This runs after the observers are registered, so the first response is not missed.
        viewModel.loadCustomerInfo()
    }

}
