/*
 * Screen for creating or editing a melsaTro record through a form whose fields come from the
 * server. On start it reads the id and customer extras into the view model, picks add or update
 * mode, and asks the view model for the form. The saveResult observer turns each returned
 * CustomGroup into a group title plus a dcLayout form block inside dcController. Saving checks the
 * form, collects its field values into a map and sends it through viewModel.submit; on success it
 * notifies other melsaTro and customer screens with finishTo and closes. Back presses from the
 * toolbar or the hardware key go through a confirm dialog first.
 */
package com.mitara.slms.ui.melsaTro.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import app.network.style.DcStyle
import com.mitara.base.ext.createGroupTitleView as buildGroupTitleView
import com.mitara.base.ext.postEvent as finishTo
import com.mitara.base.ext.setDebouncedClickListener as setDebouncedOnClick
import com.mitara.base.ext.showConfirmDialog
import com.mitara.base.ext.showToast
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityAddMelsaTroBinding
import com.mitara.slms.ui.melsaTro.details.MelsaTroDetailsActivity
import com.mitara.slms.ui.melsaTro.details.info.MelsaTroDetailsInfoFragment
import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity
import com.mitara.slms.ui.customer.business.CustomerBusinessListFragment

class AddMelsaTroActivity : BaseActivity() {

    internal lateinit var viewBinding: ActivityAddMelsaTroBinding
    val viewModel: AddMelsaTroViewModel by viewModels()

    override fun getContentLayoutId() = R.layout.activity_add_business_opportunity

    override fun initData(savedInstanceState: Bundle?) {
        viewBinding = ActivityAddMelsaTroBinding.bind(bindingRootView)
        
        // These extras are written by newIntent, and any that is absent reads back as null.
        viewModel.melsaTroId = intent.getStringExtra("id")
        viewModel.customerId = intent.getStringExtra("customerId")
        viewModel.customerName = intent.getStringExtra("customerName")

        // A null or empty id means add mode; the operationType set here is what getMelsaTroForm
        // sends to the repository, so it has to be set before the form request below.
        if (viewModel.melsaTroId.isNullOrEmpty()) {
            setToolbarVisible(true)
            titleView?.text = "新增商机"
            viewModel.operationType = "add"
        } else {
            setToolbarVisible(true)
            titleView?.text = "编辑商机"
            viewModel.operationType = "update"
        }

        setBackClickListener { showExitConfirmDialog() }

        // canSaveAndAdd is read from the permission info in the view model's init, so users
        // without that permission never see this button.
        viewBinding.btnSaveAndAdd.visibility = if (viewModel.canSaveAndAdd) View.VISIBLE else View.GONE

        viewBinding.leftShapeTextView.setDebouncedOnClick { saveMelsaTro {  } }
        // Save-and-add opens a fresh add-mode screen, with no id, for the same customer.
        viewBinding.btnSaveAndAdd.setDebouncedOnClick { saveMelsaTro {
            startActivity(newIntent(this, customerId = viewModel.customerId, customerName = viewModel.customerName))
        } }
        
        // saveResult carries the form-load response, not the save response; removeAllViews makes a
        // repeated emission rebuild the form instead of stacking a second copy of the groups.
        viewModel.saveResult.observe(this) { result ->
            dismissLoading()
            if (result.isSuccessful) {
                viewBinding.dcController.removeAllViews()
                viewModel.customGroups?.forEach { group ->
                    viewBinding.dcController.addView(buildGroupTitleView(group.group))
                    // A group whose fields are null produces an empty form block rather than
                    // failing.
                    viewBinding.dcController.dcLayout(DcStyle.FORM).setChildPaddingHorizontal(16).setDataItems(group.fields.orEmpty()).build()
                }
            } else {
                showToast(result.msg)
            }
        }

        // The saveResult observer dismisses this loading indicator on both success and error.
        showLoading()
        viewModel.getMelsaTroForm()
    }

    private fun showExitConfirmDialog() {
        showConfirmDialog(
            content = "确定不保存退出？退出后内容将丢失！",
            onConfirm = { onBackPressed() }
        )
    }

    /**
     * 保存商机
     */
    private fun saveMelsaTro(callback: ()->Unit) {

        val params = hashMapOf<String, Any?>()

        // Saving stops without a message if isNoReadyOrNot returns false or a required field is
        // empty, and both checks run before any value is collected.
        if (!viewBinding.dcController.isNoReadyOrNot()) {
            return
        }

        if (viewBinding.dcController.isRequiredEmpty()) {
            return
        }

        viewBinding.dcController.getCommonAllParams().forEach {
            // A null field_name is stored under the empty key, and when two items share a name the
            // later one overwrites the earlier.
            params[it.field_name ?: ""] = it.value
        }

        // Each save call attaches a new observer to the LiveData that submit returns.
        viewModel.submit(params).observe(this) { resp ->
            dismissLoading()
            if (resp.isSuccessful) {
                showToast("保存成功")
                // Each affected screen gets its own code: the list gets 1, both details views get
                // 2 and the customer business list gets 4.
                MelsaTroListActivity::class.finishTo(1)
                MelsaTroDetailsActivity::class.finishTo(2)
                MelsaTroDetailsInfoFragment::class.finishTo(2)
                CustomerBusinessListFragment::class.finishTo(4)
                finish()
                // callback runs after finish, so the save-and-add screen starts while this one is
                // closing.
                callback()
            } else {
                showToast(resp.msg)
            }
        }
    }

    /**
     * Returning true consumes the back key, so leaving the screen happens only after the user
     * confirms in the dialog.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirmDialog()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    companion object {

        /**
         * With no melsaTroId the screen opens in add mode. With an id it opens in edit
         * mode.
         */
        fun newIntent(context: Context, melsaTroId:String? = null, customerId:String? = null, customerName:String? = null): Intent {
            // Null arguments are still put as extras and come back as null in initData.
            return Intent(context, AddMelsaTroActivity::class.java).apply {
                putExtra("id", melsaTroId)
                putExtra("customerId", customerId)
                putExtra("customerName",customerName)
            }
        }
    }
}
