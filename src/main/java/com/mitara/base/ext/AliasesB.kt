package com.mitara.base.ext

import android.animation.LayoutTransition
import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.viewbinding.ViewBinding
import app.time.picker.PickerMode
import app.net.http.livedata.RequestException
import com.mitara.base.BaseApp
import com.mitara.slms.R
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.view.time.TimeChoiceView
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.popup.people.SelectPeoplePop
import java.util.Calendar
import java.util.Date
import kotlin.concurrent.thread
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
fun <T> liveDataOf(task: suspend () -> T): LiveData<T> = liveData { emit(task()) }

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

/** A long click on the view copies the text and tells so with the toast. */
@JvmName("copyTextOf")
fun TextView.copyText(text: CharSequence?, toast: CharSequence?) = copyOnLongClick(text, toast)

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

/** A group's title row above its fields. */
fun createGroupTitleView(context: Context, title: CharSequence?): TextView = TextView(context).apply {
    text = title
    textSize = 15f
    setTypeface(typeface, Typeface.BOLD)
    setTextColor(getResColor(R.color.text_primary))
    setPadding(15.dp, 12.dp, 15.dp, 8.dp)
}

@JvmName("createGroupTitleViewOf")
fun Context.createGroupTitleView(title: CharSequence?): TextView = createGroupTitleView(this, title)

/** A start/end time choice with the field's title, mode and editability. */
fun createTimeChoiceView(context: Context, viewData: DCData): TimeChoiceView = TimeChoiceView(context).apply {
    setTitle(viewData.title)
    setEdit(viewData.edit)
    viewData.timeData?.let { timeMode = it.getTimeMode() }
}

@JvmName("createTimeChoiceViewOf")
fun Context.createTimeChoiceView(viewData: DCData): TimeChoiceView = createTimeChoiceView(this, viewData)

/** Runs block once observed and gives its result. */
@JvmName("asLiveDataOf")
fun <T> (suspend () -> T).asLiveData(): LiveData<T> = liveDataOf(this)

fun <T> asLiveData(block: suspend () -> T): LiveData<T> = liveDataOf(block)

/** Runs block on a thread of its own. */
fun runInBackground(block: () -> Unit) {
    thread { block() }
}

/** The choice's text on the check box that opened it. */
fun TextView.setCheckBoxText(item: PullChoose) {
    text = item.text
}

/** A bottom list; dismissListener gets the tapped item and its index. */
fun <T> Context.showBottomListPop(
    title: CharSequence = "请选择",
    items: List<BottomPopItem<T>>,
    dismissListener: (BottomPopItem<T>, Int) -> Unit,
) = showBottomPopup(title, items, onSelect = dismissListener)

/** Children shown or hidden in the layout animate in and out. */
fun ViewGroup.configureLayout() {
    layoutTransition = LayoutTransition()
}

/** createBrowseView in the form with the context first. */
fun createBrowseView(context: Context, title: CharSequence?, text: CharSequence?) = context.createBrowseView(title, text)

/** The time in the mode of the given code; an unknown code gives the full date and time. */
fun formatTime(time: Long?, modeCode: Int): String =
    time.formatTime(PickerMode.values().firstOrNull { it.code == modeCode } ?: PickerMode.YMDHMS)

/** Runs action on the main thread after the binding's root view is laid out. */
fun ViewBinding.postOnRoot(action: () -> Unit): Boolean = root.post(action)
