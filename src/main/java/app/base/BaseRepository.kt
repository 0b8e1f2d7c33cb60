package app.base

/** The base of the app's repositories, which build and send their requests themselves. */
open class BaseRepository
