/*
 * Applies a customer search selection to the follow-up records screen. It joins the chosen names
 * into the title field and takes the first result as the current customer. The linked contact is
 * cleared when the customer is cleared or changes. It then toggles the contact selector and
 * refreshes the follow-up button.
 */
package app.followup.records.lambda

import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.ui.followUpRecords.NewAllFollowUpRecordsActivity
import kotlin.jvm.internal.Lambda

/**
 * 客户搜索回调，处理已选客户的联动更新。
 */
class CustomerSearchLambda(private val host: FollowUpRecordsHolder) : Lambda<Unit>(1), Function1<List<CustomerSearchResult>, Unit> {
    override fun invoke(list: List<CustomerSearchResult>) {
        // Builds a comma list: results A and B give "A,B" once the trailing comma is removed.
        val name = StringBuffer()
        for (result in list) {
            name.append(result.name)
            name.append(",")
        }
        // 去掉末尾多余的逗号
        if (name.length > 0) {
            name.delete(name.length - 1, name.length)
        }
        NewAllFollowUpRecordsActivity.binding(host.activity).titleField.setSelectedItems(name, list)
        // An empty selection clears both customer and contact and disables the contact selector.
        if (list.isEmpty()) {
            host.activity.viewModel().customerId = null
            host.activity.viewModel().customerName = null
            NewAllFollowUpRecordsActivity.binding(host.activity).selectView.setClick(false)
            NewAllFollowUpRecordsActivity.binding(host.activity).selectView.setShowRightArrows(false)
            host.activity.viewModel().contactId = null
            host.activity.viewModel().contactName = null
        } else {
            // Only the first result becomes the customer; any extra results appear only in the
            // title text.
            val customer = list[0]
            // 换了客户时清空与之关联的选择
            if (customer.id != host.activity.viewModel().customerId) {
                host.activity.viewModel().contactId = null
                host.activity.viewModel().contactName = null
            }
            host.activity.viewModel().customerId = customer.id
            host.activity.viewModel().customerName = customer.name
            NewAllFollowUpRecordsActivity.binding(host.activity).selectView.setClick(true)
            NewAllFollowUpRecordsActivity.binding(host.activity).selectView.setShowRightArrows(true)
        }
        // Runs in both branches, so the selector shows null content once the contact has been
        // cleared.
        NewAllFollowUpRecordsActivity.binding(host.activity).selectView.setContent(host.activity.viewModel().contactName)
        host.activity.refreshFollowUpButton()
    }
}
