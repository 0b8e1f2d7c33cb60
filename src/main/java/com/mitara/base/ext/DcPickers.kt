package com.mitara.base.ext

import android.content.Context
import android.widget.TextView
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.ModelBean
import com.mitara.slms.popup.customer.SelectCustomerPop
import com.mitara.slms.popup.model.SelectModelPop
import com.mitara.slms.view.people.ChoicePeopleView
import com.mitara.view.input.InputText

/** The dynamic-form fields' drawer pickers, each under the names its callers use. */

/**
 * The model picker drawer (SelectModelPop): single or multiple choice, its title, the models
 * already picked; onResult gets the models confirmed.
 */
fun Context.showSelectModelPop(
    singleChoice: Boolean,
    title: String?,
    selectedItems: List<ModelBean>?,
    onResult: (List<ModelBean>) -> Unit,
): SelectModelPop = SelectModelPop(this).also {
    it.singleChoice = singleChoice
    if (title != null) it.title = title
    it.defaultSelectedList = selectedItems
    it.setOnResultListener(onResult)
}.showPopup()

/** A form field's people chooser: its title; one person when the field is single choice; adding and removing only when editable. */
fun Context.createChoicePeopleView(viewData: DCData): ChoicePeopleView = ChoicePeopleView(this).apply {
    setTitle(viewData.title)
    if (!viewData.multiChoice) maxCount = 1
    hasAdd = viewData.edit
    hasDelete = viewData.edit
}

/**
 * The customer picker drawer (SelectCustomerPop): single or multiple choice, its title, the
 * customers already picked; onResult gets the customers confirmed.
 */
fun Context.showSelectCustomerPop(
    singleChoice: Boolean,
    title: String?,
    selectedItems: List<CustomerSearchResult>?,
    onResult: (List<CustomerSearchResult>) -> Unit,
): SelectCustomerPop = SelectCustomerPop(this).also {
    it.singleChoice = singleChoice
    if (title != null) it.title = title
    it.defaultSelectedList = selectedItems
    it.setOnResultListener(onResult)
}.showPopup()

@JvmName("createInputTextOf")
fun Context.createInputText(viewData: DCData): InputText = createInputText(this, viewData)

/** The customer picker in the form some screens call: single choice first; handler gets the customers confirmed. */
fun Context.showCustomerPicker(
    singleChoice: Boolean,
    title: String? = null,
    selected: List<CustomerSearchResult>? = null,
    handler: (MutableList<CustomerSearchResult>) -> Unit,
) = showSelectCustomerPop(singleChoice, title, selected) { handler(it.toMutableList()) }
