/*
 * Lets the user set a new password after an account check, taking the account, a code and a mode
 * from the launching Intent into the view model. Each field has a checkbox that toggles whether
 * its text is hidden. Each field checks its text against the password rule when it loses focus. On
 * submit the two entries are checked and compared, then the mode picks which view model call to
 * observe. Success clears the task and opens the login screen.
 */
package com.mitara.slms.ui.login.forget

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.showToast
import app.map.util.Validator
import app.input.type.InputType
import com.mitara.base.ext.setLayoutSize
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityForgetPasswordResetBinding
import com.mitara.slms.ui.login.LoginActivity
import com.mitara.slms.ui.login.forget.vm.ForgetPasswordResetViewModel

class ForgetPasswordResetActivity: BaseActivity() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_forget_password_reset
    }

    /**
     * Assigned in initData from bindingRootView and also read by PasswordVisibilityListener, so it
     * must be set before any checkbox can fire.
     */
    private lateinit var binding: ActivityForgetPasswordResetBinding
    private val viewModel by viewModels<ForgetPasswordResetViewModel>()

    override fun initData(savedInstanceState: Bundle?) {
        statusBarColorRes = R.color.white
        toolbarVisible = true
        titleColorRes = R.color.black
        toolbarColorRes = R.color.white
        backColorRes = R.color.black
        backIconRes = R.drawable.ic_back
        backText = "返回"

        // The "verifyCode" extra is stored as viewModel.password. A missing "mode" extra gives
        // type 0, which selects resetPass on submit.
        viewModel.phone = intent.getStringExtra("account")
        viewModel.password = intent.getStringExtra("verifyCode")
        viewModel.type = intent.getIntExtra("mode", 0)

        binding = ActivityForgetPasswordResetBinding.bind(bindingRootView)

        updateStatusBar { isDark = true }

        binding.apply {
            // The checkbox starts unchecked, matching the ENCRYPT_PASSWORD mode set just after.
            // Mode 0 ties its listener to newPasswordInput.
            newPasswordInput.addContainerView(CheckBox(this@ForgetPasswordResetActivity).apply {
                // -2 and -1 are the Android LayoutParams values for wrap content and match parent.
                setLayoutSize(-2, -1)
                isChecked = false
                gravity = Gravity.CENTER
                setPadding(dpToPx(8),0,0,0)
                setButtonDrawable(R.drawable.ic_login_disable)
                setOnCheckedChangeListener(PasswordVisibilityListener(0, this@ForgetPasswordResetActivity))
            })
            newPasswordInput.inputMode = InputType.ENCRYPT_PASSWORD

            confirmPasswordInput.addContainerView(CheckBox(this@ForgetPasswordResetActivity).apply {
                setLayoutSize(-2, -1)
                isChecked = false
                gravity = Gravity.CENTER
                setPadding(dpToPx(8),0,0,0)
                setButtonDrawable(R.drawable.ic_login_disable)
                // Mode 1 makes the same listener class act on confirmPasswordInput instead.
                setOnCheckedChangeListener(PasswordVisibilityListener(1, this@ForgetPasswordResetActivity))
            })
            confirmPasswordInput.inputMode = InputType.ENCRYPT_PASSWORD

            // Checks run only when the field loses focus. An empty field clears its warning
            // instead of being flagged.
            newPasswordInput.setFocusListener { _, hasFocus ->
                if (hasFocus) return@setFocusListener
                if (newPasswordInput.text.isNullOrEmpty()) {
                    newPasswordInput.clearWarning()
                    return@setFocusListener
                }
                val text = newPasswordInput.text
                // 8 to 20 characters, not only digits, only letters or only symbols
                if (text == null || !Regex("""(?!(^(\d+|[a-zA-Z]+|[~!#$%*\\()@,.?/^':;-]+)$))^[0-9a-zA-Z~!#$%*()@,.\\?/^':;-]{8,20}$""").matches(text)) {
                    newPasswordInput.showWarning(getString(R.string.password_rules))
                }
            }

            confirmPasswordInput.setFocusListener { _, hasFocus ->
                if (hasFocus) return@setFocusListener
                if (confirmPasswordInput.text.isNullOrEmpty()) {
                    confirmPasswordInput.clearWarning()
                    return@setFocusListener
                }
                val text = confirmPasswordInput.text
                // 8 to 20 characters, not only digits, only letters or only symbols
                if (text == null || !Regex("""(?!(^(\d+|[a-zA-Z]+|[~!#$%*\\()@,.?/^':;-]+)$))^[0-9a-zA-Z~!#$%*()@,.\\?/^':;-]{8,20}$""").matches(text)) {
                    confirmPasswordInput.showWarning(getString(R.string.password_rules))
                }
            }

            submitButton.setOnClickListener {
                val password = newPasswordInput.text
                val confirmPassword = confirmPasswordInput.text
                // Both entries must pass Validator.matchesLengthRange before they are compared. A
                // failure shows the rules toast and sends nothing.
                if (!Validator.matchesLengthRange(password)
                    || !Validator.matchesLengthRange(confirmPassword)) {
                    showToast(getString(R.string.password_rules))
                    return@setOnClickListener
                }
                // Both entries are compared as text, so a mismatch stops here before the loading
                // indicator appears.
                if (password != confirmPassword) {
                    showToast(getString(R.string.password_not_the_same))
                    return@setOnClickListener
                }

                showLoading()

                // Type 0 calls resetPass and type 1 calls phoneChangePwd. Any other type gives
                // null, so the safe call attaches no observer.
                when(viewModel.type) {
                    0 -> {
                        viewModel.resetPass(password)
                    }
                    1 -> {
                        viewModel.phoneChangePwd(password)
                    }
                    else -> {
                        null
                    }
                }?.observe(this@ForgetPasswordResetActivity) {
                    // The loading indicator is dismissed before the result is checked, so it goes
                    // away on both success and failure.
                    dismissLoading()
                    if (it.isSuccessful) {
                        showToast("修改成功")
                        startActivity(Intent(this@ForgetPasswordResetActivity, LoginActivity::class.java).apply {
                            // These flags clear the existing task, so Back from the login screen
                            // cannot return to this one.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        })
                        finish()
                    } else {
                        showToast(it.msg)
                    }
                }
            }
        }
    }

    /**
     * Maps a checkbox to its field by mode, 0 for the new password and 1 for the confirmation. It
     * throws for any other mode.
     */
    private class PasswordVisibilityListener(private val mode: Int, private val activity: ForgetPasswordResetActivity) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            when (mode) {
                0 -> {
                    // A checked box shows the text as VISIBLE_PASSWORD, and an unchecked box hides
                    // it again.
                    activity.binding.newPasswordInput.inputMode = if (!isChecked) InputType.ENCRYPT_PASSWORD else InputType.VISIBLE_PASSWORD

                }
                1 -> {
                    activity.binding.confirmPasswordInput.inputMode = if (!isChecked) InputType.ENCRYPT_PASSWORD else InputType.VISIBLE_PASSWORD
                }
                else -> throw NullPointerException()
            }
        }
    }
}
