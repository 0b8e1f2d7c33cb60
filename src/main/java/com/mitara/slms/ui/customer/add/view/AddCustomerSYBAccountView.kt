/*
 * A form block for an optional account and password, with a switch that shows or hides both
 * inputs. Callers set initAccount and initPassword. Their setters fill the fields and lock any
 * field that already has a value. They also set the switch state and attach a focus listener that
 * checks the format when the field loses focus. account, password and isInput read the current
 * state back.
 */
package com.mitara.slms.ui.customer.add.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.mitara.base.ext.applyLayoutParams
import app.image2.show
import com.mitara.slms.R
import com.mitara.slms.databinding.ViewSybAccountBinding
import com.mitara.view.input.InputText
import java.util.regex.Pattern

/**
 * SYB 账号填写
 */
class AddCustomerSYBAccountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val bind: ViewSybAccountBinding

    init {
        val inflaterView = LayoutInflater.from(context).inflate(R.layout.view_syb_account, null);
        bind = ViewSybAccountBinding.bind(inflaterView)
        addView(inflaterView);
        bind.ll.applyLayoutParams();
        // Clicking the switch shows or hides both inputs together to match its new state.
        bind.switchView.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                bind.itAccount.show(bind.switchView.isOpened)
                bind.itPassword.show(bind.switchView.isOpened)
            }
        })
    }

    var initAccount: String? = null
        set(value) {
            field = value;
            bind.itAccount.text = value;
            // A field with an initial value becomes read-only; only a field whose initial value is
            // empty can be typed into.
            bind.itAccount.setInput(value.isNullOrEmpty());
            // Each setter reads the other property's current value, so once both are set the
            // result is the same in either order. Example: account "a" with password null opens
            // the switch and keeps the switch row visible. Both set opens it and hides the row.
            // Both empty closes it and hides both inputs.
            bind.switchView.isOpened = (value.isNullOrEmpty() && initPassword.isNullOrEmpty()).not();
            bind.llSwitch.show((value.isNullOrEmpty() || initPassword.isNullOrEmpty()))
            bind.vLien.show((value.isNullOrEmpty() || initPassword.isNullOrEmpty()))
            bind.itAccount.show(bind.switchView.isOpened);
            bind.itPassword.show(bind.switchView.isOpened);
            // The listener is attached only when this setter runs, so format checks start only
            // after an initial value has been assigned.
            bind.itAccount.setFocusListener(AccountFocusListener(bind.itAccount));
        }

    var initPassword: String? = null
        set(value) {
            field = value;
            bind.itPassword.text = value;
            bind.itPassword.setInput(value.isNullOrEmpty());
            bind.switchView.isOpened = (value.isNullOrEmpty() && initAccount.isNullOrEmpty()).not();
            bind.llSwitch.show((initAccount.isNullOrEmpty() || value.isNullOrEmpty()))
            bind.vLien.show((initAccount.isNullOrEmpty() || value.isNullOrEmpty()))
            bind.itAccount.show(bind.switchView.isOpened);
            bind.itPassword.show(bind.switchView.isOpened);
            bind.itPassword.setFocusListener(PasswordFocusListener(bind.itPassword));
        }


    val account: String?
        get() = bind.itAccount.text

    val password: String?
        get() = bind.itPassword.text

    /**
     * True when either field is still editable, that is when at least one initial value was empty.
     */
    val isInput: Boolean
        get() = bind.itAccount.inputEnabled || bind.itPassword.inputEnabled


    /**
     * 焦点变化监听
     */
    class AccountFocusListener(private val inputText: InputText) : View.OnFocusChangeListener {
        /**
         * Checks run only when focus leaves a non-empty field; an empty field raises no warning.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (!hasFocus) {
                if (!inputText.text.isNullOrEmpty()) {
                    var account = inputText.text
                    // 手机号
                    var tmpFlag: Boolean = !account.isNullOrEmpty() && Pattern.matches(
                        "^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}\$",
                        account
                    );
                    if (tmpFlag.not()) {
                        // 邮箱
                        tmpFlag = if (account != null && "" != account) {
                            val matcher = Pattern.compile("[A-Za-z0-9._-]+@(?:[A-Za-z0-9-]+\\.)+[A-Za-z0-9]{2,6}")
                                .matcher(account)
                            matcher.matches()
                        } else {
                            false
                        };
                    }
                    // The warning shows only when neither pattern matched; the field's text is
                    // left as typed.
                    if (tmpFlag.not()) {
                        inputText.showWarning(inputText.getContext().getString(R.string.string_format_error_warining_toast))
                        return
                    }
                }
            }
        }
    }

    class PasswordFocusListener(private val inputText: InputText) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (!hasFocus) {
                if (!inputText.text.isNullOrEmpty()) {
                    // 密码强度
                    val MIN_PASSWORD_LENGTH = 8; //密码最小长度
                    val MAX_PASSWORD_LENGTH = 20; //密码最大长度
                    // The lookahead rejects input made only of digits, only of letters or only of
                    // the listed symbols. The main part accepts 8 to 20 characters from the
                    // allowed set. Example: abcdefgh fails because it is letters only, while
                    // abc12345 passes.
                    var strength: String = "(?!(^(\\d+|[a-zA-Z]+|[~!#\$%*\\\\()@,.?/^':;-]+)\$))^[0-9a-zA-Z~!#\$%*()@,.\\\\?/^':;-]{" +
                            MIN_PASSWORD_LENGTH + "," + MAX_PASSWORD_LENGTH + "}\$"
                    // A failed match only shows a warning; nothing here keeps focus on the field
                    // or clears it.
                    if (inputText.text?.let { Regex(strength).matches(it) } != true) {
                        inputText.showWarning(inputText.getContext().getString(R.string.string_password_rules_error_warining_toast))
                    }
                }
            }
        }
    }

}
