/*
 * Gives each subclass one API service instance, created on first access and reused after that.
 */
package app.core.module.popup.options

import app.core.module.api.service.ApiService
import app.net.ApiFactory

abstract class SelectOptionsHolder {
    // 首次访问时才创建接口实例
    val api: ApiService by lazy {
        ApiFactory.create(ApiService::class.java)
    }
}
