package com.mitara.slms.ui.customer.contacts.vm

import androidx.lifecycle.liveData
import app.customer.contacts.coroutine.addCustomerContactCoroutine
import app.customer.contacts.coroutine.editCustomerContactCoroutine
import app.customer.contacts.coroutine.getCustomerContactsListCoroutine
import com.mitara.base.ext.requestLiveData

/** The customer's id and name under the names the contact screen uses (contactName and contactPhone hold them). */
var NewCustomerContactsViewModel.customerId: String?
    get() = contactName
    set(value) { contactName = value }

var NewCustomerContactsViewModel.customerName: String?
    get() = contactPhone
    set(value) { contactPhone = value }

/** The customer's first contact, to learn whether the customer has any. */
fun NewCustomerContactsViewModel.getContacts() = liveData { getCustomerContactsListCoroutine(this@getContacts) }

/** The new contact goes to the customer the screen was opened for. */
fun NewCustomerContactsViewModel.addCustomerContact(params: HashMap<String, Any?>) =
    requestLiveData { addCustomerContactCoroutine(params.apply { put("customer_id", customerId) }) }

/** The edited contact's id goes with its fields. */
fun NewCustomerContactsViewModel.editCustomerContact(id: String?, params: HashMap<String, Any?>) =
    requestLiveData { editCustomerContactCoroutine(params.apply { put("id", id) }) }
