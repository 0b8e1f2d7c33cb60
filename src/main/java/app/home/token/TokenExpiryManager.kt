package app.home.token

/**
 * Called after a company switch stored the new user's token. The app keeps no token lifetime
 * (the login answers carry none), so there is no expiry to schedule: a token the server refuses
 * leads to login through MainActivityNavigator's re-login event instead.
 */
object TokenExpiryManager {
    fun reschedule() = Unit
}
