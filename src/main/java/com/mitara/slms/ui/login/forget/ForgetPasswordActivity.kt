/*
 * Lets the user request a password-reset verification code by phone or by email. The view model's
 * accountTypeLive mode drives the screen: each mode value resets the input and swaps the texts,
 * input type and phone-only views. Submit checks that the input is non-empty and, in email mode,
 * that it matches an address pattern. It then shows loading and observes obtainPhoneCode or
 * obtainEmailCode with ForgetPasswordResponseObserver, passing 0 for phone or 1 for email. The
 * action button flips the mode, and the area-code picker's result replaces the subtitle text.
 */
package com.mitara.slms.ui.login.forget

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.login.forget.sms.obtainEmailCode
import app.login.forget.sms.obtainPhoneCode
import app.login.forget.sms.VerifyMode
import app.input.type.InputType
import com.mitara.base.ext.singleClick as onSingleClick
import com.mitara.base.ext.requestLiveData as request
import com.mitara.base.ext.toast
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityForgetPasswordBinding
import com.mitara.slms.ui.login.forget.vm.ForgetPasswordViewModel
import java.util.regex.Pattern
import unnamed.ForgetPasswordResponseObserver

/**
 * 忘记密码界面
 */
class ForgetPasswordActivity : BaseActivity() {

    lateinit var binding: ActivityForgetPasswordBinding
    /**
     * viewModels() scopes the view model to this activity, so the chosen mode survives
     * configuration changes such as rotation.
     */
    private val viewModelDelegate: ForgetPasswordViewModel by viewModels()

    /**
     * 界面布局, 子类实现
     *
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    /**
     * 加载数据
     *
     * @param savedInstanceState 操作记录数据
     */
    override fun initData(savedInstanceState: Bundle?) {

        statusBarColorRes = R.color.white

        //标题栏
        toolbarVisible = true
        titleColorRes = R.color.text_dark
        toolbarColorRes = R.color.white
        backColorRes = R.color.text_dark
        backIconRes = R.mipmap.icon_back
        backText = "返回"
        backView?.text = "返回"

        // Assigned before the observer and click listeners below, all of which read binding.
        binding = ActivityForgetPasswordBinding.bind(bindingRootView)

        updateStatusBar {
            isDark = true
        }

        // Runs for each mode value, so every switch clears the typed account and any warning. The
        // subtitle (area code) and both spacers show only in phone mode, and the bottom line style
        // only in email mode.
        viewModelDelegate.accountTypeLive.observe(this) {
            val type = it
            binding.accountInput.text = ""
            binding.accountInput.clearWarning()
            binding.accountInput.showLienStyleBottomLien = type == VerifyMode.Email
            binding.subtitleView.visibility = if (type == VerifyMode.Phone) View.VISIBLE else View.GONE
            binding.spacerView.visibility = if (type == VerifyMode.Phone) View.VISIBLE else View.GONE
            binding.bottomSpacerView.visibility = if (type == VerifyMode.Phone) View.VISIBLE else View.GONE
            binding.titleView.text = type.title
            binding.submitButton.text = type.confirmText
            binding.actionButton.text = type.switchText
            binding.accountInput.hint = type.inputText
            // This when has no else, so a new VerifyMode value would also need branches here and
            // in both click handlers.
            binding.accountInput.inputMode = when (type) {
                VerifyMode.Phone -> InputType.PHONE
                VerifyMode.Email -> InputType.EMAIL
            }
        }

        //选择手机区域的回调
        val launcher = registerForActivityResult(AreaCodeResultContract()) { result ->
            if (!result.isNullOrEmpty()) {
                // A null or empty result leaves the previously shown area code in place.
                binding.subtitleView.text = result
            }
        }
        binding.subtitleView.setOnClickListener { launcher.launch("") }

        //获取验证码
        binding.submitButton.onSingleClick {

            // Empty input shows the current mode's hint text as the toast, so the message differs
            // between phone and email.
            if (binding.accountInput.text.isNullOrEmpty()) {
                //进行数据校验
                //判断是账号为空, 手机号为空和邮箱为空提示也不一样
                toast(viewModelDelegate.accountTypeLive.value?.inputText)
                return@onSingleClick
            }

            if (viewModelDelegate.accountTypeLive.value == VerifyMode.Email) {

                val value = binding.accountInput.text
                //正则表达式验证邮箱格式
                val r = if (value != null && value != "") {
                    val pattern = Pattern.compile("[A-Za-z0-9._-]+@(?:[A-Za-z0-9-]+\\.)+[A-Za-z0-9]{2,6}")
                    val matcher = pattern.matcher(value)
                    matcher.matches()
                } else {
                    false
                }
                if (!r) {
                    toast("请输入正确的邮箱")
                    return@onSingleClick
                }

            }

            showLoading()

            //获取收到的验证码
            viewModelDelegate.accountTypeLive.apply {
                // A null mode ends the click here without sending any request.
                when (value ?: return@onSingleClick) {
                    VerifyMode.Phone -> viewModelDelegate.run {
                        // The returned LiveData is observed with code 0 for phone; the email
                        // branch below passes 1.
                        request { obtainPhoneCode(request, binding.accountInput.text.orEmpty()) }
                            .observe(
                                this@ForgetPasswordActivity,
                                ForgetPasswordResponseObserver<Any>(0, this@ForgetPasswordActivity)
                            )
                    }

                    VerifyMode.Email -> viewModelDelegate.run {
                        request { obtainEmailCode(request, binding.accountInput.text.orEmpty()) }
                            .observe(
                                this@ForgetPasswordActivity,
                                ForgetPasswordResponseObserver<Any>(1, this@ForgetPasswordActivity)
                            )
                    }
                }

            }

        }

        //切换验证方式
        binding.actionButton.onSingleClick {
            // Setting value re-triggers the observer above, which clears the input and relabels
            // the screen; a null mode does nothing.
            viewModelDelegate.accountTypeLive.apply {
                when (value ?: return@onSingleClick) {
                    VerifyMode.Phone -> value = VerifyMode.Email
                    VerifyMode.Email -> value = VerifyMode.Phone
                }
            }
        }

    }
}
