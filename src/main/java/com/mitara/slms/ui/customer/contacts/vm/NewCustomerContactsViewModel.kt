/*
 * Holds state for a contact form: two repositories, the current user's edit and delete permission
 * flags, and editable name and phone values.
 */
package com.mitara.slms.ui.customer.contacts.vm

import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.UserPermissionInfo
import app.user.session.AppConfig as UserSession
import customer.contacts.repository.CustomerContactsListRepository
import customer.contacts.repository.NewCustomerContactsRepository as CustomerContactsRepository

public class NewCustomerContactsViewModel : BaseViewModel() {

    val formRepository = CustomerContactsListRepository()

    val formState = CustomerContactsRepository()

    /**
     * Read once when the view model is created, so both flags below reflect the permissions at
     * that moment and never update afterwards.
     */
    public val userPermission: UserPermissionInfo = UserSession.getUserPermissionInfo()

    /**
     * Derived once from userPermission at construction.
     */
    public val canEditContact = userPermission.customer_management_info_contact_edit

    public val canDeleteContact = userPermission.customer_management_info_contact_delete

    public var contactName: String? = null

    public var contactPhone: String? = null


}
