/*
 * Lets the user create or edit one customer's billing details. It reads a customer id and an
 * optional BillingBean from the intent, and the bean's presence picks edit mode, which fills the
 * inputs and offers delete. The tax ID and bank account fields are checked when they lose focus.
 * Save repeats every check in a fixed order, builds a request map and sends it through the new or
 * edit coroutine, chosen by the bean's id, and SubmitBillingObserver handles the result. On open,
 * a list request turns the default switch on when the customer has no billing info yet.
 */
package com.mitara.slms.ui.customer.billing

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.mitara.base.ext.showConfirmDialog as DialogTextNotice
import com.mitara.base.ext.click
import com.mitara.base.ext.enable as enableClick
import com.mitara.base.ext.requestLiveData
import com.mitara.base.ext.toastShort
import app.customer.billing.actions.DeleteBillingAction
import app.customer.billing.actions.SubmitBillingObserver
import app.customer.billing.actions.coroutine.EditBillingInfoCoroutine
import app.customer.billing.actions.coroutine.GetBillingInfoListCoroutine
import app.customer.billing.actions.coroutine.NewBillingInfoCoroutine
import app.image2.buildToolbarRightText
import app.image2.show
import app.user.session.UserInfoStore
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.BillingBean
import com.mitara.slms.databinding.ActivityNewBillingBinding
import com.mitara.slms.ui.customer.billing.vm.NewBillingViewModel
import com.mitara.view.input.InputText
import com.mitara.view.select.SelectView

/**
 * 新增开票信息
 */
class NewBillingActivity : BaseActivity() {
    companion object {
    }

