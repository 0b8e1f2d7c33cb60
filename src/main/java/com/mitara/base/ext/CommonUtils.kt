package com.mitara.base.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LiveData
import app.time.picker.PickerMode
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.mitara.base.BaseApp
import com.mitara.base.utils.gson.GsonUtil
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.view.numberValueRange.NumberValueRangeView
import com.mitara.view.input.InputText
import com.mitara.view.select.SelectView
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import java.util.Objects
import kotlin.reflect.KClass

/**
 * The facade of the app's helpers that callers import as CommonUtils (also as CommonExt,
 * SafeParcelReader, EzTokenHolder, ViewFactory, UiHelper and DCViewHelper, through import aliases): each member forwards to the helper
 * of this package. The three-argument showToast is the Kotlin default-argument bridge (message,
 * duration, mask); the toast is short.
 */
object CommonUtils {
    @JvmStatic fun getColor(id: Int): Int = getResColor(id)
    @JvmStatic fun getColorCompat(id: Int): Int = getResColor(id)
    @JvmStatic fun getContext(): Context = BaseApp.getApp()
    /** The tag after the name of a deactivated user. */
    @JvmStatic fun statusIcon(): CharSequence = appStatusTagSpan()
    @JvmStatic fun getStatusSuffix(): CharSequence = appStatusTagSpan()
    @JvmStatic fun dpToPx(value: Int): Int = com.mitara.base.ext.dpToPx(value)
    @JvmStatic fun dp2px(value: Int): Int = com.mitara.base.ext.dpToPx(value)
    @JvmStatic fun getShapeDrawable(view: View) = view.shapeDrawable()

    @JvmStatic fun showToast(msg: CharSequence?) = com.mitara.base.ext.showToast(msg)
    @JvmStatic fun showToast(msg: CharSequence?, duration: Int, mask: Int) = com.mitara.base.ext.showToast(msg)

    @JvmStatic fun errorMessage(throwable: Throwable?): String = com.mitara.base.ext.errorMessage(throwable)
    @JvmStatic fun getErrorMessage(throwable: Throwable?): String = errorMessage(throwable)
    @JvmStatic fun toErrorMessage(throwable: Throwable?): String = errorMessage(throwable)
    @JvmStatic fun safeParcelReader(throwable: Throwable?): String = errorMessage(throwable)
    @JvmStatic fun throwError(msg: String?): Nothing = com.mitara.base.ext.throwError(msg)
    @JvmStatic fun checkObject(obj: Any?) { Objects.requireNonNull(obj) }

    /** The image file as a bitmap; an unreadable file throws. */
    @JvmStatic fun decodeBitmap(path: String): Bitmap = BitmapFactory.decodeFile(path)
    /** Stores the bitmap in the photo album; success tells whether it was stored. */
    @Suppress("DEPRECATION")
    @JvmStatic fun decodeBitmapResult(bitmap: Bitmap) =
        AlbumSaveResult(MediaStore.Images.Media.insertImage(getContext().contentResolver, bitmap, null, null) != null)
    class AlbumSaveResult(val success: Boolean)

    /** The data of a successful answer; a failed one throws with its message. */
    @JvmStatic fun <T> unwrapData(response: ApiResponse<T>?): T = response.unwrapData()
    @JvmStatic fun <T> unwrap(response: ApiResponse<T>?): T = response.unwrapData()
    @JvmStatic fun <T> unwrapResponse(response: ApiResponse<T>?): T = response.unwrapData()
    @JvmStatic fun <T> requireData(response: ApiResponse<T>?): T = response.unwrapData()
    @JvmStatic fun <T> getOrThrow(response: ApiResponse<T>?): T = response.unwrapData()
    @JvmStatic fun <T> getResponseData(response: ApiResponse<T>?): T = response.unwrapData()
    @JvmStatic fun <T> getSuccessData(response: ApiResponse<T>?): T = response.unwrapData()
    @JvmStatic fun <T> dataOrNull(response: ApiResponse<T>?): T? = response.dataOrNull()

