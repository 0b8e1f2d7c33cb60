/*
 * Shows a web page full screen in landscape. The URL arrives in the "webUrl" intent extra and is
 * handed to a WebViewFragment that is added to fcvWeb. A back icon calls onBackPressed. The
 * fragment is removed again when the activity is destroyed.
 */
package com.mitara.slms.ui.equipment.realTimeMonitoring

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import com.mitara.base.ext.CommonUtils as CommonExt
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.ui.web.WebViewFragment

class HorizontalRealTimeMonitoringActivity : BaseActivity() {
    override fun getContentLayoutId() = R.layout.activity_horizontal_real_time_monitoring

    override fun getScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE


    lateinit var webViewFragment: WebViewFragment
    lateinit var ivBack: ImageView

    override fun initData(savedInstanceState: Bundle?) {

        val url = intent.getStringExtra("webUrl")

        ivBack = findViewById(R.id.ivBack)
        // Sets the padding to 15dp on the left and 8dp on the top, converted to pixels.
        ivBack.setPadding(CommonExt.dpToPx(15), CommonExt.dpToPx(8), 0, 0)
        ivBack.setOnClickListener { onBackPressed() }

        webViewFragment = WebViewFragment()
        // commitAllowingStateLoss lets the commit go through even if the activity's state has
        // already been saved.
        supportFragmentManager.beginTransaction().add(R.id.fcvWeb, webViewFragment)
            .show(webViewFragment).commitAllowingStateLoss()

        // Title changes are ignored on this screen.
        webViewFragment.titleListener = object : WebViewFragment.TitleListener {
            override fun onTitleChanged(title: String, ration: Int) {}
        }
        // A missing or empty extra leaves the fragment without a URL.
        if (!url.isNullOrEmpty()) {
            webViewFragment.setUrl(url)
        }
        webViewFragment.javaScriptEnabled = true


    }

    override fun onDestroy() {
        // The fragment is removed before super.onDestroy runs.
        supportFragmentManager.beginTransaction().remove(webViewFragment).commitAllowingStateLoss()
        super.onDestroy()
    }
}
