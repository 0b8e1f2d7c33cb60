/*
 * Confirms a password-reset code sent by SMS or email. initData copies the account, region code
 * and mode from the launching intent into the view model and starts a 60-second resend countdown
 * on the title text. Tapping the title requests a new code. Leaving a filled code input checks the
 * code and, on success, opens ForgetPasswordResetActivity. The timer is kept in a field so
 * onDestroy can cancel it.
 */
package com.mitara.slms.ui.login.forget

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import app.image2.show
import com.mitara.base.ext.colorInt
import com.mitara.base.ext.showToast
import com.mitara.base.ext.resendCountDown as startCountDown
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.databinding.ActivityCheckVerifyCodeBinding
import com.mitara.slms.ui.login.forget.vm.CheckVerifyCodeViewModel

class CheckVerifyCodeActivity : BaseActivity() {
    /*-- 布局ID --*/
    override fun getContentLayoutId() = R.layout.activity_check_verify_code

    /*-- 绑定对象 --*/
    private lateinit var binding: ActivityCheckVerifyCodeBinding

    /*-- 验证码 --*/
    private val viewModel by viewModels<CheckVerifyCodeViewModel>()

    /**
     * The mode extra is stored in viewModel.countdown and picks every later branch. When the extra
     * is absent it defaults to DEFAULT_MODE (0).
     */
    override fun initData(savedInstanceState: Bundle?) {
        /*-- 状态栏颜色 --*/
        statusBarColorRes = R.color.white

        /*-- 返回按钮 --*/
        toolbarVisible = true
        titleColorRes = R.color.black
        toolbarColorRes = R.color.white
        backColorRes = R.color.black
        backIconRes = R.drawable.ic_24_arrow_back
        backText = "返回"
        backView?.text = "返回"

        /*-- 账号 --*/
        viewModel.phone = intent.getStringExtra("account")

        /*-- 区号 --*/
        viewModel.verifyCode = intent.getStringExtra("regionCode")

        /*-- 切换模式 --*/
        viewModel.countdown = intent.getIntExtra("mode", DEFAULT_MODE)

        /*-- 绑定对象 --*/
        binding = ActivityCheckVerifyCodeBinding.bind(bindingRootView)

        /*-- 短信提示 --*/
        when (viewModel.countdown) {
            // A mode other than 0 or 1 matches neither branch, so the subtitle keeps whatever text
            // the layout gives it.
            DEFAULT_MODE -> binding.subtitleText.text = "验证码已发送短信至"
            MODE_EMAIL -> binding.subtitleText.text = "验证码已发送邮箱至"
        }

        /*-- 状态栏 --*/
        updateStatusBar {
            isDark = true
        }

        /*-- 副标题 --*/
        binding.phoneText.text = "${viewModel.verifyCode ?: ""} ${viewModel.phone ?: ""}"

        /*-- 倒计时 --*/
        startCountDown = startCountDown(
            context = this@CheckVerifyCodeActivity,
            target = binding.titleText,
            time = 60000,
            timeText = "%1\$s秒后重新获取",
            defText = "重新获取",
            timeTextColor = R.color.text_timer.colorInt,
            defTextColor = R.color.theme.colorInt,
            backgroundColor = R.color.white.colorInt
        ).start()

        /*-- 发送验证码 --*/
        binding.titleText.setOnClickListener {
            showLoading()
            // Only modes 0 and 1 send a request. With mode 2, for example, liveData is null and
            // nothing is requested.
            val liveData = when (viewModel.countdown) {
                DEFAULT_MODE -> viewModel.obtainPhoneCode()
                MODE_EMAIL -> viewModel.obtainEmailCode()
                else -> null
            }
            liveData?.observe(this) { response: ApiResponse<*> ->
                dismissLoading()
                if (response.isSuccessful) {
                    // CountDownTimer.start begins a fresh count, so a successful resend restarts
                    // the full 60000 ms.
                    startCountDown.start()
                } else showToast(response.msg)
            }
        }

        /*-- 验证码监听 --*/
        binding.codeInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focusing the input hides the error hint and tints the divider with the theme
                // colour. A failed check below reverses both.
                binding.countdownText.show(false)
                binding.dividerView.setBackgroundColor(R.color.theme.colorInt)
            } else {
                // The check runs only when focus leaves a non-empty input. An empty field sends no
                // request.
                if (!binding.codeInput.text.isNullOrEmpty()) {
                    showLoading()

                    // Unlike the resend branch, every mode other than DEFAULT_MODE is checked as
                    // email, so mode 2 goes to checkEmailCaptcha.
                    val protocol = when (viewModel.countdown) {
                        DEFAULT_MODE -> viewModel.checkPhoneCaptcha(binding.codeInput.text.toString())
                        else -> viewModel.checkEmailCaptcha(binding.codeInput.text.toString())
                    }

                    /*-- 检验 --*/
                    protocol.observe(this) { response: ApiResponse<*> ->
                        dismissLoading()
                        if (response.isSuccessful) {
                            // Passes on the account, the code as typed and the mode, under the
                            // same keys this screen reads for account and mode.
                            val intent = Intent(this, ForgetPasswordResetActivity::class.java)
                            intent.putExtra("account", viewModel.phone)
                            intent.putExtra("verifyCode", binding.codeInput.text.toString())
                            intent.putExtra("mode", viewModel.countdown)
                            startActivity(intent)
                        } else {
                            showToast(response.msg)
                            binding.countdownText.show(true)
                            binding.dividerView.setBackgroundColor(R.color.white_120.colorInt)
                        }
                    }
                }
            }
        }
    }

    /*-- 重发验证码 --*/
    private lateinit var startCountDown: CountDownTimer

    override fun onDestroy() {
        // The isInitialized guard avoids UninitializedPropertyAccessException when the activity is
        // destroyed before initData assigned the timer.
        if (::startCountDown.isInitialized) startCountDown.cancel()
        super.onDestroy()
    }

    /**
     * These are the values expected in the mode extra and compared against viewModel.countdown.
     */
    companion object {
        /*-- 手机方式 --*/
        const val DEFAULT_MODE = 0

        /*-- 邮箱方式 --*/
        const val MODE_EMAIL = 1

    }
}
