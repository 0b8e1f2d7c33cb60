/*
 * Drives the login screen. initViews binds the layout, picks the logo from the night mode, wires
 * the link, popup and checkbox listeners, and starts an app update check. A login click first asks
 * the view model whether this account is logging in for the first time. A true answer opens the
 * screen for setting the original password, and a false one calls login. The login outcome arrives
 * on loginResultLive, observed once in initViews: on success it saves the credentials, opens
 * MainActivity and finishes this activity, and on failure it toasts the message.
 */
package com.mitara.slms.ui.login

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.createLoadingPopup
import com.mitara.base.ext.startActivity as launchActivity
import com.mitara.base.ext.showAttachPopup
import com.mitara.base.ext.showShortToastCenter
import app.input.type.InputType
import app.login.repository.AccountSelectorDismissListener
import app.login.repository.FillAccountPasswordAction
import com.mitara.base.activity.BaseAppCompatActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityLoginBinding
import com.mitara.slms.popup.updateApp.CheckAppUpdateObserver
import com.mitara.slms.ui.login.edgeCloud.EdgeCloudActivity
import com.mitara.slms.ui.login.forget.ForgetPasswordActivity
import com.mitara.slms.ui.login.popup.LoginAccountListPop
import com.mitara.slms.ui.main.MainActivity
import com.mitara.slms.ui.me.user.SetOriginalPasswordActivity
import com.mitara.slms.ui.web.WebViewActivity

/**
 * The activity also acts as the checked-change listener of the agreement checkbox, through
 * onCheckedChanged.
 */
@Suppress("DEPRECATION")
class LoginActivity : BaseAppCompatActivity(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned at the start of initViews; every listener and observer below reads it, so none of
     * them may be registered before that assignment.
     */
    lateinit var binding: ActivityLoginBinding

    override fun getContentLayoutId(): Int = R.layout.activity_login

    private val viewModel: LoginViewModel by viewModels()

    override fun initViews(savedInstanceState: Bundle?) {

        binding = ActivityLoginBinding.bind(bindingRootView)

        this.updateStatusBar { isDark = true }

        // Stays false, which gives the dark logo, unless the release check below sets it.
        var isDarkMode = false

        // Only follow the system night mode on Android versions above 9
        try {
            val versionInfo = Build.VERSION.RELEASE
            if (!versionInfo.isNullOrEmpty()) {
                // Only the major number counts: "10.0" gives 10, which passes i > 9, while "8.1.0"
                // gives 8 and keeps the dark logo. A release that is not numeric makes toInt
                // throw, and the catch leaves isDarkMode false.
                val s = versionInfo.split(".")[0]
                val i = s.toInt()
                if (i > 9) {
                    Log.e("暗黑模式", "Android $s : 跟随系统")
                    isDarkMode = true
                } else {
                    Log.e("暗黑模式", "Android $s : 明亮")
                }
            }
        } catch (t: Throwable) {
            Log.e("暗黑模式", "获取版本异常 : 明亮")
        }

        if (isDarkMode) {
            // Masking uiMode keeps only the night bits; in night mode the light logo is shown,
            // otherwise the dark one.
            val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            binding.logoImage.setImageResource(
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    R.drawable.ic_logo_light
                } else {
                    R.drawable.ic_logo_dark
                }
            )
        } else {
            binding.logoImage.setImageResource(R.drawable.ic_logo_dark)
        }

        binding.agreementText.setOnClickListener {
            startActivity(
                WebViewActivity.createIntent(
                    this,
                    webUrl = "http://public.company.example/user_license.html"
                )
            )
        }

        binding.versionText.setOnClickListener {
            startActivity(
                WebViewActivity.createIntent(
                    this,
                    webUrl = "http://public.company.example/privacy_policy.html"
                )
            )
        }

        binding.forgetPasswordText.setOnClickListener { launchActivity(ForgetPasswordActivity::class) }
        binding.registerText.setOnClickListener { launchActivity(EdgeCloudActivity::class) }

        // Tapping this checkbox opens the saved account list anchored to it, and choosing an entry
        // runs FillAccountPasswordAction on this activity.
        binding.autoLoginCheckBox.setOnClickListener {
            LoginAccountListPop(this).apply {
                onAccountSelected = FillAccountPasswordAction(this@LoginActivity)
            }.showAttachPopup(
                isAlignBackground = false,
                attachView = binding.autoLoginCheckBox,
                onDismissListener = AccountSelectorDismissListener(this)
            )
        }

        // Checking or unchecking this box calls onCheckedChanged below, which switches how the
        // password field shows its text.
        binding.agreementCheckBox.setOnCheckedChangeListener(this)

        // Registered once here rather than per click, so every login call made below reports
        // through this single observer.
        val resultLiveData = viewModel.loginResultLive

        resultLiveData.observe(
            this,
            Observer { response ->
                dismissLoading()
                if (response.isSuccessful) {

                    // Credentials are saved only after a successful login and are read from the
                    // fields at that moment.
                    viewModel.saveAccount(
                        binding.etAccount.text.toString(),
                        binding.etPassword.text.toString()
                    )

                    "登录成功".showShortToastCenter()

                    launchActivity(MainActivity::class)

                    finish()
                } else {
                    response.msg.showShortToastCenter()
                }
            }
        )

        binding.loginButton.setOnClickListener {

            // While cbProtocol is unchecked, the click is refused with a toast, so no request
            // starts and no loading view is shown.
            if (!binding.cbProtocol.isChecked) {
                "请阅读并同意用户协议及隐私政策".showShortToastCenter()
                return@setOnClickListener
            }

            showLoading()

            viewModel
                .checkFirstLogin(
                    account = binding.etAccount.text.toString(),
                    password = binding.etPassword.text.toString()
                )
                .observe(this) {
                    dismissLoading()

                    if (it.isSuccessful) {
                        val data = it.data
                        // A true result means a first login: the account goes to
                        // SetOriginalPasswordActivity under the "account" extra, and login is not
                        // called. Data that is not a Boolean leads to nothing further after the
                        // loading view closes.
                        if (data is Boolean) {
                            if (data) {
                                startActivity(
                                    Intent(
                                        this,
                                        SetOriginalPasswordActivity::class.java
                                    ).apply { putExtra("account", binding.etAccount.text.toString()) }
                                )
                            } else {
                                dismissLoading()
                                // The labelled popup is stored in loadingPopup and stays open
                                // while login runs; the loginResultLive observer calls
                                // dismissLoading when the result comes.
                                val loadingView = createLoadingPopup("正在登录…")
                                loadingView.show()
                                loadingPopup = loadingView

                                viewModel.login(
                                    binding.etAccount.text.toString(),
                                    binding.etPassword.text.toString()
                                )
                            }
                        }
                    } else {
                        it.msg.showShortToastCenter()
                    }
                }
        }

        // The update check starts on every initViews, and CheckAppUpdateObserver handles its
        // result.
        viewModel.checkAppUpdate().observe(this, CheckAppUpdateObserver(this))
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Checked shows the password as plain text; unchecked masks it again.
        binding.etPassword.setInputType(if (isChecked) InputType.VISIBLE_PASSWORD.type else InputType.ENCRYPT_PASSWORD.type)
    }
}
