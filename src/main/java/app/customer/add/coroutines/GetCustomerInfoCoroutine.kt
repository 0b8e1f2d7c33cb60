/*
 * Loads the customer form for adding or editing by running two async jobs in parallel on the IO
 * dispatcher, each given the passed handler. One job fetches the custom field groups into
 * model.groups, fills in a default follower and inserts a similar-name field. The other sets
 * model.isEditable from the customer's contacts list. A success response reaches
 * model.submitResult only after both jobs finish without throwing.
 */
package app.customer.add.coroutines

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.CustomFieldPersonInfo
import com.mitara.slms.bean.CustomFieldValue
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.ui.customer.add.AddCustomerViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import com.mitara.base.ext.throwError as throwApiError

class GetCustomerInfoCoroutine(private val model: AddCustomerViewModel) {

    suspend operator fun invoke(handler: CoroutineExceptionHandler) {
        withContext(Dispatchers.IO) {
            val customersCustom = async(handler) {
                // A null or empty id means a new customer, so the "add" form is requested;
                // otherwise the "update" form is requested with the id.
                val customer = if (model.id.isNullOrEmpty()) {
                    model.formData.getAddCustomerCustom("add", model.id.orEmpty())
                } else {
                    model.formData.getAddCustomerCustom("update", model.id.orEmpty())
                }
                if (customer.isSuccessful)
                    // Null data leaves groups null, so the rewriting loop below is skipped.
                    model.groups = customer.data?.toMutableList()
                else
                    throwApiError(customer.msg)

                model.groups?.forEach { group ->
                    val fields = mutableListOf<CustomField>()
                    group.fields?.forEach { field ->

                        /** 处理负责人节点 **/
                        if (field.field_name == "followerId") {
                            // A follower field with no users gets the current user as its only
                            // follower; if userInfo is null, its properties become null and gender
                            // falls back to 0.
                            if (field.value?.user_list.isNullOrEmpty()) {
                                val userList = field.value?.user_list

                                val followers = mutableListOf<CustomFieldPersonInfo>()
                                if (userList.isNullOrEmpty()) {
                                    //默认添加用户本人
                                    followers.add(
                                        CustomFieldPersonInfo(
                                            head = model.userInfo?.avatar,
                                            uid = model.userInfo?.id,
                                            gender = model.userInfo?.gender ?: 0,
                                            name = model.userInfo?.name
                                        )
                                    )
                                } else
                                    followers.addAll(userList)

                                // A value holder is created when none exists so the follower list
                                // has somewhere to live.
                                if (field.value == null)
                                    field.value = CustomFieldValue(user_list = followers)
                                else
                                    field.value?.user_list = followers
                            }
                        }

                        /** 处理客户名称，相似客户节点 **/
                        if (field.field_name == "name") {
                            // The extra text field goes right after the name field, so [phone,
                            // name, address] becomes [phone, name, SimilarCustomerName, address].
                            fields.add(field)
                            fields.add(CustomField(type = "text", field_name = "SimilarCustomerName"))
                        } else
                            fields.add(field)
                        // The forEach keeps walking the list it started with, so each reassignment
                        // is safe, and the last one leaves the fully rebuilt list.
                        group.fields = fields
                    }
                }
            }

            val personInfoList = async(handler) {
                /**
                 * 如果是新建客户 则不需要判断 因为都可以编辑
                 */
                if (model.id.isNullOrEmpty()) {
                    // A new customer is always editable, so the contacts query is skipped.
                    model.isEditable = true
                    return@async
                }

                /**
                 * 查询
                 */
                val response = model.formData.getAddCustomerContactsList(1, 1, model.id.orEmpty(), null)
                if (response.isSuccessful)
                    // An existing customer is editable only when the contacts result is null or
                    // empty.
                    model.isEditable = response.data?.result.isNullOrEmpty()
                else
                    throwApiError(response.msg)
            }
            // If either job throws, awaitAll rethrows, withContext fails and the success line
            // below never runs.
            listOf(customersCustom, personInfoList).awaitAll()
        }

        // This runs after withContext returns, back on the caller's context.
        model.submitResult.value = ApiResponse.success("请求完成", true)
    }
}
