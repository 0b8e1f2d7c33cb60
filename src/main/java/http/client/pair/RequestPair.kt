/*
 * Pairs a nullable OkHttp client builder with a nullable Retrofit builder.
 */
package http.client.pair

import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RequestPair {
    @JvmField
    var client: OkHttpClient.Builder? = null

    @JvmField
    var service: Retrofit.Builder? = null
}
