package com.mitara.base.ext

import android.app.AlertDialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.time.picker.PickerMode
import app.net.http.livedata.RequestException
import com.mitara.base.BaseApp
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.popup.people.SelectPeoplePop
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/** Helpers imported under many names (second half of the alias list): page events, clicks, texts, dialogs. */

/** Throws the failure of a request with its message. */
fun throwError(msg: String?): Nothing = throw RequestException(msg)

@JvmName("throwErrorString")
fun String?.throwError(): Nothing = throwError(this)

/** Runs action on a click unless the last accepted click was under 500 ms ago. */
fun View.setDebouncedClick(block: (View) -> Unit) = setOnClickDelayListener(action = block)

fun View.setDelayedClick(action: ((View) -> Unit)? = null, handler: ((View) -> Unit)? = null) =
    setOnClickDelayListener(action = action ?: handler ?: {})

fun View.setDebouncedClickListener(block: (View) -> Unit) = setOnClickDelayListener(action = block)

fun View.setOnSingleClickListener(block: (View) -> Unit) = setOnClickDelayListener(action = block)

fun View.setOnSafeClickListener(block: (View) -> Unit) = setOnClickDelayListener(action = block)

fun View.click(block: (View) -> Unit) = setOnClickDelayListener(action = block)

fun View.setShapeCornerRadius(radius: Float) {
    shapeDrawable().cornerRadius = radius
}

/** joinToText under the named arguments of some callers. */
fun <T> joinNames(items: Iterable<T>?, separator: String, nameMapper: (T) -> CharSequence?): String =
    joinToText(items, separator, nameMapper)

@JvmName("joinNamesOf")
fun <T> Iterable<T>?.joinNames(separator: String, nameMapper: (T) -> CharSequence?): String = joinToText(separator, nameMapper)

/** Launches block; a failure goes to onError with the context instead of ending the scope. */
fun CoroutineScope.launchSafely(
    onError: (CoroutineContext, Throwable) -> Unit = { _, _ -> },
    block: suspend CoroutineScope.() -> Unit,
): Job = launch(CoroutineExceptionHandler(onError), block = block)

@JvmName("launchSafelyThrowable")
fun CoroutineScope.launchSafely(onError: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
    launchSafely({ _, e -> onError(e) }, block)

/** Runs block once observed and gives its result. */
fun <T> liveDataOf(block: suspend () -> T): LiveData<T> = liveData { emit(block()) }

/** Asks for the permissions; callback gets whether all are granted, the granted and the denied ones. */
fun FragmentActivity.requestPermissions(
    permissions: List<String>,
    onDenied: () -> Unit = {},
    callback: (Boolean, List<String>, List<String>) -> Unit = { _, _, _ -> },
) = requestRuntimePermissions(permissions, { callback(false, emptyList(), permissions); onDenied() }) {
    callback(true, permissions, emptyList())
}

fun Fragment.requestPermissions(
    permissions: List<String>,
    onDenied: () -> Unit = {},
    callback: (Boolean, List<String>, List<String>) -> Unit = { _, _, _ -> },
) = requireActivity().requestPermissions(permissions, onDenied, callback)

/**
 * A message dialog: yes (also confirmClick or clickListener) and, unless hideCancel, no; each
 * button dismisses it and then runs its action.
 */
fun Context.showMessageDialog(
    content: CharSequence?,
    yesText: String = "确定",
    noText: String = "取消",
    onYes: ((View) -> Any?)? = null,
    onNo: (View) -> Any? = {},
    hideCancel: Boolean = false,
    confirmClick: ((View) -> Any?)? = null,
    clickListener: ((View) -> Any?)? = null,
): AlertDialog {
    val yes = onYes ?: confirmClick ?: clickListener ?: {}
    if (!hideCancel) return showConfirmDialog(content, noText, yesText, yes, onNo)
    val dialog = AlertDialog.Builder(this).setMessage(content).setPositiveButton(yesText, null).create()
    dialog.setOnShowListener {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { dialog.dismiss(); yes(it) }
    }
    dialog.show()
    return dialog
}

/** Copies text and tells so with the toast. */
@JvmName("copyTextOf")
fun TextView.copyText(text: CharSequence?, toast: CharSequence?) = copyToClipboard(text, toast)

fun copyText(view: TextView, text: CharSequence?, toast: CharSequence?) = view.copyText(text, toast)

/** A loading popup with the text; the caller shows it. */
fun createLoadingPopup(context: Context, text: CharSequence?) = context.showLoadingPopup(text)

@JvmName("createLoadingPopupOf")
fun Context.createLoadingPopup(text: CharSequence?) = showLoadingPopup(text)

@JvmName("toastShortOf")
fun CharSequence?.toastShort() = showToast(this)

@JvmName("toastLongOf")
fun CharSequence?.toastLong() {
    val msg = this
    runOnUi { android.widget.Toast.makeText(BaseApp.getApp(), msg, android.widget.Toast.LENGTH_LONG).show() }
}

fun toastLong(msg: CharSequence?) = msg.toastLong()

/** A string resource's text. */
fun Int.string(): String = BaseApp.getApp().getString(this)

val Int.string: String get() = string()

/** Appends the text in the colour of the colour resource. */
fun SpannableStringBuilder.appendColor(text: CharSequence, colorRes: Int): SpannableStringBuilder =
    append(text.color(getResColor(colorRes)))

/** The int under the key, 0 when missing or not a number. */
fun JSONObject.getIntValue(key: String): Int = optInt(key)

/** The time picker in the forms some callers use: min as the earliest date, defaultCalendar as the one shown. */
fun Context.showTimePicker(
    mode: PickerMode,
    min: Calendar? = null,
    defaultCalendar: Calendar? = null,
    action: ((Long) -> Unit)? = null,
    callback: ((Date, String?) -> Unit)? = null,
) = showTimePicker(mode, startDate = min, selectedDate = defaultCalendar) { date, text ->
    action?.invoke(date.time)
    callback?.invoke(date, text.toString())
}

/** The select-people drawer with no association and no limit on the count. */
fun Context.showSelectPeoplePop(
    singleChoice: Boolean,
    title: String?,
    limit: SelectPeoplePop.Limit,
    selected: List<PeopleBean>? = null,
    callback: (List<PeopleBean>) -> Unit,
) = selectPeople(singleChoice, title, limit, null, SelectPeoplePop.AssociationType.DEF, Int.MAX_VALUE, selected, null, callback)
