/*
 * Holds a log tag equal to LocationHelper's simple class name.
 */
package app.location

object LocationLogTag {
    val TAG = LocationHelper::class.java.simpleName
}
