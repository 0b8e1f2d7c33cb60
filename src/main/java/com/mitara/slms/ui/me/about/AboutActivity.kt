/*
 * Shows the about screen, with a version label and two text links. Tapping the version label shows
 * a loading popup and asks AboutViewModel for an update check. The popup is stored in
 * loadingPopup, and the result goes to a CheckAppUpdateObserver subclass that first calls
 * dismissLoading. The two links each open a fixed page in WebViewActivity through openWebPage.
 */
package com.mitara.slms.ui.me.about

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mitara.base.ext.createLoadingPopup
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.AppUpdateInfo
import com.mitara.slms.databinding.ActivityAboutBinding
import com.mitara.slms.popup.updateApp.CheckAppUpdateObserver
import com.mitara.slms.ui.web.WebViewActivity

class AboutActivity : BaseActivity() {

    private lateinit var binding: ActivityAboutBinding
    private val viewModel by viewModels<AboutViewModel>()

    override fun getContentLayoutId(): Int = R.layout.activity_about

    override fun initData(savedInstanceState: Bundle?) {
        // 显示标题
        toolbarVisible = true
        // 更新标题
        titleView?.text = "关于"
        // 创建视图绑定对象
        binding = ActivityAboutBinding.bind(bindingRootView)
        // 更新当前APP版本信息
        binding.tvVersion.text = "版本：4.13.2"
        // 更新当前APP版本信息的点击监听
        binding.tvVersion.setOnClickListener {
            // 关闭已有的加载框
            dismissLoading()
            // 显示加载框
            val popup = createLoadingPopup(this@AboutActivity, "正在检查最新版本")
            popup.show()
            loadingPopup = popup
            // 观察API请求结果
            viewModel.checkAppUpdate().observe(
                this@AboutActivity,
                object : CheckAppUpdateObserver(this@AboutActivity, "已是最新版本了") {
                    // dismissLoading runs before super.onChanged, so the parent observer handles
                    // the response, with its "已是最新版本了" message, only after the popup is gone.
                    override fun onChanged(t: ApiResponse<AppUpdateInfo>) {
                        // 隐藏加载框
                        dismissLoading()
                        super.onChanged(t)
                    }
                }
            )
        }
        // 更新用户协议点击监听
        binding.firstTextView.setOnClickListener {
            // 打开用户协议
            openWebPage("http://www.company.example/user_license.html")
        }
        // 更新隐私政策点击监听
        binding.secondTextView.setOnClickListener {
            // 打开隐私政策
            openWebPage("http://www.company.example/privacy_policy.html")
        }
    }

    companion object {
        /**
         * 打开WebViewActivity
         */
        fun AboutActivity.openWebPage(webUrl: String) {
            // The extras ask for a shown title with no title text, no inline HTML, file JavaScript
            // off and isCloseDirectly false, leaving webUrl as the page to load.
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("showTitle", true)
            // The cast to String? selects the String overload of putExtra, since a bare null would
            // be ambiguous between overloads.
            intent.putExtra("title", null as String?)
            intent.putExtra("webUrl", webUrl)
            intent.putExtra("htmlText", null as String?)
            intent.putExtra("isFileJavaScriptEnabled", false)
            intent.putExtra("isCloseDirectly", false)
            startActivity(intent)
        }
    }

}
