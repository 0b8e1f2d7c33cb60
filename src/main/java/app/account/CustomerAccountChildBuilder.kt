/*
 * Provides the customer account field of a data form, in which an account and password are
 * entered, validated and sent as request conditions. Form mode shows an AddCustomerSYBAccountView
 * pre-filled from initAccount and initPassword, and buildFormParams later reads that same view
 * back. isRequiredEmpty and showWarning run the same four checks in the same order, so the warning
 * shown matches the check that failed. Browse mode shows read-only rows built from the initial
 * values, and search mode shows nothing.
 */
package app.account

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.dc.view.field.DCFieldView
import app.map.util.Validator
import app.network.style.DcStyle
import app.user.gender.CondOperator
import com.mitara.slms.R
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.slms.ui.customer.add.view.AddCustomerSYBAccountView
import com.mitara.base.ext.CommonUtils
import com.mitara.base.ext.getResColor

/**
 * initAccount and initPassword are the stored values: they pre-fill the form, fill the browse
 * rows, and initAccount decides between update and create.
 */
class CustomerAccountChildBuilder(
    private val context: Context,
    dcStyle: DcStyle,
    viewData: DCData,
    var initAccount: String?,
    var initPassword: String?
) :
    DCFieldView(context, dcStyle, viewData) {

    override fun buildSearchChild(): View {
        // An empty placeholder view, so this field adds nothing to a search.
        return View(context)
    }

    override fun buildFormChild(): View {
        val rv = AddCustomerSYBAccountView(context)
        rv.initAccount = initAccount
        rv.initPassword = initPassword
        return rv
    }

    /**
     * Conditions are added only when both account and password are non-empty; otherwise the list
     * stays empty and nothing about the account is sent.
     */
    override fun buildFormParams(child: View): List<Cond> {
        val filterOp = CondOperator.EQ
        val params = ArrayList<Cond>()
        if (child is AddCustomerSYBAccountView) {
            if (!child.account.isNullOrEmpty()) {
                if (!child.password.isNullOrEmpty()) {
                    // For example, initAccount "a" with entered account "a" gives admin_type
                    // update, while entered "b" or an empty initAccount gives create; either way
                    // three conditions result.
                    if (!initAccount.isNullOrEmpty() && initAccount.equals(child.account)) {
                        params.addCond(filterOp.value, "admin_type", "update")
                    } else {
                        params.addCond(filterOp.value, "admin_type", "create")
                    }
                    params.addCond(filterOp.value, "adminAccount", child.account)
                    params.addCond(filterOp.value, "adminPassword", child.password)
                }
            }
        }
        return params
    }

    override fun buildBrowseChild(): View {
        val rv = LinearLayout(context)
        rv.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        rv.orientation = LinearLayout.VERTICAL
        // The label, value and colour of this row all depend on whether initAccount is empty; when
        // it is empty there is no label, the placeholder text is shown and color_FF9200 is used.
        rv.addView(
            CommonUtils.createBrowseActionView(
                rv.context,
                if (initAccount.isNullOrEmpty()) null else "默认账号",
                if (initAccount.isNullOrEmpty()) "未创建账号~" else initAccount,
                getResColor(if (initAccount.isNullOrEmpty()) R.color.color_FF9200 else R.color.color_0064FD),
                {},
            )
        )
        // The password row is shown only when an account already exists.
        if (!initAccount.isNullOrEmpty()) {
            rv.addView(
                CommonUtils.createBrowseTextView(
                    rv.context,
                    "初始密码",
                    initPassword,
                )
            )
        }
        return rv
    }

    /**
     * Checks run only when the field is required and the view reports input. They go in order:
     * account empty, password empty, account not a phone number, password outside the length
     * range. The first failure returns true; otherwise the base result is used.
     */
    override val isRequiredEmpty: Boolean get() {
        (childView as? AddCustomerSYBAccountView)?.let { addView ->
            if (getDCViewData().required && addView.isInput) {
                if (addView.account.isNullOrEmpty()) return true
                if (addView.password.isNullOrEmpty()) return true
                if (!Validator.isPhone(addView.account)) return true
                if (!Validator.matchesLengthRange(addView.password)) return true
            }
        }
        return super.isRequiredEmpty
    }

    /**
     * Each failing check shows its message on the matching input and returns early, so the base
     * warning is skipped.
     */
    override fun showWarning(show: Boolean, errorTxt: String?, validateTxt: String?, tips: String?) {
        (childView as? AddCustomerSYBAccountView)?.let { addView ->
            if (getDCViewData().required && addView.isInput) {
                if (addView.account.isNullOrEmpty()) {
                    addView.bind.itAccount.showWarning(context.getString(R.string.dc_account_required), true)
                    return
                }
                if (addView.password.isNullOrEmpty()) {
                    addView.bind.itPassword.showWarning(context.getString(R.string.dc_password_required), true)
                    return
                }
                if (!Validator.isPhone(addView.account)) {
                    addView.bind.itAccount.showWarning(context.getString(R.string.dc_phone_correct), true)
                    return
                }
                if (!Validator.matchesLengthRange(addView.password)) {
                    addView.bind.itPassword.showWarning(context.getString(R.string.dc_password_correct_too), true)
                    return
                }
            }
        }
        super.showWarning(show, errorTxt, validateTxt, tips)
    }

}
