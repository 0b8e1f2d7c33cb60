/*
 * Stores its first argument as the shared request base URL; ignores the other two.
 */
package app.network

import http.request.RequestDefaults

//动态设置baseUrl
object BaseUrlSetter : (String, String, String) -> Unit {

    override fun invoke(baseUrl: String, unusedFirst: String, unusedSecond: String) {
        RequestDefaults.baseUrl = baseUrl
    }

}
