/*
 * Shows a form for adding a new contact to a customer, or for editing one passed in the launch
 * intent. initData reads the intent extras into the view model and into customerContact. Whether
 * that bean is null picks the mode: it sets the title, the delete button, the save call and the
 * permission checks. The form is filled from the bean in edit mode. The customer's contact list is
 * then loaded so that a first contact is always made the default. The companion builds the launch
 * intent and a result contract, and both use the same extra keys that initData reads.
 */
package com.mitara.slms.ui.customer.contacts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import com.mitara.base.ext.setDebouncedClickListener
import com.mitara.base.ext.showToast
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.bean.NewCustomerContactsARC
import app.user.gender.Gender
import com.mitara.slms.databinding.ActivityNewCustomerContactsBinding
import app.image2.buildToolbarRightText
import app.image2.show
import com.mitara.slms.ui.customer.contacts.vm.NewCustomerContactsViewModel
import com.mitara.slms.ui.customer.contacts.vm.addCustomerContact
import com.mitara.slms.ui.customer.contacts.vm.customerId
import com.mitara.slms.ui.customer.contacts.vm.customerName
import com.mitara.slms.ui.customer.contacts.vm.editCustomerContact
import com.mitara.slms.ui.customer.contacts.vm.getContacts
import com.mitara.slms.ui.customer.view.AddCustomerContactsView
import com.mitara.view.select.SelectView
import app.customer.contacts.ContactFieldSupplier
import app.customer.contacts.ContactsSaveObserver
import app.customer.contacts.DeleteConfirmAction

class NewCustomerContactsActivity : BaseActivity() {

    /**
     * Activity-scoped view model. It holds the customer id and name read from the intent and runs
     * the load, add and edit requests.
     */
    val viewModel: NewCustomerContactsViewModel by viewModels()
    private lateinit var bind: ActivityNewCustomerContactsBinding

    /** 删除按钮 */
    private lateinit var tvTitleRightDelete: TextView

