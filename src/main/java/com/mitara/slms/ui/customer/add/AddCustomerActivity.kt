/*
 * Screen for creating or editing a customer: it reads an ID and two account values from the
 * launching intent, starts a load through its view model, and builds a grouped form from the
 * returned groups. A separate list lets the user add contact views one at a time. On submit it
 * checks the form, merges its field values and each contact's params into one map, and sends that
 * through the view model. On success it posts refresh events to the list, details and info screens
 * and then closes. The load result arrives through submitResult, whose observer is registered
 * before the load starts.
 */
package com.mitara.slms.ui.customer.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import app.ui.input.SimpleTextWatcher
import androidx.activity.viewModels
import com.mitara.base.ext.createGroupTitleView
import com.mitara.base.ext.showToast
import com.mitara.base.ext.configureLayout as size
import com.mitara.base.ext.singleClick as throttleClick
import com.mitara.base.activity.BaseActivity
import com.mitara.base.ext.postEvent
import com.mitara.slms.ui.customer.details.CustomerDetailsActivity
import com.mitara.slms.ui.customer.info.CustomerInfoFragment
import com.mitara.slms.ui.customer.list.CustomerListActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityAddCustomerBinding
import app.network.style.DcStyle
import app.image2.show
import com.mitara.slms.ui.customer.add.dc.DCSimilarCustomerName as SimilarCustomerNameField
import com.mitara.slms.ui.customer.view.AddCustomerContactsView
import com.mitara.view.input.InputText

class AddCustomerActivity : BaseActivity() {
    private val viewModel by viewModels<AddCustomerViewModel>()
    private lateinit var bind: ActivityAddCustomerBinding
    override fun getContentLayoutId() = R.layout.activity_add_customer
    override fun hasMultiTypeLayout() = true

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityAddCustomerBinding.bind(bindingRootView)
        with(bind) {
            linearLayout.size()
            dcController.size()
            viewModel.apply {
                // These keys must match the ones written by createIntent below; a missing extra
                // leaves the value null.
                id = intent.getStringExtra("ID")
                smasAccount = intent.getStringExtra("smasAccount")
                smasPassword = intent.getStringExtra("smasPassword")
            }
            // A null or empty ID means a new customer. Both branches show the toolbar and differ
            // only in the title text.
            if (viewModel.id.orEmpty().isEmpty()) {
                setToolbarVisible(true)
                titleView?.text = "新增客户"
            } else {
                setToolbarVisible(true)
                titleView?.text = "编辑客户"
            }
            firstTextView.throttleClick {
                val listView = viewContactsList
                // Shows the empty-list title only while no contact views remain; it runs after a
                // delete and after each add attempt.
                val onContactRemoved = { tvContactsTitle.show(viewContactsList.childCount <= 0) }
                // A new contact is added only when the existing ones pass their error check, so an
                // invalid contact blocks adding another.
                if (!listView.hasContactError()) {
                    val contactView = AddCustomerContactsView(listView.context)
                    contactView.setDelClickListener {
                        listView.removeView(contactView)
                        onContactRemoved()
                    }
                    // The name is read lazily from the list, which the name field's watcher keeps
                    // current.
                    contactView.setOnGetCustomerName { listView.customerName }
                    // Numbering follows the current child count, e.g. with 2 contacts shown the
                    // new one is titled with 3.
                    val title = "联系人" + (listView.childCount + 1)
                    contactView.titleView.text = title
                    listView.addView(contactView)
                }
                tvContactsTitle.show(viewContactsList.childCount <= 0)
            }
            // submitResult carries the outcome of the initial load, not of a submit;
            // submitCustomer returns its own LiveData.
            viewModel.submitResult.observe(this@AddCustomerActivity) { response ->
                dismissLoading()
                if (response.isSuccessful) {
                    multiTypeLayout?.showChildAt(0)
                    // Cleared before rebuilding, so a repeated emission does not duplicate the
                    // groups.
                    dcController.removeAllViews()
                    dcController.selfCustomerId = viewModel.id
                    dcController.sybAccount = viewModel.smasAccount
                    dcController.sybPassword = viewModel.smasPassword
                    // Each group adds a title view followed by its own form layout.
                    viewModel.groups?.forEach {
                        dcController.addView(createGroupTitleView(it.group))
                        dcController.dcLayout(DcStyle.FORM).setChildPadding(16, 0, 16, 0).setDataItems(it.fields.orEmpty()).build()
                    }
                    (dcController.findViewChild("name") as? InputText)?.apply {
                        val similarField = dcController.findChild("SimilarCustomerName")
                        textChangedListener = object : SimpleTextWatcher() { override fun afterTextChanged(s: Editable?) {
                            viewContactsList.customerName = text
                            (similarField as? SimilarCustomerNameField)?.similarCustomerName(text)
                        } }
                        (similarField as? SimilarCustomerNameField)?.similarCustomerName(text)
                    }
                } else {
                    multiTypeLayout?.showChildAt(3)
                    showToast(response.msg)
                }
            }
            shapeTextView.throttleClick {
                val params = HashMap<String, Any?>()
                // The checks run in order: readiness, then required fields, then contact errors
                // after the form values are gathered. Any failure just returns without a message
                // from this code.
                if (!dcController.isNoReadyOrNot()) return@throttleClick
                if (dcController.isRequiredEmpty()) return@throttleClick
                dcController.getCommonAllParams().forEach {
                    // A null field_name becomes the empty key, and a later field with the same
                    // name overwrites an earlier one.
                    params[it.field_name.orEmpty()] = it.value
                }
                if (viewContactsList.hasContactError()) return@throttleClick
                // When editing a customer with isEditable off, no contact is sent as the default one
                val keepDefaultContact = !viewModel.id.isNullOrEmpty() && !viewModel.isEditable
                val contacts = ArrayList<Any>()
                for (index in 0 until viewContactsList.childCount) {
                    val child = viewContactsList.getChildAt(index)
                    if (child is AddCustomerContactsView) {
                        val contactParams = child.params
                        // For a new customer with three contacts, only index 0 gets true. When
                        // keepDefaultContact is true, all get false. Index counts every child, so
                        // if the first child is not a contact view, none is marked.
                        contactParams["default_contact"] = index == 0 && !keepDefaultContact
                        contacts.add(contactParams)
                    }
                }
                // Written after the form fields, so it replaces any form field named contact.
                params["contact"] = contacts
                showLoading()
                // Each click observes a fresh LiveData for that single request.
                viewModel.submitCustomer(params).observe(this@AddCustomerActivity) { response ->
                    dismissLoading()
                    showToast(response.msg)
                    if (response.isSuccessful) {
                        // The customer's list and details reload, as SaveResultObserver has them.
                        CustomerListActivity::class.postEvent(1)
                        CustomerDetailsActivity::class.postEvent(2)
                        CustomerInfoFragment::class.postEvent(2)
                        finish()
                    }
                }
            }
            // The child index shown while loading; success switches to child 0 and failure to
            // child 3.
            multiTypeLayout?.showChildAt(1)
            viewModel.getCustomerInfo()
        }
    }

    companion object {
        fun createIntent(context: Context, id: String?, smasAccount: String?, smasPassword: String?): Intent {
            return Intent(context, AddCustomerActivity::class.java)
                .putExtra("ID", id)
                .putExtra("smasAccount", smasAccount)
                .putExtra("smasPassword", smasPassword)
        }
    }
}
