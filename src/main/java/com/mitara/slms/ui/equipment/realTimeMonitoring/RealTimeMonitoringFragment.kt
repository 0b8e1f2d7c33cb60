/*
 * Embeds the live monitoring web page for one piece of equipment and offers a button that opens
 * the same page in the landscape activity. The equipment comes from the "CustomerInfo" argument
 * and is stored in the view model, which builds the URL.
 */
package com.mitara.slms.ui.equipment.realTimeMonitoring

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.mitara.base.fragment.BaseFragment
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.ui.web.WebViewFragment

class RealTimeMonitoringFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_real_time_monitoring
    val viewModel by viewModels<RealTimeMonitoringViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {

        arguments?.apply {
            // The nullable cast leaves equipmentInfo null when the argument is missing, and the
            // URL then carries equipment_id=null.
            viewModel.equipmentInfo = getSerializable("CustomerInfo") as EquipmentInfo?
        }


        findView<View>(R.id.bfrm_btn_landscape).setOnClickListener {
            val context = requireContext()
            // The URL is rebuilt on each click, so it carries the current token and a new
            // timestamp.
            val url = viewModel.buildMonitoringUrl()
            val intent = Intent(context, HorizontalRealTimeMonitoringActivity::class.java)
            intent.putExtra("webUrl", url)
            startActivity(intent)

        }
    }


    override fun onResume() {
        super.onResume()
        // Each onResume creates a new fragment and replaces the old one in fcvRealTimeWeb. Coming
        // back from the landscape screen therefore reloads the page with a freshly built URL.
        val webViewFragment = WebViewFragment()
        webViewFragment.javaScriptEnabled = true
        webViewFragment.setUrl(viewModel.buildMonitoringUrl())
        childFragmentManager.beginTransaction().replace(R.id.fcvRealTimeWeb, webViewFragment)
            .show(webViewFragment).commitAllowingStateLoss()
    }

    companion object {

        const val defaultIndex = 0
    }
}