    /** Runs the block once observed; requestLiveData turns a failure into an error answer. */
    @JvmStatic fun <T> liveDataOf(block: suspend () -> T): LiveData<T> = com.mitara.base.ext.liveDataOf(block)
    @JvmStatic fun <T> requestAsLiveData(block: suspend () -> T): LiveData<T> = liveDataOf(block)
    @JvmStatic fun <T> request(block: suspend () -> T): LiveData<T> = liveDataOf(block)
    @JvmStatic fun <T> requestLiveData(block: suspend () -> ApiResponse<T>) = com.mitara.base.ext.requestLiveData(block)

    /** Page events: EventData(code, data) posted to the page's key; the last int is a default-argument mask. */
    @JvmStatic fun pageKey(page: KClass<*>): String = busKey(page)
    @JvmStatic fun registerPage(clazz: KClass<*>, mapIndex: Int) = com.mitara.base.ext.postEvent(clazz, mapIndex)
    @JvmStatic fun sendPageEvent(page: KClass<*>, code: Int) = com.mitara.base.ext.postEvent(page, code)
    @JvmStatic fun postEvent(page: KClass<*>, code: Int) = com.mitara.base.ext.postEvent(page, code)
    @JvmStatic fun startActivity(page: KClass<*>, code: Int) = com.mitara.base.ext.postEvent(page, code)
    @JvmStatic fun openDetailPage(page: KClass<*>, code: Int) = com.mitara.base.ext.postEvent(page, code)
    @JvmStatic fun popTo(page: KClass<*>, code: Int) = com.mitara.base.ext.postEvent(page, code)
    @JvmStatic fun notifyActivity(page: KClass<*>, code: Int, data: Any? = null, mask: Int = 0) = com.mitara.base.ext.postEvent(page, code, data)

    @JvmStatic fun formatTime(time: Long?, mode: PickerMode): String = time.formatTime(mode)
    @JvmStatic fun formatDate(time: Long?, mode: PickerMode): String = time.formatTime(mode)
    @JvmStatic fun <T> joinToText(items: List<T>?, separator: String, mapper: (T) -> CharSequence?): String =
        com.mitara.base.ext.joinToText(items, separator, mapper)
    @JvmStatic fun <T> joinNames(items: List<T>?, separator: String, mapper: (T) -> CharSequence?): String = joinToText(items, separator, mapper)
    @JvmStatic fun <T> joinString(items: List<T>?, separator: String, mapper: (T) -> CharSequence?): String = joinToText(items, separator, mapper)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> joinWithSeparator(items: List<*>?, separator: String, mapper: (T) -> CharSequence?): String =
        joinToText(items as List<T>?, separator, mapper)
    /** The drawer of choices (showMultipleDrawerSelectPop) in its positional form: type, single, title, choices, picked, onResult. */
    @JvmStatic fun showMultipleDrawerSelect(
        context: Context, type: com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop.DataType, single: Boolean, title: String?,
        items: List<com.mitara.slms.bean.CommonDrawerSelectBean>?, selected: List<com.mitara.slms.bean.CommonDrawerSelectBean>?,
        onResult: (List<com.mitara.slms.bean.CommonDrawerSelectBean>) -> Unit,
    ) = context.showMultipleDrawerSelectPop(type, single, title, items, selected, onResult = onResult)
    @JvmStatic fun getBooleanFlag(json: JSONObject, key: String): Boolean = json.optBoolean(key)
    @JvmStatic fun createTitleView(context: Context, title: CharSequence?): SelectView = context.createBrowseView(title, null)
    @JvmStatic fun createChoiceView(context: Context, viewData: DCData) = context.createChoiceView(viewData)
    @JvmStatic fun toPx(dp: Int): Int = dp2px(dp)
    /** A form's choice view, expandable or not (setExpandable). */
    @JvmStatic fun configureChild(view: com.mitara.slms.view.choice.ChoiceView, expandable: Boolean) = view.setExpandable(expandable)
    @JvmStatic fun hasValue(json: JSONObject, key: String): Boolean = json.hasValue(key)
    @JvmStatic fun getStringValue(json: JSONObject, key: String): String = json.getStringValue(key)
    @JvmStatic fun hasKey(json: JSONObject, key: String): Boolean = json.hasKey(key)
    @JvmStatic fun getIntValue(json: JSONObject, key: String): Int = json.getIntValue(key)
    @JvmStatic fun createChoicePeopleView(context: Context, viewData: DCData) = context.createChoicePeopleView(viewData)
    @JvmStatic fun getString(json: JSONObject, key: String): String = json.getStringValue(key)
    @JvmStatic fun optString(json: JSONObject, key: String): String = json.getStringValue(key)
    @JvmStatic fun optStringValue(json: JSONObject, key: String): String = json.getStringValue(key)
    @JvmStatic fun getBoolean(json: JSONObject, key: String): Boolean = json.optBoolean(key)
    @JvmStatic fun optBoolean(json: JSONObject, key: String): Boolean = json.optBoolean(key)
    @JvmStatic fun optBooleanValue(json: JSONObject, key: String): Boolean = json.optBoolean(key)
    @JvmStatic fun toIdList(ids: List<String>?): String = ids.orEmpty().joinToString(",")
    @JvmStatic fun <T> parseJson(json: String?, cls: Class<T>): T? = json.fromJson(cls)

