package com.mitara.base.ext

import android.app.AlertDialog
import android.content.Context
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.picker.requiredPermissions
import app.picture.loader.GlideImageEngine
import app.ui.feedback.binding.BindingItem
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.mitara.slms.R
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.popup.more.MorePop
import com.mitara.view.input.InputText
import http.request.post.PostRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/** Helpers imported under many names (last alias names): dialogs, pickers, count-downs, requests. */

/** The more-items popup (MorePop) at the anchor; onClick gets the tapped item's index. */
fun showMoreItems(context: Context, anchorView: View, items: List<MoreItem>?, onClick: (Int) -> Unit) =
    MorePop(context).also {
        it.items = items
        it.onItemClick = { _, _, index -> onClick(index) }
    }.showPopup(anchorView)

@JvmName("showMoreItemsOf")
fun Context.showMoreItems(anchorView: View, items: List<MoreItem>, onClick: (MoreItem) -> Unit) =
    showMoreItems(this, anchorView, items) { onClick(items[it]) }

/**
 * A dialog with the message (its links clickable), an optional title and up to two buttons: the
 * positive one unless needPositive is false, the negative one unless its text is null; each
 * dismisses the dialog and runs its action.
 */
fun Context.showTextDialog(
    msg: CharSequence?,
    title: CharSequence? = null,
    positive: String = "确定",
    onPositive: (View) -> Any? = {},
    needPositive: Boolean = true,
    negative: String? = "取消",
    onNegative: (View) -> Any? = {},
    contentGravity: Int? = null,
    cancelOnTouchOutside: Boolean = true,
): AlertDialog {
    val builder = AlertDialog.Builder(this).setTitle(title).setMessage(msg)
    if (needPositive) builder.setPositiveButton(positive, null)
    if (negative != null) builder.setNegativeButton(negative, null)
    val dialog = builder.create()
    dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
    dialog.setOnShowListener {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener { dialog.dismiss(); onPositive(it) }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener { dialog.dismiss(); onNegative(it) }
        dialog.findViewById<TextView>(android.R.id.message)?.let {
            it.movementMethod = LinkMovementMethod.getInstance()
            if (contentGravity != null) it.gravity = contentGravity
        }
    }
    dialog.show()
    return dialog
}

/** showTextDialog under the names of the agreement dialog's caller: accept and cancel buttons. */
fun Context.showAgreementDialog(
    message: CharSequence?,
    contentGravity: Int? = null,
    title: CharSequence? = null,
    cancelTitle: String = "取消",
    cancelListener: (View) -> Any? = {},
    acceptTitle: String = "确定",
    acceptListener: (View) -> Any? = {},
    cancelOnTouchOutside: Boolean = true,
) = showTextDialog(message, title, acceptTitle, acceptListener, true, cancelTitle, cancelListener, contentGravity, cancelOnTouchOutside)

/** showMessageDialog under the names its yes/no callers use (onConfirm is the yes action too). */
fun Context.showYesNoDialog(
    content: CharSequence?,
    yesText: String = "确定",
    noText: String = "取消",
    yesListener: (View) -> Any? = {},
    noListener: (View) -> Any? = {},
    onConfirm: ((View) -> Any?)? = null,
) = showMessageDialog(content, yesText, noText, onConfirm ?: yesListener, noListener)

/** showTextDialog in the form with the context first: onSure on the positive button, onCancel on the other. */
fun showSureDialog(context: Context, msg: CharSequence?, positiveText: String = "确定", onCancel: (View) -> Any? = {}, onSure: (View) -> Any? = {}) =
    context.showTextDialog(msg, positive = positiveText, onPositive = onSure, onNegative = onCancel)

/** A tip with cancel and confirm buttons; cancelable false keeps it open on back and outside taps. */
fun Context.showTipDialog(msg: CharSequence?, cancelClick: (View) -> Any? = {}, confirmClick: (View) -> Any? = {}, cancelable: Boolean = true) =
    showConfirmDialog(msg, onConfirm = confirmClick, onCancel = cancelClick).apply { setCancelable(cancelable) }

