/*
 * Lets the user replace their original password by confirming a captcha sent for an account. The
 * account field is pre-filled from the "account" intent extra. Tapping the captcha button calls
 * obtain for that account. Submitting first checks the fields locally, then sends the form,
 * account and code to checkCaptcha. The screen's exit path is loginResultLive: a successful result
 * with data saves the new password into the stored user info and opens MainActivity.
 */
package com.mitara.slms.ui.me.user

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.mitara.base.ext.getResColor
import com.mitara.base.ext.requestLiveData as request
import com.mitara.base.ext.startActivity
import com.mitara.base.ext.resendCountDown as startCountDown
import com.mitara.base.ext.toast
import user.msg.observer.CountDownStartObserver
import user.msg.observer.OriginalPasswordObserver
import app.user.coroutine.checkCaptcha
import app.user.coroutine.obtain
import app.user.session.UserInfoStore
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivitySetOriginalPasswordBinding
import com.mitara.slms.ui.login.LoginViewModel
import com.mitara.slms.ui.main.MainActivity
import com.mitara.slms.ui.me.user.vm.SetOriginalPasswordViewModel

class SetOriginalPasswordActivity : BaseActivity() {
    override fun getContentLayoutId() = R.layout.activity_set_original_password

    val viewModel by viewModels<SetOriginalPasswordViewModel>()
    val loginViewModel by viewModels<LoginViewModel>()
    lateinit var binding: ActivitySetOriginalPasswordBinding
    /**
     * Keeps the countdown returned by startCountDown so that onDestroy can cancel it.
     */
    var captchaTimer: CountDownTimer? = null

    override fun initData(savedInstanceState: Bundle?) {
        toolbarVisible = true
        titleView?.text = "修改原始密码"

        // Must be assigned before any listener below runs, because every one of them reads input
        // views through binding.
        binding = ActivitySetOriginalPasswordBinding.bind(bindingRootView)

        // 获取传递的账号参数
        val account = intent.getStringExtra("account")

        // 初始化验证码倒计时
        captchaTimer = startCountDown(
            binding.passwordInput1.getCaptchaView,
            60000,
            textColor = getResColor(R.color.captcha_countdown)
        )

        // 设置账号到输入框
        binding.passwordInput4.inputText = account.orEmpty()

        // 设置新密码输入框失焦时校验
        binding.passwordInput2.setFocusChangeCallback { view, hasFocus ->
            view.setErrorHintVisible(
                !hasFocus && view.inputText.isNotEmpty() &&
                    !Regex("(?!(^(\\d+|[a-zA-Z]+|[~!#\$%*\\\\()@,.?/^':;-]+)\$))^[0-9a-zA-Z~!#\$%*()@,.\\\\?/^':;-]{8,20}\$")
                        .matches(view.inputText)
            )
        }

        // 设置确认密码输入框失焦时校验
        binding.passwordInput3.setFocusChangeCallback { view, hasFocus ->
            view.setErrorHintVisible(
                !hasFocus && view.inputText.isNotEmpty() &&
                    !Regex("(?!(^(\\d+|[a-zA-Z]+|[~!#\$%*\\\\()@,.?/^':;-]+)\$))^[0-9a-zA-Z~!#\$%*()@,.\\\\?/^':;-]{8,20}\$")
                        .matches(view.inputText)
            )
        }

        // 提交修改原始密码
        binding.submitButton.setOnClickListener {
            val code = binding.passwordInput1.inputText
            val newPassword = binding.passwordInput2.inputText
            val newPasswordRepeat = binding.passwordInput3.inputText

            // Only the first failing check shows its toast, and nothing is sent. For example, an
            // empty code together with mismatched passwords reports only the missing captcha.
            when {
                code.isEmpty() -> {
                    "请输入验证码".toast()
                }
                newPassword.isEmpty() -> {
                    "请输入新密码".toast()
                }
                // The new password must be 8 to 20 characters of digits, letters or the listed
                // symbols, and the leading lookahead rejects a string made of only one of those
                // kinds. For example, "12345678" fails, while "abc12345" passes. The blur checks
                // on both password fields use the same pattern.
                !Regex("(?!(^(\\d+|[a-zA-Z]+|[~!#\$%*\\\\()@,.?/^':;-]+)\$))^[0-9a-zA-Z~!#\$%*()@,.\\\\?/^':;-]{8,20}\$")
                    .matches(newPassword) -> {
                    "密码格式有误".toast()
                }
                newPasswordRepeat.isEmpty() -> {
                    "请再次输入新密码".toast()
                }
                // This runs only after the format check, so "abc12345" against "abc1234" is
                // reported as a mismatch and not as a format error.
                newPassword != newPasswordRepeat -> {
                    "两次密码不一致".toast()
                }
                else -> {
                    showLoading()
                    request {
                        // The account is read from passwordInput4 at click time, not from the
                        // intent extra, so edits to that field are used.
                        checkCaptcha(viewModel.originalPasswordForm, binding.passwordInput4.inputText, code)
                    }.observe(this@SetOriginalPasswordActivity, OriginalPasswordObserver<Any>(this@SetOriginalPasswordActivity))
                }
            }
        }

        // 获取验证码点击
        binding.passwordInput1.setGetCaptchaClick {
            showLoading()
            request {
                obtain(viewModel.originalPasswordForm, binding.passwordInput4.inputText)
            }.observe(this@SetOriginalPasswordActivity, CountDownStartObserver<Any>(this@SetOriginalPasswordActivity))
        }

        loginViewModel.loginResultLive.observe(this) { result ->
            dismissLoading()

            if (result.isSuccessful) {
                // A successful result with null data only dismisses the loading indicator: the
                // screen stays open and no toast appears.
                if (result.data != null) {
                    // 更新本地保存的密码并进入主页
                    val userInfo = UserInfoStore.getUserInfo()
                    // If no user info is stored, nothing is saved, but the app still goes to the
                    // main screen.
                    if (userInfo != null) {
                        // This takes passwordInput2 as it reads when the result arrives, so edits
                        // made after submitting would be saved.
                        userInfo.password = binding.passwordInput2.inputText
                        UserInfoStore.saveUserInfo(userInfo)
                    }

                    startActivity(MainActivity::class)
                    getString(R.string.login_tips).toast()
                    finish()
                }
            } else {
                result.msg.toast()
            }
        }
    }

    override fun onDestroy() {
        // Stops the countdown so that its ticks no longer update the captcha view once the
        // activity is gone.
        captchaTimer?.cancel()
        captchaTimer = null
        super.onDestroy()
    }
}