    /** The bean's fields as a map, through its JSON; null for a null bean. */
    @JvmStatic fun toParamMap(bean: Any?): HashMap<String, Any>? =
        if (bean == null) null else GsonUtil.gson.fromJson(bean.toJson, object : TypeToken<HashMap<String, Any>>() {}.type)

    @JvmStatic fun <T : BasePopupView> showPopup(popup: T): T = popup.showPopup()
    @JvmStatic fun <T : BasePopupView> showAttachedPopup(popup: T, atView: View, callback: XPopupCallback? = null): T =
        popup.showPopup(atView, callback = callback)
    @JvmStatic fun initRecyclerView(view: RecyclerView, adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager) =
        view.setupRecyclerView(adapter, layoutManager)
    /** The form's select view; createSummary and createInfoView the read-only title and text. */
    @JvmStatic fun createSelect(context: Context, viewData: DCData) = createSelectView(context, viewData)
    @JvmStatic fun createSelectView(context: Context, viewData: DCData) = com.mitara.base.ext.createSelectView(context, viewData)
    @JvmStatic fun getStatusBarHeight(context: Context): Int = com.mitara.base.ext.getStatusBarHeight(context)
    /** The page's LiveBus key (busKey), under the name the detail screens call. */
    @JvmStatic fun getTag(page: Any): String = busKey(page)
    @JvmStatic fun setViewEnabled(view: View, enabled: Boolean) { view.isEnabled = enabled }
    /** Keeps the layout's vertical gravity and aligns its children to the end. */
    @JvmStatic fun makeCompatibleGravityEnd(layout: android.widget.LinearLayout) {
        layout.gravity = (layout.gravity and android.view.Gravity.VERTICAL_GRAVITY_MASK) or android.view.Gravity.END
    }
    @JvmStatic fun formatDecimal(value: java.math.BigDecimal, grouping: Boolean = true, maxFractionDigits: Int = 2, minFractionDigits: Int = 0, roundUp: Boolean = false): String =
        value.formatDecimal(grouping, maxFractionDigits, minFractionDigits, roundUp)
    @JvmStatic fun createSummary(context: Context, title: CharSequence?, text: CharSequence?) = context.createBrowseView(title, text)
    @JvmStatic fun createInfoView(context: Context, title: CharSequence?, text: CharSequence?) = context.createBrowseView(title, text)
    /** The decompiler's form of setCheckBoxText, with the null-check label of the view between. */
    @JvmStatic fun bind(view: TextView, label: String, item: PullChoose) = view.setCheckBoxText(item)
    @JvmStatic fun setLayoutMode(layout: ViewGroup) = layout.configureLayout()
    @JvmStatic fun createTimeChoiceView(context: Context, viewData: DCData) = com.mitara.base.ext.createTimeChoiceView(context, viewData)
    @JvmStatic fun setDebouncedClickListener(view: View, block: (View) -> Unit) = view.setDebouncedClickListener(block)
    @JvmStatic fun showConfirmDialog(context: Context, content: CharSequence?, listener: (View) -> Any?) =
        context.showMessageDialog(content, onYes = listener)

    /** A bottom list under the title; items tapped go to callback with their index. */
    @JvmStatic fun <T> showPickerDialog(context: Context, title: CharSequence, items: List<BottomPopItem<T>>, callback: (BottomPopItem<T>, Int) -> Unit) =
        context.showBottomPopup(title, items, onSelect = callback)

