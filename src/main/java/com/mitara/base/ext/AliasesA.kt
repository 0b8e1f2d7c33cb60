package com.mitara.base.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.FragmentActivity
import app.image2.CopyOnLongClickListener
import app.image.ImageRequest
import app.image2.loadImage
import app.livebus.LiveBus
import app.time.picker.PickerMode
import com.mitara.base.bean.EventData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.mitara.base.BaseApp
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.R
import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.bean.DCData
import com.mitara.slms.popup.more.MoreIconButtonPop
import com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop
import com.mitara.slms.bean.MoreIconButton
import com.mitara.slms.view.file.FileChoiceView
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.popup.people.SelectPeoplePop
import com.mitara.slms.view.choice.ChoiceView
import com.mitara.view.select.SelectView
import org.json.JSONObject
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/** Page events on the bus, single clicks, joined texts, money, JSON fields and answers. */

/** The bus key of a page (activity or fragment, or its class): the class's simple name. */
fun busKey(page: Any): String = ((page as? KClass<*>)?.java ?: page.javaClass).simpleName

@JvmName("busKeyOf")
fun Any.busKey(): String = busKey(this)

@get:JvmName("busKeyValue")
val Any.busKey: String get() = busKey(this)

/** Posts the event code (and data) under the page's key; the page acts on it while it observes. */
fun postEvent(page: KClass<*>, code: Int, data: Any? = null) = LiveBus.post(busKey(page), EventData(code, data))

@JvmName("postEventTo")
fun KClass<*>.postEvent(code: Int = 0, data: Any? = null) = postEvent(this, code, data)

/** Starts the activity from the application context, in a new task. */
fun startActivity(page: KClass<out Activity>) =
    BaseApp.getApp().startActivity(Intent(BaseApp.getApp(), page.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

@get:JvmName("fragmentActivityValue")
val Context.findFragmentActivity: FragmentActivity? get() = findFragmentActivity()

@JvmName("callPhoneOf")
fun callPhone(context: Context, phone: CharSequence?) = context.callPhone(phone)

/** A toast with the message; the tag and flags of the callers' forms change nothing. */
fun showMessage(msg: CharSequence?, tag: Any? = null, flags: Int = 0) = showToast(msg)

/** Runs action on a click unless the last accepted click on this view was under delay ms ago. */
fun View.singleClick(delay: Long = 500, listener: (View) -> Unit) = setOnClickDelayListener(delay, listener)

/** Copies the text to the clipboard (under the clip label); a toast says so unless showToast is false. */
fun copyToClipboard(rawString: CharSequence?, toastMessage: CharSequence? = "复制成功", showToast: Boolean = true, label: CharSequence? = null) {
    val clipboard = BaseApp.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, rawString))
    if (showToast) showToast(toastMessage)
}

@JvmName("copyTextToClipboard")
fun CharSequence?.copyToClipboard(label: CharSequence?) = copyToClipboard(this, showToast = false, label = label)

/** A long click on the view copies rawString and shows toastMessage. */
@JvmName("copyOnLongClickOf")
fun View.copyOnLongClick(rawString: CharSequence?, toastMessage: CharSequence?) =
    setOnLongClickListener(CopyOnLongClickListener(rawString ?: "", toastMessage ?: ""))

fun copyOnLongClick(view: View, rawString: CharSequence?, toastMessage: CharSequence?) =
    view.copyOnLongClick(rawString, toastMessage)

/** The items' texts (empty for null) joined with the separator; a null list gives "". */
@JvmName("joinToTextOf")
fun <T> Iterable<T>?.joinToText(separator: CharSequence = "，", transform: (T) -> CharSequence?): String =
    this?.joinToString(separator) { transform(it) ?: "" }.orEmpty()

fun <T> joinToText(list: Iterable<T>?, separator: CharSequence, transform: (T) -> CharSequence?): String =
    list.joinToText(separator, transform)

@JvmName("joinWithOf")
fun <T> Iterable<T>?.joinWith(separator: CharSequence, transform: (T) -> CharSequence?): String =
    joinToText(separator, transform)

fun <T> joinWith(list: Iterable<T>?, separator: CharSequence, transform: T.() -> CharSequence?): String =
    list.joinToText(separator) { it.transform() }

@JvmName("joinMappedOf")
fun <T> Iterable<T>?.joinMapped(separator: CharSequence, transform: (T) -> CharSequence?) =
    android.text.SpannableStringBuilder(joinToText(separator, transform))

fun <T> joinMapped(list: Iterable<T>?, separator: CharSequence, transform: (T) -> CharSequence?) =
    list.joinMapped(separator, transform)

/** Money with thousands separators and two decimals: 1234.5 gives "1,234.50". */
fun BigDecimal?.formatMoney(): String = DecimalFormat("#,##0.00").format(this ?: BigDecimal.ZERO)

