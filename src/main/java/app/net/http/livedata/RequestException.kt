/*
 * A Throwable subclass carrying a message and an optional cause.
 */
package app.net.http.livedata

class RequestException(message: String?, cause: Throwable? = null) : Throwable(message, cause)