    /** The default-argument bridge form: (context, title, -, items, -, click(items, popup, index), mask). */
    @JvmStatic fun <T> showBottomPopup(
        context: Context, title: CharSequence, unused: Any?, items: List<BottomPopItem<T>>, unused2: Any?,
        itemClick: (List<BottomPopItem<T>>, View, Int) -> Unit, mask: Int,
    ) {
        var popup: View? = null
        context.showBottomPopup(title, items, { popup = it }) { _, index -> itemClick(items, popup!!, index) }
    }

    /** The time picker (minDate the earliest, expectDate the latest, defaultDate the one shown). */
    fun showDatePicker(
        activity: Context, pickerMode: PickerMode, minDate: Calendar? = null, expectDate: Calendar? = null,
        defaultDate: Calendar? = null, callback: (Date, String?) -> Unit,
    ) = activity.showTimePicker(pickerMode, minDate, expectDate, defaultDate) { date, text -> callback(date, text.toString()) }

    @JvmName("showDatePickerDate")
    fun showDatePicker(
        activity: Context, pickerMode: PickerMode, minDate: Calendar?, expectDate: Calendar?, defaultDate: Calendar?,
        callback: (Date) -> Unit,
    ) = showDatePicker(activity, pickerMode, minDate, expectDate, defaultDate) { date, _ -> callback(date) }

    fun showDateRangePicker(
        activity: Context, pickerMode: PickerMode, minDate: Calendar? = null, expectDate: Calendar? = null,
        defaultDate: Calendar? = null, callback: (Date, String?) -> Unit,
    ) = showDatePicker(activity, pickerMode, minDate, expectDate, defaultDate, callback)

    @JvmName("showDateRangePickerDate")
    fun showDateRangePicker(
        activity: Context, pickerMode: PickerMode, minDate: Calendar?, expectDate: Calendar?, defaultDate: Calendar?,
        callback: (Date) -> Unit,
    ) = showDatePicker(activity, pickerMode, minDate, expectDate, defaultDate, callback)

    fun <T> joinEquipmentNames(source: List<T>?, separator: String, nameSelector: (T) -> CharSequence?): String =
        joinToText(source, separator, nameSelector)

    fun dp(value: Int): Int = com.mitara.base.ext.dp(value)

    fun showMessage(msg: CharSequence?) = com.mitara.base.ext.showToast(msg)

    fun <T : BasePopupView> showPopup(popup: T, action: (XPopup.Builder) -> Unit): T = popup.showPopup(builder = action)

    @Suppress("UNCHECKED_CAST")
    fun showBottomPop(context: Context, items: List<BottomPopItem<*>>, action: (BottomPopItem<*>, Int) -> Unit) =
        context.showBottomPopup(items = items as List<BottomPopItem<Any?>>, onSelect = action)

    // The text field's (DCText) view builders.
    fun createInputText(context: Context, viewData: DCData): InputText = com.mitara.base.ext.createInputText(context, viewData)

    fun colorOf(id: Int): Int = com.mitara.base.ext.colorOf(id)

    fun callPhone(context: Context, phone: CharSequence?) = context.callPhone(phone)

    /** A read-only row of the title over the text. */
    fun createBrowseTextView(context: Context, title: CharSequence?, text: CharSequence?): SelectView =
        context.createBrowseView(title, text)

    /** A read-only row whose text is shown in textColor; tapping it runs onClick. */
    fun createBrowseActionView(
        context: Context, title: CharSequence?, text: CharSequence?, textColor: Int, onClick: (View) -> Unit,
    ): SelectView = context.createBrowseView(title, text).apply {
        allStateContentTextColor = textColor
        setOnClickListener(onClick)
    }

    /** The search range (from, to) of a number field, under the field's title. */
    fun createNumberRangeView(context: Context, viewData: DCData): NumberValueRangeView =
        NumberValueRangeView(context).apply { setTitle(viewData.title) }

    /** A picked date shown on a select view with its text (the time pickers' callbacks). */
    @JvmStatic fun setSelectTime(value: Date, view: SelectView, displayText: CharSequence?) = value.setSelectTime(view, displayText)
}
