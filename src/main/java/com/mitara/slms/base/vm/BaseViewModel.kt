/*
 * Base ViewModel with a download API client that ApiFactory creates on first access and then
 * reuses.
 */
package com.mitara.slms.base.vm

import androidx.lifecycle.ViewModel
import app.net.ApiFactory
import app.net.download.DownloadApi

abstract class BaseViewModel : ViewModel() {

    // 数据下载API
    val mDownloadApi by lazy {
        ApiFactory.create(DownloadApi::class.java)
    }
}