/** Whether the object holds the key with a value that is not JSON null. */
fun JSONObject.hasKey(key: String): Boolean = has(key) && !isNull(key)

/** Whether the object holds the key with a value that is not null or empty. */
fun JSONObject.hasValue(key: String): Boolean = hasKey(key) && get(key).toString().isNotEmpty()

/** The key's value as text; null when it is missing or JSON null. */
fun JSONObject.getStringOrNull(key: String): String? = if (hasKey(key)) get(key).toString() else null

/** The key's value as text; "" when it is missing or JSON null. */
fun JSONObject.getStringValue(key: String): String = getStringOrNull(key).orEmpty()

/** The data of a successful answer; null for a failed or missing answer. */
fun <T> ApiResponse<T>?.dataOrNull(): T? = if (this != null && isSuccessful) data else null

/** The colour and the stroke of the view's shape background. */
fun View.setShapeBackgroundColor(color: Int) = shapeDrawable().setColor(color)

fun View.setShapeStroke(width: Int, color: Int) = shapeDrawable().setStroke(width, color)

/** Expandable (starting collapsed, the title opens it) or always open. */
fun ChoiceView.setExpandable(useExpand: Boolean) = setExpandable(useExpand, !useExpand)

/** The DensityUtil facade that callers import, over the dp helpers. */
object DensityUtil {
    @JvmStatic
    fun dpToPx(value: Int): Int = value.dp

    @JvmStatic
    fun dp2px(value: Float): Float = dpToPx(value)
}

/**
 * Launches block in the scope; a failure goes to onError, by default a toast with its message.
 * With a context given, a loading popup shows until block ends.
 */
fun CoroutineScope.launchRequest(
    context: Context? = null,
    onError: (CoroutineContext, Throwable) -> Unit = { _, t -> showToast(t.errorMessage) },
    block: suspend CoroutineScope.() -> Unit,
): Job {
    val loading = context?.showLoadingPopup()?.also { it.show() }
    return launchSafely(onError) {
        try {
            block()
        } finally {
            loading?.dismiss()
        }
    }
}

/** launchRequest under the parameter names that launch's callers use. */
fun CoroutineScope.launch(
    executionContext: Context? = null,
    error: (CoroutineContext, Throwable) -> Unit = { _, t -> showToast(t.errorMessage) },
    block: suspend CoroutineScope.() -> Unit,
): Job = launchRequest(executionContext, error, block)

/** showPopup under the parameter names that showPopupView's callers use. */
fun <T : BasePopupView> T.showPopupView(
    attachView: View? = null,
    callback: XPopupCallback? = null,
    builder: (XPopup.Builder) -> Unit = {},
): T = showPopup(attachView, null, callback, builder)

/** The time picker (showTimePicker) under the parameter names that showDatePicker's callers use. */
fun Context.showDatePicker(
    mode: PickerMode,
    startTime: Calendar? = null,
    endCalendar: Calendar? = null,
    initCalendar: Calendar? = null,
    onPicked: ((Date, Any) -> Any?)? = null,
    initialTime: Calendar? = null,
    defCalendar: Calendar? = null,
    handler: ((Date, Any) -> Any?)? = null,
) = showTimePicker(mode, startTime, endCalendar, initCalendar ?: initialTime ?: defCalendar) { date, text ->
    (onPicked ?: handler)?.invoke(date, text)
}

/**
 * The select-people drawer (showSelectPeoplePop) under the parameter names that showPeoplePicker's
 * callers use: single choice (isSingle, or hideSelectedPeople) gives action the one person picked.
 */
fun Context.showPeoplePicker(
    title: String?,
    limit: SelectPeoplePop.Limit,
    isSingle: Boolean = false,
    hideSelectedPeople: Boolean = false,
    _preSelected: List<PeopleBean>? = null,
    listener: ((MutableList<PeopleBean>) -> Unit)? = null,
    action: ((PeopleBean) -> Unit)? = null,
) = showSelectPeoplePop(isSingle || hideSelectedPeople, title, limit, _preSelected) { people ->
    listener?.invoke(people.toMutableList())
    people.firstOrNull()?.let { action?.invoke(it) }
}

/** A form field's select view: its title, hint and required star; it opens only when the field is editable. */
fun createSelectView(context: Context, viewData: DCData): SelectView = SelectView(context).apply {
    title = viewData.title
    setHint(viewData.hint)
    showTitleStar = viewData.required
    click = viewData.edit
}

@JvmName("createSelectViewOf")
fun Context.createSelectView(viewData: DCData): SelectView = createSelectView(this, viewData)

/** A select view with the label and star that calls onClick when tapped, added to the view group it is called on. */
fun ViewGroup.createSelectView(label: CharSequence?, isRequired: Boolean = false, onClick: (View) -> Unit): SelectView =
    SelectView(context).apply {
        title = label
        showTitleStar = isRequired
        bindClick(onClick)
        this@createSelectView.addView(this)
    }

