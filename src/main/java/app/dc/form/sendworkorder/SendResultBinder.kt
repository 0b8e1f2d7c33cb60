/*
 * Applies fetched recent info and group data to the action's child. It carries the host and
 * assistant people already in the child's layout into the matching fields of the data. It then
 * reloads the child's dynamic parts and sets the address last.
 */
package app.dc.form.sendworkorder

import app.dc.form.DCAssistPeopleChild
import app.dc.form.DCHostPeopleChild
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.bean.DCGroupData
import com.mitara.slms.bean.DCUserData
import com.mitara.slms.bean.RecentSendWorkOrderCustomInfo
import com.mitara.slms.bean.UserBean
import com.mitara.slms.bean.asUserBean

class SendResultBinder(private val action: AddChildClickAction) : (RecentSendWorkOrderCustomInfo, List<DCGroupData>) -> Unit {
    override fun invoke(info: RecentSendWorkOrderCustomInfo, data: List<DCGroupData>) {
        // Host people are gathered only when the processorId child is a DCHostPeopleChild with a
        // non-empty hostPeople2; otherwise the list stays empty.
        val hostPeopleList = mutableListOf<UserBean>()
        action.child.dynamicPartLayout.findChild("processorId")?.apply {
            if (this is DCHostPeopleChild) {
                hostPeople2?.takeIf { it.isNotEmpty() }?.forEach { hostPeopleList.add(it.asUserBean) }
            }
        }
        val assistPeopleList = mutableListOf<UserBean>()
        action.child.dynamicPartLayout.findChild("assistantIds")?.apply {
            if (this is DCAssistPeopleChild) {
                assistPeople2?.takeIf { it.isNotEmpty() }?.forEach { assistPeopleList.add(it.asUserBean) }
            }
        }
        // Every entry named processorId or assistantIds gets the gathered list, replacing any
        // fetched value. Missing userData is created. All matches of one name share the same list
        // instance.
        data.forEach {
            it.viewDataList?.forEach { viewData ->
                if (viewData.fieldName == "processorId") {
                    viewData.userData?.apply { userValue = hostPeopleList } ?: kotlin.run { viewData.userData = DCUserData(userValue = hostPeopleList) }
                }
                if (viewData.fieldName == "assistantIds") {
                    viewData.userData?.apply { userValue = assistPeopleList } ?: kotlin.run { viewData.userData = DCUserData(userValue = assistPeopleList) }
                }
            }
        }
        action.run {
            // The index here is the current child count, not one past it as in AddChildAction, and
            // the parts are always shown.
            child.loadDynamicParts(data, listView.binding.llViews.childCount, true)
        }
        // The address is replaced only when serviceAddress is non-empty; a null or empty one keeps
        // the child's existing customerAddressInfo.
        info.serviceAddress?.takeIf { it.isNotEmpty() }?.apply {
            action.child.customerAddressInfo = CustomerContactsBean(name = info.contact, phone = info.contactPhone, address = info.serviceAddress, addressLat = info.serviceAddressLat, addressLng = info.serviceAddressLng)
        }
    }
}