/** A form field's input: its title, hint and required star; typing only when the field is editable. */
fun createInputText(context: Context, viewData: DCData): InputText = InputText(context).apply {
    title = viewData.title
    hint = viewData.hint
    showTitleStar = viewData.required
    setInput(viewData.edit)
}

/**
 * A count-down on the target for time ms (not started): the seconds left in timeText with
 * timeTextColor while it runs, the target not clickable; then defText in defTextColor, clickable
 * again. textColor, when given, is both colours.
 */
fun resendCountDown(
    target: TextView,
    time: Long,
    timeText: String = "%1\$s秒后重新获取",
    defText: String = "重新获取",
    timeTextColor: Int = target.currentTextColor,
    defTextColor: Int = target.currentTextColor,
    backgroundColor: Int? = null,
    textColor: Int? = null,
    context: Context = target.context,
): CountDownTimer {
    backgroundColor?.let { target.setBackgroundColor(it) }
    return object : CountDownTimer(time, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            target.isClickable = false
            target.text = String.format(timeText, millisUntilFinished / 1000)
            target.setTextColor(textColor ?: timeTextColor)
        }

        override fun onFinish() {
            target.isClickable = true
            target.text = defText
            target.setTextColor(textColor ?: defTextColor)
        }
    }
}

/** launchRequest under the parameter name request's caller uses for the error handler. */
fun CoroutineScope.launchWithErrorAction(
    errorAction: (CoroutineContext, Throwable) -> Unit,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchRequest(onError = errorAction, block = block)

/** Posts the form values that block adds to the base URL and path; the answer parsed as T. */
suspend inline fun <reified T> postForm(path: String, block: PostRequest.() -> Unit = {}): T {
    val request = PostRequest().apply(block)
    val response = request.getService().post("${request.getBaseUrl()}$path", request.getParams(), request.params2)
    val converter = request.getConverter()
    return converter.parse(converter.encode(response), object : TypeToken<T>() {}.type)
}

/** Posts the request code to the page (postEvent) under the name launchActivity's caller uses. */
fun KClass<*>.notifyPage(request: Int) = postEvent(this, request)

/** Takes a photo once the camera and storage permissions are granted (else onDenied); handler gets it. */
fun FragmentActivity.takePhoto(onDenied: () -> Unit, handler: (List<LocalMedia>) -> Unit) =
    requestRuntimePermissions(requiredPermissions, onDenied) {
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).imageEngine(GlideImageEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) = handler(result)
                override fun onCancel() {}
            })
    }

/** A list item type through its view binding: the layout, the binding of an item view, and the binding of an item. */
interface BindingItemBinder<VB : ViewBinding, T : Any> {
    fun layoutId(): Int
    fun createBinding(itemView: View): VB
    fun VB.bindData(item: T, position: Int)
}

/** Registers the item type with the adapter, bound by binder. */
fun <VB : ViewBinding, T : Any> MultiTypeAdapter.registerItemType(clazz: Class<T>, binder: BindingItemBinder<VB, T>) =
    register(clazz, object : BindingItem<VB, T>() {
        override fun getLayoutId() = binder.layoutId()
        override fun createBinding(itemView: View) = binder.createBinding(itemView)
        override fun onBindItem(binding: VB, item: T, position: Int) = with(binder) { binding.bindData(item, position) }
    })

/** A form field's read-only text: the title and, after "：", the text (both optional). */
@JvmName("createBrowseTextViewOf")
fun Context.createBrowseTextView(title: CharSequence? = null, text: CharSequence? = null): TextView = TextView(this).apply {
    textSize = 14f
    setTextColor(getResColor(R.color.text_primary))
    setPadding(0, 4.dp, 0, 4.dp)
    this.text = if (title.isNullOrEmpty()) text else "$title：${text ?: ""}"
}

fun createBrowseTextView(context: Context): TextView = context.createBrowseTextView()

/** A text view with the text and side paddings, added to the end of the layout. */
fun ViewGroup.addTextView(text: CharSequence?, paddingLeft: Int = 15.dp, paddingRight: Int = 15.dp): TextView =
    TextView(context).also {
        it.text = text
        it.textSize = 14f
        it.setPadding(paddingLeft, 12.dp, paddingRight, 12.dp)
        addView(it)
    }
