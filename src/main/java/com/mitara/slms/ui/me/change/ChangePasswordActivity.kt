/*
 * Checks the password form on submit, then sends the change request through
 * ChangePasswordViewModel while a loading indicator shows, and passes the result to
 * UpdatePasswordObserver. The checks run in a fixed order, and the first one that fails shows a
 * toast and ends the click. Two focus callbacks show an error hint on oldPasswordInput and
 * newPasswordInput when one loses focus while holding text that breaks the password pattern.
 */
package com.mitara.slms.ui.me.change

import android.os.Bundle
import androidx.activity.viewModels
import com.mitara.base.ext.toast
import app.changepassword.repository.UpdatePasswordObserver
import app.user.session.UserInfoStore
import app.map.util.Validator
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityChangePasswordBinding
import com.mitara.slms.view.comment.SafeInputView

/**
 * 修改密码
 */
class ChangePasswordActivity : BaseActivity() {

    private lateinit var vb: ActivityChangePasswordBinding

    override fun getContentLayoutId(): Int = R.layout.activity_change_password

    private val viewModel by viewModels<ChangePasswordViewModel>()

    override fun initData(savedInstanceState: Bundle?) {
        vb = ActivityChangePasswordBinding.bind(bindingRootView)
        // 显示标题
        showTitle(getString(R.string.change_password))
        // 监听焦点变化
        vb.oldPasswordInput.setFocusChangeCallback(NewPasswordFocusCallback)
        vb.newPasswordInput.setFocusChangeCallback(ConfirmPasswordFocusCallback)
        // 提交按钮的点击事件
        vb.submitButton.setOnClickListener {
            // 非空验证
            if (vb.confirmPasswordInput.inputText.isNullOrEmpty()) {
                "原密码不能为空".toast()
                return@setOnClickListener
            }
            // 原密码验证
            if (vb.confirmPasswordInput.inputText != UserInfoStore.getUserInfo()?.password) {
                "原密码不正确".toast()
                return@setOnClickListener
            }
            // 非空验证
            if (vb.oldPasswordInput.inputText.isEmpty()) {
                getString(R.string.password_empty).toast()
                return@setOnClickListener
            }
            // 非空验证
            if (vb.newPasswordInput.inputText.isEmpty()) {
                getString(R.string.new_password_empty).toast()
                return@setOnClickListener
            }
            // 规则验证
            if (!(Validator.matchesLengthRange(vb.oldPasswordInput.inputText)) ||
                !(Validator.matchesLengthRange(vb.newPasswordInput.inputText))
            ) {
                getString(R.string.old_password_and_new_password_no_matches_rule).toast()
                return@setOnClickListener
            }
            // 相同验证
            if (vb.oldPasswordInput.inputText != vb.newPasswordInput.inputText) {
                getString(R.string.old_password_and_new_password_no_same).toast()
                return@setOnClickListener
            }
            // 显示加载框
            showLoading()
            // 请求接口
            viewModel.updatePassword(
                vb.confirmPasswordInput.inputText,
                vb.oldPasswordInput.inputText
            ).observe(
                this,
                UpdatePasswordObserver(this)
            )
        }
    }

    private companion object {
        /**
         * 新密码获取焦点并改变焦点回调方法
         */
        val NewPasswordFocusCallback = { inputView: SafeInputView, hasFocus: Boolean ->
            inputView.setErrorHintVisible(
                !hasFocus && inputView.inputText.isNotEmpty() &&
                        !(Regex("(?!(^(\\d+|[a-zA-Z]+|[~!#$%*\\\\()@,.?/^':;-]+)$))^[0-9a-zA-Z~!#$%*()@,.\\\\?/^':;-]{8,20}$")
                            .matches(inputView.inputText))
            )
        }

        /**
         * 确认密码是否获取焦点及改变焦点回调方法
         */
        val ConfirmPasswordFocusCallback = { inputView: SafeInputView, hasFocus: Boolean ->
            inputView.setErrorHintVisible(
                !hasFocus && inputView.inputText.isNotEmpty() &&
                        !(Regex("(?!(^(\\d+|[a-zA-Z]+|[~!#$%*\\\\()@,.?/^':;-]+)$))^[0-9a-zA-Z~!#$%*()@,.\\\\?/^':;-]{8,20}$")
                            .matches(inputView.inputText))
            )
        }
    }

}
