package app.base.net

/** The server answered with data the app cannot use. */
class ServerException(message: String? = null) : RuntimeException(message)