    /**
     * Bound from bindingRootView at the start of initData, so any use before initData throws.
     */
    private lateinit var binding: ActivityNewBillingBinding
    /**
     * Holds the customer id, the edited bean and the canEdit and showDelete flags that this screen
     * reads, and is passed to each request coroutine.
     */
    val viewModel: NewBillingViewModel by viewModels()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_new_billing
    }

    /**
     * Toolbar delete text, created in initData; its final visibility depends on both the mode and
     * viewModel.showDelete.
     */
    private lateinit var tvTitleRightDelete: TextView
    override fun initData(savedInstanceState: Bundle?) {
        binding = ActivityNewBillingBinding.bind(bindingRootView)
        tvTitleRightDelete = buildToolbarRightText(this, "删除")
        addToRightContainer(tvTitleRightDelete)
        tvTitleRightDelete.click {
            // DeleteBillingAction is only the confirm callback, so nothing is deleted until the
            // user confirms.
            DialogTextNotice(
                "是否确认删除?",
                onConfirm = DeleteBillingAction(this)
            )
        }
        // remarkInput carries tax_id; on blur, lengths outside 15–20 get a warning, e.g. 14 or 21
        // characters warn and 15 passes. These checks only warn, and save checks the field again.
        binding.remarkInput.setFocusListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, focus: Boolean) {
                if (!focus) {
                    val s = binding.remarkInput.text
                    when {
                        s.isNullOrEmpty() -> {
                            binding.remarkInput.showWarning("请输入税号")
                        }
                        s.length < 15 -> {
                            binding.remarkInput.showWarning("请输入15-20位的税号")
                        }
                        s.length > 20 -> {
                            binding.remarkInput.showWarning("请输入15-20位的税号")
                        }
                        else -> {
                        }
                    }
                }
            }
        })
        // titleInput carries account; on blur, lengths outside 10–30 warn, e.g. 9 warns and 30
        // passes.
        binding.titleInput.setFocusListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, focus: Boolean) {
                if (!focus) {
                    val s = binding.titleInput.text
                    when {
                        s.isNullOrEmpty() -> {
                            binding.titleInput.showWarning("请输入银行账户")
                        }
                        s.length < 10 -> {
                            binding.titleInput.showWarning("请输入10-30位的银行账户")
                        }
                        s.length > 30 -> {
                            binding.titleInput.showWarning("请输入10-30位的银行账户")
                        }
                        else -> {
                        }
                    }
                }
            }
        })
        // A missing extra leaves customerId null, and that null is sent as customer_id on save.
        viewModel.customerId = intent.getStringExtra("customerId")
        // The nullable cast turns a missing "data" extra into null, which selects new mode below.
        viewModel.billingBean = intent.getSerializableExtra("data") as BillingBean?
        if (null == viewModel.billingBean) {
            setToolbarVisible(true)
            titleView?.text = "新增开票信息"
            tvTitleRightDelete.visibility = View.GONE
        } else {
            setToolbarVisible(true)
            titleView?.text = "编辑开票信息"
            tvTitleRightDelete.visibility = View.VISIBLE
        }

        // In edit mode each field is prefilled from the bean, and discountLayout stays visible
        // only when the record is not the default.
        viewModel.billingBean?.let {
            binding.discountInput.setText(it.invoice)
            binding.remarkInput.setText(it.tax_id)
            binding.titleInput.setText(it.account)
            binding.taxInput.setText(it.bank)
            binding.amountInput.setText(it.address)
            binding.dateInput.setText(it.tel)
            binding.invoiceSwitch.setOpened(it.is_default)
            binding.discountLayout.show(!it.is_default)
        }


        // The loading indicator opened here is closed in the observer on both success and failure.
        showLoading()
        requestLiveData { GetBillingInfoListCoroutine(viewModel)() }.observe(this) { result ->
            dismissLoading()
            if (result.isSuccessful) {
                // Plain let rather than ?.let, so a null data or null list still reaches
                // isNullOrEmpty and counts as empty. An empty result forces the switch on and
                // hides discountLayout.
                result.data?.result.let {
                    if (it.isNullOrEmpty()) {
                        binding.invoiceSwitch.setOpened(true)
                        binding.discountLayout.show(false)
                    }
                }
            } else {
                //请求失败
                result.msg.toastShort()
            }
        }
        // Fields are checked top to bottom, and the first failure shows its warning and returns,
        // so no request is sent.
        binding.saveButton.click {
            val s = binding.discountInput.text
            if (s.isNullOrEmpty()) {
                binding.discountInput.showWarning("请输入发票抬头", true)
                return@click
            }
            val s1 = binding.remarkInput.text
            when {
                s1.isNullOrEmpty() -> {
                    binding.remarkInput.showWarning("请输入税号", true)
                    return@click
                }
                s1.length < 15 -> {
                    binding.remarkInput.showWarning("请输入15-20位的税号", true)
                    return@click
                }
                s1.length > 20 -> {
                    binding.remarkInput.showWarning("请输入15-20位的税号", true)
                    return@click
                }
                else -> {
                }
            }
            val s2 = binding.titleInput.text
            when {
                s2.isNullOrEmpty() -> {
                    binding.titleInput.showWarning("请输入银行账户", true)
                    return@click
                }
                s2.length < 10 -> {
                    binding.titleInput.showWarning("请输入10-30位的银行账户", true)
                    return@click
                }
                s2.length > 30 -> {
                    binding.titleInput.showWarning("请输入10-30位的银行账户", true)
                    return@click
                }
                else -> {
                }
            }
            val s3 = binding.taxInput.text
            if (s3.isNullOrEmpty()) {
                binding.taxInput.showWarning("请输入开户银行", true)
                return@click
            }
            val s4 = binding.amountInput.text
            if (s4.isNullOrEmpty()) {
                binding.amountInput.showWarning("请输入公司地址", true)
                return@click
            }
            val s5 = binding.dateInput.text
            if (s5.isNullOrEmpty()) {
                binding.dateInput.showWarning("请输入公司电话", true)
                return@click
            }
            showLoading()
            val model = viewModel
            val invoice = binding.discountInput.text
            val taxId = binding.remarkInput.text
            val address = binding.amountInput.text
            val tel = binding.dateInput.text
            val bank = binding.taxInput.text
            val account = binding.titleInput.text
            val isDefault = binding.invoiceSwitch.isOpened
            // Values may be null, for example customerId when the extra was absent.
            val map = HashMap<String, Any?>()
            map["customer_id"] = model.customerId
            map["token"] = UserInfoStore.getToken()
            map["invoice"] = invoice
            map["tax_id"] = taxId
            map["address"] = address
            map["tel"] = tel
            map["bank"] = bank
            map["account"] = account
            map["is_default"] = isDefault
            // Without an id the billing info is new, otherwise the existing one is edited
            val id = model.billingBean?.id
            // isNullOrEmpty sends an empty-string id down the create path as well.
            val data = if (id.isNullOrEmpty()) {
                requestLiveData { NewBillingInfoCoroutine(model, map)() }
            } else {
                // The id is added only in this branch, so a create request never carries one.
                map["id"] = model.billingBean?.id
                requestLiveData { EditBillingInfoCoroutine(model, map)() }
            }
            // Observed with the activity as owner, so the result is delivered only while the
            // screen's lifecycle is active.
            data.observe(this@NewBillingActivity, SubmitBillingObserver(this))
        }

        // Existing billing info is read-only without edit rights
        if (null !== viewModel.billingBean && !viewModel.canEdit) {
            // Only the direct children of itemsLayout are visited. InputText loses input,
            // SelectView loses its click flag, and any other view has clicking disabled. The
            // switch is disabled on its own line afterwards.
            binding.saveButton.show(false)
            val linearLayout = binding.itemsLayout
            val childCount = linearLayout.childCount
            for (i in 0 until childCount) {
                val viewChild = binding.itemsLayout.getChildAt(i)
                if (viewChild is InputText) {
                    viewChild.setInput(false)
                } else if (viewChild is SelectView) {
                    viewChild.click = false
                } else {
                    viewChild.enableClick(false)
                }
            }
            binding.invoiceSwitch.enableClick(false)
        }

        // This can only hide the delete text, never show it. In new mode it stays GONE, and in
        // edit mode it stays visible only when showDelete is true.
        if (tvTitleRightDelete.visibility == View.VISIBLE) tvTitleRightDelete.visibility =
            if (viewModel.showDelete) View.VISIBLE else View.GONE

    }


}
