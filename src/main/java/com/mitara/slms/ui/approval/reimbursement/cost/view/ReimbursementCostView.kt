/*
 * A form row for one reimbursement cost, holding customer, equipment, start and end dates, cost
 * type, amount, remark and attachments. Each select view pairs its shown text with a
 * `selectValue`. Click handlers open pickers whose results go through the public setters, and the
 * getters read `selectValue` back with type checks and defaults. Dates are epoch milliseconds,
 * with 0L meaning unset. The equipment picker needs a customer first, because `setCustomer` is the
 * only place that assigns `associateCustomerAppId`.
 */
package com.mitara.slms.ui.approval.reimbursement.cost.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.base.view.BaseFrameLayout
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.bean.FileBean
import com.mitara.slms.databinding.ViewReimbursementCostBinding
import java.util.Calendar
import app.view.util.ChartViewUtil
import com.mitara.base.ext.CommonUtils as UiHelper
import app.time.picker.PickerMode
import app.base.core.util.view.helper.showCostTypePicker
import app.base.ui.view.dynamic.ext.showEquipmentPicker
import com.mitara.base.ext.showCustomerPicker
import com.mitara.slms.bean.CostType

class ReimbursementCostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Public so the owning screen can reach rows that have no getter or setter here.
     */
    val binding: ViewReimbursementCostBinding
    private val dateFormat = PickerMode.YMD
    /**
     * Holds the `app_id` of the last customer passed to `setCustomer`. While it is null or empty,
     * the equipment row only shows a message.
     */
    var associateCustomerAppId: String? = null
    /**
     * Never assigned in this class; it is forwarded unchanged to the equipment picker.
     */
    var associateWorkOrderId: String? = null

    init {
        // Inflated without attaching, then added by hand, so the returned root is the view that
        // `bind` wraps.
        val view = LayoutInflater.from(context).inflate(R.layout.view_reimbursement_cost, this, false)
        addView(view)
        binding = ViewReimbursementCostBinding.bind(view)
        binding.run {
            val padding = UiHelper.dpToPx(15)
            secondLayout.setPadding(padding, 0, padding, 0)
            firstLayout.setPadding(padding, 0, padding, 0)
            firstInputText.apply {
                // Puts the currency symbol label in front of the amount input, with 4dp of padding
                // on its right.
                insertContainerViewAtStart(TextView(context).apply {
                    ChartViewUtil.setLayoutSize(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    text = BasicApp.instance.getString(R.string.money_symbol)
                    textSize = 12f
                    setPadding(0, 0, UiHelper.dpToPx(4), 0)
                })
            }
            // The current customers are preselected: `selectValue` is filtered to
            // `CustomerSearchResult` items, or an empty list is used when nothing is chosen yet.
            firstSelectView.bindClick { _ ->
                val selectedList = firstSelectView.selectValue?.let { selector ->
                    selector as? List<*>
                }?.mapNotNull { item ->
                    item as? CustomerSearchResult
                } ?: arrayListOf()
                context.showCustomerPicker(true, "请选择所属客户", selectedList) { customers ->
                    setCustomer(customers)
                }
            }

            fourthSelectView.bindClick {
                // Starts at the current time and is moved to the stored start date only when the
                // row holds a Long.
                val selectedCalendar = Calendar.getInstance()
                val selectedDate = fourthSelectView.selectValue
                // Read when the row is clicked, before the picker opens, so the check below
                // compares against the end date as it was at that moment.
                val selectedEndDate = secondSelectView.selectValue
                selectedDate?.let { date ->
                    date as? Long
                }?.let {
                    selectedCalendar.timeInMillis = it
                }
                UiHelper.showDatePicker(context, dateFormat, null, Calendar.getInstance(), selectedCalendar) { date ->
                    val newStartDate = date.time
                    // an end date before the new start date no longer applies
                    if (selectedEndDate is Long && newStartDate > selectedEndDate) {
                        // For example, with end 1000 and a new start of 2000, the end row is
                        // cleared first and then the start is set.
                        setEndDate(0L)
                    }
                    setStartDate(newStartDate)
                }
            }

            secondSelectView.bindClick {
                val startDate = fourthSelectView.selectValue
                val endDate = secondSelectView.selectValue
                val now = Calendar.getInstance()
                // Null when no start date is stored. Otherwise it is passed to the range picker as
                // its start bound.
                val starTime = startDate?.let { timestamp ->
                    timestamp as? Long
                }?.let {
                    Calendar.getInstance().apply { timeInMillis = it }
                }
                // The picker opens on the stored end date, or on now when none is set.
                endDate?.let { end ->
                    end as? Long
                }?.let {
                    now.timeInMillis = it
                }
                UiHelper.showDateRangePicker(context, dateFormat, starTime, Calendar.getInstance(), now) { date ->
                    setEndDate(date.time)
                }
            }

            fifthSelectView.bindClick { _ ->
                context.showCostTypePicker { item, _ ->
                    fifthSelectView.setText(item.text, (item.value as CostType?)?.id)
                }
            }

            thirdSelectView.bindClick {
                if (associateCustomerAppId.isNullOrEmpty()) {
                    UiHelper.showMessage("请先选择客户")
                } else {
                    val items = ArrayList<EquipmentBean>()
                    val selectedList = thirdSelectView.selectValue
                    // Copies the current selection so the picker receives its own list to
                    // preselect from.
                    if (selectedList != null && selectedList is List<*>) {
                        items.addAll(selectedList as List<EquipmentBean>)
                    }
                    context.showEquipmentPicker(false
                        , "请选择所属设备"
                        , associateCustomerAppId
                        , associateWorkOrderId
                        , items
                    ) { list ->
                        setEquipmentList(list)
                    }
                }
            }
        }
    }

    /**
     * Only the most recent listener stays on `firstTextView`. It receives this view, so the caller
     * can tell which row asked to be removed.
     */
    fun setOnDeleteClickListener(click: (ReimbursementCostView) -> Unit) {
        binding.firstTextView.setOnClickListener {
            click.invoke(this)
        }
    }

    fun getFileList(): MutableList<FileBean> {
        // Returns a new list, so changing it does not touch the file chooser.
        return binding.fileChoiceView.fileList.toMutableList()
    }

    fun setFileList(list: MutableList<FileBean>?) {
        binding.fileChoiceView.replaceFiles(list)
    }

    fun setCustomer(customers: List<CustomerSearchResult>?) {
        // The joining lambda also assigns `associateCustomerAppId` for each customer in order, so
        // the last one wins. For example, [A(a1), B(b1)] shows "A，B" and keeps "b1". A null list
        // leaves the id unchanged.
        binding.firstSelectView.setText(customers?.joinToString("，") {
            associateCustomerAppId = it.app_id
            return@joinToString it.name.orEmpty()
        } , customers)
    }

    fun setEquipmentList(equipmentList: List<EquipmentBean>?) {
        // Null and empty lists both clear the row through the one-argument `setText`.
        if (equipmentList.isNullOrEmpty()) {
            binding.thirdSelectView.setText(null)
        } else {
            binding.thirdSelectView.setText(equipmentList.joinToString("，") { it.name.orEmpty() }, equipmentList)
        }
    }

    fun setStartDate(startDate: Long) {
        // 0L is the unset value that `getStartDate` returns, so passing it clears the row. Any
        // other value is formatted with `dateFormat` and kept as raw milliseconds.
        if (startDate == 0L) {
            binding.fourthSelectView.setText(null)
        } else {
            binding.fourthSelectView.setText(UiHelper.formatDate(startDate, dateFormat), startDate)
        }
    }

    fun setEndDate(endDate: Long) {
        // Uses the same 0L convention as `setStartDate`. The start-date picker relies on it to
        // clear an end date that has become invalid.
        if (endDate == 0L) {
            binding.secondSelectView.setText(null)
        } else {
            binding.secondSelectView.setText(UiHelper.formatDate(endDate, dateFormat), endDate)
        }
    }

    fun setMoney(money: String?) {
        binding.firstInputText.setText(money)
    }

    fun getCustomer(): List<CustomerSearchResult> {
        // Yields an empty list when nothing is selected, and silently drops elements that are not
        // customers.
        return binding.firstSelectView.selectValue?.let {
            it as? List<*>
        }?.mapNotNull { item ->
            return@mapNotNull item as? CustomerSearchResult
        } ?: arrayListOf<CustomerSearchResult>()
    }

    fun getCostTypeText(): String? {
        return binding.fifthSelectView.text
    }

    fun getCostTypeId(): Any? {
        // Holds whatever the cost type picker stored, which is the id and not the display text.
        return binding.fifthSelectView.selectValue
    }

    fun getStartDate(): Long {
        // Gives 0L when unset or when the stored value is not a Long, which matches the setter's
        // convention.
        return binding.fourthSelectView.selectValue?.let {
            it as? Long
        } ?: 0L
    }

    fun getEndDate(): Long {
        return binding.secondSelectView.selectValue?.let {
            it as? Long
        } ?: 0L
    }

    fun getMoney(): String {
        return binding.firstInputText.getText()
    }

    fun getEquipmentList(): List<EquipmentBean>? {
        // Null when nothing is selected or the value is not a list. The elements are not checked
        // here.
        return binding.thirdSelectView.selectValue?.let {
            return@let it as? List<EquipmentBean>
        }
    }

    fun getRemark(): String? {
        return binding.secondInputText.getText()
    }

    fun setRemark(remark: String?) {
        return binding.secondInputText.setText(remark)
    }
}
