/*
 * Splash screen that shows a logo, then either moves straight on or first asks the user to accept
 * the user agreement and privacy policy. onCreate builds the view in code and hands off to
 * President. President observes the view model's startMain, and on each emission it initializes
 * app components, records acceptance under the launch_policy key, opens MainActivity when the
 * value is true or LoginActivity otherwise, and finishes. The policy dialog appears only while
 * that key is absent. Accepting it starts the same delayed coroutine as the direct path, while
 * declining finishes the activity.
 */
package com.mitara.slms.ui.launch

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.mitara.base.activity.AbstractKeyboardActivity
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.ui.login.LoginActivity
import com.mitara.slms.ui.main.MainActivity
import com.mitara.slms.ui.web.WebViewActivity
import com.tencent.mmkv.MMKV
import app.launch.StartDelayCoroutine
import app.image2.addClickSpan
import app.image2.setForegroundColor as createTextSpan
import com.mitara.base.ext.dp
import com.mitara.base.ext.getResColor
import kotlinx.coroutines.launch
import com.mitara.base.ext.showAgreementDialog as showDialog
import com.mitara.base.ext.startActivity
import com.mitara.base.ext.setLayoutSize

class LaunchActivity : AbstractKeyboardActivity() {
    val viewModel:LaunchViewModel by viewModels()

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // 在 super.onCreate(savedInstanceState) 前禁止横竖屏切换
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // In case of this activity is already running, don't run twice or more.
        super.onCreate(savedInstanceState)
        val mIntent = intent
        if (mIntent != null) {
            val isIntentAction = mIntent.action != null
            val isCategoryLauncher = mIntent.hasCategory(Intent.CATEGORY_LAUNCHER)
            val isActionMain = mIntent.action==(Intent.ACTION_MAIN)
            // A launcher relaunch (MAIN action plus LAUNCHER category) into a task where this
            // activity is not the root finishes this extra copy.
            if (!isTaskRoot && isIntentAction && isCategoryLauncher && isActionMain) {
                finish()
            }
        }

        val layout = LinearLayout(this)
        // The view is built in code rather than inflated: a full-screen white column (-1 is
        // MATCH_PARENT in both dimensions) with the logo 110dp from the top, centered
        // horizontally.
        layout.setPadding(0,110.dp,0,0)
        layout.setLayoutSize(-1,-1)
        layout.setBackgroundColor(Color.WHITE)
        layout.gravity=Gravity.CENTER_HORIZONTAL

        val logo = ImageView(this)
        logo.setImageResource(R.drawable.launch_logo)
        layout.addView(logo)
        setContentView(layout)


        President()
    }

    private fun President() {
        viewModel.startMain.observe(this) { isLogin ->
            BasicApp.instance.initializeComponents()
            // Only this observer writes launch_policy, so a user who declines leaves no key and
            // sees the dialog again on the next launch; the check below tests only whether the key
            // exists, not its stored value.
            MMKV.defaultMMKV()?.encode("launch_policy", true)
            startActivity(if (isLogin) MainActivity::class else LoginActivity::class)
            finish()
        }

        // 已同意过协议则直接进入，否则先弹出用户协议和隐私政策对话框
        val kv = MMKV.defaultMMKV()
        val launchPolicy = kv != null && kv.containsKey("launch_policy")
        if (launchPolicy) {
            // A stored UserInfo gives a delay of 0 ms and its absence gives 500 ms; the dialog
            // path uses 100 ms instead.
            val delay: Long = if (viewModel.isLoggedIn) 0 else 500
            viewModel.viewModelScope.launch(block = StartDelayCoroutine(viewModel, delay, null))
            // Returning here keeps the policy dialog from being shown to users who already
            // accepted.
            return
        }

        val textColor = getResColor(R.color.gray3)
        val linkColor = getResColor(R.color.theme_color)
        showDialog(
            message = SpannableStringBuilder()
                .append("欢迎使用星河助手！".createTextSpan(textColor))
                .append("\n")
                .append("\n")
                .append(
                    "1.为了您的浏览体验、缓存图片和视频，降低流量消耗，我们会申请存储权限，".createTextSpan(textColor)
                )
                .append("同时，为了账号安全，防止被盗，我们会申请系统权限收据设备信息。".createTextSpan(textColor))
                .append("\n")
                .append("\n")
                .append("2.您可以阅读完整版".createTextSpan(textColor))
                .append(
                    "《用户协议》".createTextSpan(linkColor).addClickSpan(null) {
                        // Opens the user agreement page in WebViewActivity with a title bar, no
                        // explicit title or HTML body, and file JavaScript disabled.
                        val intent = Intent(this@LaunchActivity, WebViewActivity::class.java)
                        intent.putExtra("showTitle", true)
                        intent.putExtra("title", null as String?)
                        intent.putExtra("webUrl", "http://docs.vendor.example/user_license.html")
                        intent.putExtra("htmlText", null as String?)
                        intent.putExtra("isFileJavaScriptEnabled", false)
                        intent.putExtra("isCloseDirectly", false)
                        startActivity(intent)
                    }
                )
                .append("及".createTextSpan(textColor))
                .append(
                    "《隐私政策》".createTextSpan(linkColor).addClickSpan(null) {
                        // The extras match the agreement link; only the page differs.
                        val intent = Intent(this@LaunchActivity, WebViewActivity::class.java)
                        intent.putExtra("showTitle", true)
                        intent.putExtra("title", null as String?)
                        intent.putExtra("webUrl", "http://docs.vendor.example/privacy_policy.html")
                        intent.putExtra("htmlText", null as String?)
                        intent.putExtra("isFileJavaScriptEnabled", false)
                        intent.putExtra("isCloseDirectly", false)
                        startActivity(intent)
                    }
                )
                .append("了解我们对您个人隐私的保护措施。".createTextSpan(textColor)),
            contentGravity = Gravity.START,
            title = "用户协议和隐私政策",
            cancelTitle = "不同意并退出",
            cancelListener = { finish() },
            acceptTitle="同意",
            acceptListener = { viewModel.viewModelScope.launch(block = StartDelayCoroutine(viewModel, 100, null)) },
            cancelOnTouchOutside = false
        )
    }

    /**
     * Back presses reaching the activity do nothing, so declining the dialog is the exit path.
     */
    override fun onBackPressed() {}

}
