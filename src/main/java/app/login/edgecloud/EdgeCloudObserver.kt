/*
 * Handles the result of an edge cloud lookup on the environment switch screen. It first hides the
 * loading indicator. For a successful response it checks three fields in order: data, mUrl and
 * baseUrl. If any of them is null or empty, it shows a toast and stops. Otherwise it saves the
 * entered key and the returned URLs, repoints the default request base URL and closes the
 * activity. A failed response only shows its message.
 */
package app.login.edgecloud

import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import app.map.util.EdgeCloudUrlStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EdgeCloud
import com.mitara.slms.ui.login.edgeCloud.EdgeCloudActivity.EnvironmentSwitcher
import com.tencent.mmkv.MMKV
import http.request.RequestDefaults

class EdgeCloudObserver<T>(private val host: EnvironmentSwitcher) : Observer<T> {
    override fun onChanged(edgeCloudBeanApiResponse: T) {
        // This unchecked cast assumes the observed value is an ApiResponse<EdgeCloud>; any other T
        // throws a ClassCastException here.
        val tApiResponse = edgeCloudBeanApiResponse as ApiResponse<EdgeCloud>
        // 隐藏进度
        host.activity.dismissLoading()
        if (tApiResponse.isSuccessful) {
            val data = tApiResponse.data
            if (data == null) {
                "边缘云接口返回data为空".showToast()
                return
            }
            if (data.mUrl.isNullOrEmpty()) {
                "边缘云接口返回的mUrl为空".showToast()
                return
            }
            if (data.baseUrl.isNullOrEmpty()) {
                "边缘云接口返回的baseUrl为空".showToast()
                return
            }
            // 保存边缘云入口Key
            val url = host.binding.edit.text.toString()
            // The key typed into the edit field is kept in MMKV under EdgeCloudKey.
            MMKV.defaultMMKV()?.encode("EdgeCloudKey", url)

            EdgeCloudUrlStore.saveEdgeCloudUrls(data.baseUrl, data.mUrl, data.mUrl)
            // This is set after the URLs are saved, so later requests that use the defaults go to
            // the new base URL.
            RequestDefaults.baseUrl = data.baseUrl

            ("已切换至" + host.binding.rb1.text.toString()).showToast()

            host.activity.finish()
        } else {
            tApiResponse.msg.showToast()
        }
    }
}