/** A read-only row: the title over the text, with no arrow, no clear button and no click. */
fun Context.createBrowseView(title: CharSequence?, text: CharSequence?): SelectView = SelectView(this).apply {
    this.title = title
    setText(text)
    click = false
    showClear = false
    showRightArrows = false
}

/** A form field's choice view: its title, single or multiple choice, editable when the field is. */
fun Context.createChoiceView(viewData: DCData): ChoiceView = ChoiceView(this).apply {
    setTitle(viewData.title)
    setTitleStar(viewData.required)
    viewType = if (viewData.multiChoice) ChoiceView.ViewType.MULTIPLE_CHOICE else ChoiceView.ViewType.SINGLE_CHOICE
    editable = viewData.edit
}

/** Shows the picked time's text in the select view, which holds the time in milliseconds as its value. */
@JvmName("setSelectTimeOf")
fun Date.setSelectTime(view: SelectView, text: CharSequence?) = view.setText(text, time)

fun setSelectTime(date: Date, view: SelectView, text: CharSequence?) = date.setSelectTime(view, text)

/** A one-pixel line (the line colour) between the layout's children. */
fun LinearLayout.setDividers() {
    dividerDrawable = GradientDrawable().apply {
        setColor(getResColor(R.color.line))
        setSize(1, 1)
    }
    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
}

/**
 * The drawer popup of choices (MultipleDrawerSelectPop) under the parameter names its callers use:
 * the data type, single choice, title, the choices (contentList or list) or their address (href),
 * the choices already picked (selectedList or selectList); onResult gets the choices confirmed.
 */
fun Context.showMultipleDrawerSelectPop(
    type: MultipleDrawerSelectPop.DataType,
    isSingleChoice: Boolean = false,
    title: String? = null,
    contentList: List<CommonDrawerSelectBean>? = null,
    selectedList: List<CommonDrawerSelectBean>? = null,
    href: String? = null,
    list: List<CommonDrawerSelectBean>? = null,
    selectList: List<CommonDrawerSelectBean>? = null,
    onResult: (List<CommonDrawerSelectBean>) -> Unit,
): MultipleDrawerSelectPop = MultipleDrawerSelectPop(this).also {
    it.dataType = type
    it.singleChoice = isSingleChoice
    if (title != null) it.title = title
    it.externalData = contentList ?: list
    it.httpUrl = href
    it.defaultSelectedList = selectedList ?: selectList
    it.setOnResultListener(onResult)
}.showPopup()

/**
 * loadImage under the names its load callers use: placeholder and error image are drawable ids,
 * size the target size in pixels, crossFade a transition; a static image is loaded as a bitmap.
 */
fun ImageView.load(
    url: Any?,
    placeholder: Int? = null,
    errorResId: Int? = null,
    size: Int? = null,
    crossFade: Boolean = false,
    isStatic: Boolean = false,
) = loadImage(
    url,
    resourceType = if (isStatic) ImageRequest.ResourceType.BITMAP else ImageRequest.ResourceType.DRAWABLE,
    placeholderRes = placeholder,
    errorRes = errorResId,
    isTransition = crossFade,
    size = size,
)

/** The ImageLoader facade that callers import, over load. */
object ImageLoader {
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: Any?, placeholder: Int? = null, errorRes: Int? = null, usePlaceholderOnError: Boolean = false) =
        view.load(url, placeholder, if (usePlaceholderOnError) placeholder else errorRes)
}

/** A form field's file choice: its title, file and video limits and files; adding and deleting only when editable. */
fun createFileChoiceView(context: Context, viewData: DCData): FileChoiceView = FileChoiceView(context).apply {
    setTitle(viewData.title)
    viewData.fileData?.let {
        setMax(it.maxNum)
        setVideoMax(it.videoNum)
        replaceFiles(it.fileValue)
    }
    addVisible = viewData.edit
    deleteVisible = viewData.edit
}

@JvmName("createFileChoiceViewOf")
fun Context.createFileChoiceView(viewData: DCData): FileChoiceView = createFileChoiceView(this, viewData)

/** The more-buttons popup (MoreIconButtonPop) at the anchor; onClick gets the tapped button and its index. */
fun showMoreMenu(context: Context, anchorView: View, list: List<MoreIconButton>?, onClick: (MoreIconButton, Int) -> Unit) =
    MoreIconButtonPop(context).also {
        it.buttons.addAll(list.orEmpty())
        it.onButtonClick = onClick
    }.showPopup(anchorView)

@JvmName("showMoreMenuOf")
fun Context.showMoreMenu(anchorView: View, list: List<MoreIconButton>?, onClick: (MoreIconButton, Int) -> Unit) =
    showMoreMenu(this, anchorView, list, onClick)