    /**
     * Null means add mode, and non-null means edit mode. It is read again at save time and by the
     * permission checks, so it is not reassigned after initData.
     */
    var customerContact: CustomerContactsBean? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_new_customer_contacts
    }

    override fun hasMultiTypeLayout(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityNewCustomerContactsBinding.bind(bindingRootView)
        // The form's own header row is hidden. The activity shows the customer in its own row
        // (llCustomerInfo) instead.
        bind.contactsView.customerLayout.show(false)

        // 删除按钮
        tvTitleRightDelete = buildToolbarRightText(this,
            text = "删除",
            onClick = DeleteConfirmAction(this)
        )
        addToRightContainer(tvTitleRightDelete)

        // 获取参数
        // 获取客户id
        viewModel.customerId = intent.getStringExtra("customerId")
        // 获取客户名字
        viewModel.customerName = intent.getStringExtra("customerName")
        // This is null when the caller put no "data" extra, for example when createIntent was
        // called with bean left at its default.
        customerContact = intent.getSerializableExtra("data") as CustomerContactsBean?

        val showCustomerInfo = intent.getBooleanExtra(
            "showCustomerInfo",
            true
        )

        if (customerContact == null) {
            // 新增联系人
            setToolbarVisible(true)
            tvTitle?.text = "新增联系人"
            tvTitleRightDelete.visibility = View.GONE
        } else {
            // 编辑联系人
            setToolbarVisible(true)
            tvTitle?.text = "编辑联系人"
            tvTitleRightDelete.visibility = View.VISIBLE
        }

        // 客户信息

        // 设置客户名称回显
        bind.tvCustomerName.text = viewModel.customerName

        // 是否显示客户名称
        bind.llCustomerInfo.show(!viewModel.customerName.isNullOrEmpty() && showCustomerInfo)

        bind.contactsView.setOnGetCustomerName(
            ContactFieldSupplier(
                this
            )
        )

        customerContact?.let { customerContact ->
            // 设置回显数据
            bind.contactsView.apply {
                name = customerContact.name
                phone = customerContact.phone
                addressSelectView.setContent(customerContact.address)
                addressLat = customerContact.addressLat
                addressLng = customerContact.addressLng
                // 有地址但无坐标时，提示在地图内重新选择
                if (!address.isNullOrEmpty() && isCoordinateEmpty(addressLat) && isCoordinateEmpty(addressLng)) {
                    addressSelectView.showTip("当前无地址坐标，请在地图内选择！")
                }
                val sex: Int = customerContact.sex
                // Any code that is not one of the three Gender values falls back to UNKNOWN. For
                // example, a sex of 7 shows the UNKNOWN label.
                val gender = when (sex) {
                    Gender.UNKNOWN.value -> Gender.UNKNOWN
                    Gender.MALE.value -> Gender.MALE
                    Gender.FEMALE.value -> Gender.FEMALE
                    else -> Gender.UNKNOWN
                }
                // The raw sex code is passed as the value, not gender.value. With a code of 7, the
                // view shows the UNKNOWN label but keeps 7 as its value.
                sexSelectView.setSelected(gender.label, customerContact.sex)
                dept = customerContact.dept
                job = customerContact.job
                weChat = customerContact.we_chat_number
                qq = customerContact.qq_number
                email = customerContact.email
            }
            // 设置默认联系人回显
            this.bind.defaultSwitch.isOpened = customerContact.default_contact
            // 已是默认联系人时不显示默认联系人开关
            this.bind.llDefault.show(!customerContact.default_contact)
        }

        // 获取联系人列表
        showLoading()
        // This runs in both modes. Its callback may change the default switch after the edit data
        // above has set it.
        viewModel.getContacts().observe(this) { response ->
            dismissLoading()
            if (response.isSuccessful) {
                // 联系人列表为空时，强制设为默认联系人，且不可修改
                val contacts = response.data?.result
                // Only a list that is present and empty forces the default. A null result leaves
                // the switch as it is.
                if (contacts != null && contacts.isEmpty()) {
                    this.bind.defaultSwitch.isOpened = true
                    this.bind.llDefault.show(false)
                }
            } else {
                response.msg.showToast()
            }
        }

        // 保存联系人信息
        bind.btn.setDebouncedClickListener {
            // When validate() returns true, the save stops before any request is sent.
            if (bind.contactsView.validate()) return@setDebouncedClickListener
            val params = bind.contactsView.params
            // This overwrites any default_contact value the form put into params, so the switch is
            // the only source for that field.
            params["default_contact"] = bind.defaultSwitch.isOpened
            val request: LiveData<ApiResponse<Any>>
            showLoading()
            // The route is chosen by mode. Edit passes customerContact's id, which may be null, to
            // editCustomerContact.
            request = if (customerContact == null) {
                viewModel.addCustomerContact(params)
            } else {
                viewModel.editCustomerContact(customerContact?.id, params)
            }
            request.observe(this@NewCustomerContactsActivity, ContactsSaveObserver(this))
        }

        // 无编辑权限时隐藏保存按钮并禁止编辑
        if (customerContact != null && !viewModel.canEditContact) {
            bind.btn.show(false)
            bind.contactsView.setEdit(false)
        }

        // 编辑时按权限显示删除按钮
        if (tvTitleRightDelete.visibility == View.VISIBLE) {
            tvTitleRightDelete.show(viewModel.canDeleteContact)
        }
    }

    /**
     * This reads the base class titleView each time it is used, which is why the title is set
     * through a safe call.
     */
    private val tvTitle get() = titleView

    /** The binding, for the save observer that rebuilds the contact from the form. */
    fun getBinding() = bind

    // The screen's names for its views: the customer row, the default-contact row and the save button.
    private val ActivityNewCustomerContactsBinding.tvCustomerName get() = hintText
    /**
     * The customer row is the binding's contactLayout, and its name text is hintText.
     */
    private val ActivityNewCustomerContactsBinding.llCustomerInfo get() = contactLayout
    /**
     * The row holding the default-contact switch is the binding's addressLayout. It is hidden for
     * contacts that are already the default, and when the list is empty.
     */
    private val ActivityNewCustomerContactsBinding.llDefault get() = addressLayout
    private val ActivityNewCustomerContactsBinding.btn get() = saveButton

    // The contact form's names as the edit data sets them.
    private val AddCustomerContactsView.customerLayout get() = headerRow
    private val AddCustomerContactsView.addressSelectView get() = addressSelect
    private val AddCustomerContactsView.sexSelectView get() = sexSelect
    /**
     * Coordinates are kept as strings in the form's latitude and longitude. isCoordinateEmpty
     * tests them with isEmptyOrZero.
     */
    private var AddCustomerContactsView.addressLat: String?
        get() = latitude
        set(value) { latitude = value }
    private var AddCustomerContactsView.addressLng: String?
        get() = longitude
        set(value) { longitude = value }
    private var AddCustomerContactsView.qq: String?
        get() = QQ
        set(value) { QQ = value }
    private fun AddCustomerContactsView.isCoordinateEmpty(value: String?) = value.isEmptyOrZero()
    private fun SelectView.setContent(text: String?) = setText(text)
    private fun SelectView.showTip(warning: String) = showWarning(warning)
    private fun SelectView.setSelected(text: String, value: Any?) = setText(text, value)
    private val Gender.value get() = gender
    private val Gender.label get() = genderName

    /**
     * The extra keys here must match those read in initData. "data" is passed as a Serializable
     * and is read back with getSerializableExtra.
     */
    companion object {
        /**
         * @param context 上下文
         * @param customerId String? 客户id
         * @param bean CustomerContactsBean?  联系人数据实体类
         * @param customerName String? 客户名称
         * @param showCustomerInfo Boolean 是否展示客户信息
         *
         * @return Intent
         */
        fun createIntent(
            context: Context,
            customerId: String? = null,
            bean: CustomerContactsBean? = null,
            customerName: String? = null,
            showCustomerInfo: Boolean = true,
        ): Intent {
            return Intent(context, NewCustomerContactsActivity::class.java).apply {
                putExtra("customerId", customerId)
                putExtra("customerName", customerName)
                putExtra("data", bean)
                putExtra("showCustomerInfo", showCustomerInfo)
            }
        }

        /**
         * A null input gives all defaults, which opens add mode with no customer id or name and
         * with the customer row allowed.
         */
        fun resultContractFor(): ActivityResultContract<NewCustomerContactsARC?, CustomerContactsBean?> =
            object : ActivityResultContract<NewCustomerContactsARC?, CustomerContactsBean?>() {

                override fun createIntent(context: Context, input: NewCustomerContactsARC?): Intent {
                    return NewCustomerContactsActivity.createIntent(
                        context = context,
                        customerId = input?.customerId,
                        bean = input?.data,
                        customerName = input?.customerName,
                        showCustomerInfo = input?.showCustomerInfo ?: true
                    )
                }

                // Only RESULT_OK together with an "intentForData" extra gives a bean. A cancel, a
                // null intent or a missing extra all return null, so the caller cannot tell these
                // cases apart.
                override fun parseResult(resultCode: Int, intent: Intent?): CustomerContactsBean? {
                    return if (resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra("intentForData")) {
                        intent.getSerializableExtra("intentForData") as CustomerContactsBean?
                    } else null
                }
            }
    }
}
