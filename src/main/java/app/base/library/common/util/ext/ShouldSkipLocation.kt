package app.base.library.common.util.ext

import android.app.Activity
import android.content.Context

/** No location is asked for a screen that is already closing. */
fun shouldSkipLocation(context: Context): Boolean = (context as? Activity)?.isFinishing == true
