package com.mitara.base.ext

import android.content.Context
import app.map.util.DateRange
import app.res.drawable.Feedback
import app.time.picker.PickerMode
import app.time.picker.ShowPickerAction
import com.dorvovio.library.MultiTypeLayout
import com.mitara.slms.R
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.popup.people.SelectPeoplePop
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.WeakHashMap
import kotlin.jvm.internal.Ref

/** Helpers of the select-people popup, the scene popup and the time widgets. */

val Context.width: Int get() = getScreenWidth(this)

/** Fills the loading, empty, error and no-network slots with the app's default state views. */
fun MultiTypeLayout.initPageLayout(context: Context) {
    val defaults = Feedback.placeholders
    replaceLoadingView(defaults.createLoadingView(context))
    replaceEmptyView(defaults.createNoDataView(context))
    replaceErrorView(defaults.createNotFoundView(context))
    replaceNoNetworkView(defaults.createNoNetworkView(context))
}

private val toastErrors = CoroutineExceptionHandler { _, e -> showToast(errorMessage(e)) }
private val singleJobs = WeakHashMap<CoroutineScope, MutableMap<Class<*>, Job>>()

/**
 * Launches block at once on the main thread; a launch from the same call site cancels the one
 * still running there (a new search replaces a stale load). A failure is shown as a toast.
 */
fun CoroutineScope.singleLaunch(block: suspend CoroutineScope.() -> Unit): Job {
    val jobs = singleJobs.getOrPut(this) { mutableMapOf() }
    jobs[block.javaClass]?.cancel()
    return launch(Dispatchers.Main.immediate + toastErrors, block = block).also { jobs[block.javaClass] = it }
}

/** Runs block on the IO dispatcher; a failure is shown as a toast. */
fun CoroutineScope.launchIO(block: suspend CoroutineScope.() -> Unit): Job =
    launch(Dispatchers.IO + toastErrors, block = block)

/** The start of the mode's period (year, month, ... second) holding this time. */
fun Long.toFirstCalendar(mode: PickerMode): Calendar = DateRange.startOfPeriod(this, mode)

/** The end of the mode's period (year, month, ... second) holding this time. */
fun Long.toLastCalendar(mode: PickerMode): Calendar = DateRange.endOfPeriod(this, mode)

/**
 * Opens the time picker in the mode: between startDate and endDate (1900 to 2100 when not given),
 * at selectedDate (else now); onSelectResult gets the picked date and its text in the mode.
 */
fun Context.showTimePicker(
    mode: PickerMode,
    startDate: Calendar? = null,
    endDate: Calendar? = null,
    selectedDate: Calendar? = null,
    onSelectResult: (Date, Any) -> Any?,
) {
    val startC = Ref.ObjectRef<Calendar>().apply { element = Calendar.getInstance().apply { set(1900, 0, 1, 0, 0, 0) } }
    val endC = Ref.ObjectRef<Calendar>().apply { element = Calendar.getInstance().apply { set(2100, 11, 31, 23, 59, 59) } }
    ShowPickerAction(this, startDate, startC, endDate, endC, selectedDate, Calendar.getInstance(), mode, onSelectResult)()
}

/** Opens the select-people drawer with these settings; selectResult gets the people confirmed. */
fun Context.selectPeople(
    singleChoice: Boolean,
    title: String?,
    limit: SelectPeoplePop.Limit,
    associationId: String?,
    associationType: SelectPeoplePop.AssociationType,
    maxCount: Int,
    selectedPeopleList: List<PeopleBean>?,
    filterPeopleList: List<PeopleBean>?,
    selectResult: (List<PeopleBean>) -> Unit,
): SelectPeoplePop = SelectPeoplePop(this).also {
    it.singleChoice = singleChoice
    if (title != null) it.title = title
    it.limit = limit
    it.associationId = associationId
    it.associationType = associationType
    it.maxCount = maxCount
    it.selectedPeopleList = selectedPeopleList
    it.filterPeopleList = filterPeopleList
    it.setSelectResultListener(selectResult)
}.showPopup()

/** The grey tag shown after the name of a deactivated user. */
fun appStatusTagSpan(): CharSequence = " (已停用)".color(getResColor(R.color.text_secondary))
