/*
 * Function object that tells the shared location client to call disableLocInForeground(true).
 */
package app.location

object DisableForegroundAction : () -> Unit {
    override fun invoke() {
        LocationHelper.instance.getLocationClient().disableLocInForeground(true)
    }
}
