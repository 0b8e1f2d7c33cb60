/*
 * Keeps one process-wide holder for an OkHttp client and a Retrofit instance.
 */
package app.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 懒加载ApiClient
 */
class ApiClientHolder {
    var client: OkHttpClient? = null
    /**
     * This must be assigned before ApiFactory.create runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var retrofit: Retrofit

    companion object {
        val holderLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ApiClientHolder() }
    }

}
