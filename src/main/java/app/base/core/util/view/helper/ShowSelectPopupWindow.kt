package app.base.core.util.view.helper

import android.content.Context

/** The cost type picker (showCostTypePicker) for callers that only want the text of the type tapped. */
fun Context.showSelectPopupWindow(callback: (String?) -> Unit) = showCostTypePicker { item, _ -> callback(item.text?.toString()) }
