/*
 * Provides the scanner's repository and a query-string parser used to pull an equipment id out of
 * a scanned URL.
 */
package com.mitara.slms.ui.home.scanCode

import com.mitara.slms.base.vm.BaseViewModel
import app.home.scancode.repository.ScanCodeRepository

class ScanCodeViewModel : BaseViewModel() {
    val repository = ScanCodeRepository()


    /**
     * 获取URL参数
     * @param url URL地址
     * @param paramName 参数名称
     * @return 参数值
     */
    fun parseQueryParam(url: String?, paramName: String): String? {
        if (url.isNullOrEmpty()) return null

        val queryIndex = url.indexOf("?")
        if (queryIndex != -1) {
            val queryParams = url.split("?")[1].split("&")
            for (param in queryParams) {
                val keyValue = param.split("=")
                // A bare key such as "id" has no "=" and is skipped, while "id=" returns an empty
                // string.
                if (keyValue.size > 1 && keyValue[0] == paramName) {
                    return keyValue[1]
                }
            }
        }
        return null
    }
}
