/*
 * Creates API interface implementations through the shared holder's Retrofit, which must already
 * be set.
 */
package app.net

/**
 * 获得接口实现类
 */
class ApiFactory {
    companion object {
        private val holder by ApiClientHolder.holderLazy

        fun <T> create(tClass: Class<T>): T {
            return holder.retrofit.create(tClass)
        }
    }
}
