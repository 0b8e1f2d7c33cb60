package app.net

import o0000o0.o000000
import retrofit2.Retrofit

/**
 * 懒加载ApiClient
 */
class ApiClientHolder {
    var client: o000000? = null
    lateinit var retrofit: Retrofit

    companion object {
        /**
         * Synchronized lazy: all callers share one holder, created on first access.
         */
        val holderLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ApiClientHolder() }
    }

}
