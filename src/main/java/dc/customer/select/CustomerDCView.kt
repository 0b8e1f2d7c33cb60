/*
 * Shows a customer selection in a DC form as a SelectView seeded from the customers in viewData.
 * Clicking it, when isClickSelect allows, opens a picker; the picker's result replaces the view's
 * text and selection and then calls changeListener. getSelectedIds reads the same selectValue list
 * back through childView, so that list is the state the methods share.
 */
package dc.customer.select

import android.content.Context
import app.input.frame.FrameStyle
import app.network.style.DcStyle
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.mergeValue
import com.mitara.base.ext.showSelectCustomerPop as showMultiChoiceDialog
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.child.DCCustomer
import com.mitara.view.select.SelectView

/**
 * isClickSelect is checked on every click, so the host can allow or block selection after the view
 * is built.
 */
class CustomerDCView(
    private val context: Context,
    dcStyle: DcStyle,
    private val viewData: DCData,
    private val isClickSelect: () -> Boolean
) : DCCustomer(context, dcStyle, viewData) {

    override fun buildCustomerView(viewData: DCData, style: FrameStyle): SelectView {
        val selectView = context.createSelectView(viewData)
        selectView.viewStyle = style
        // Preset customers are copied into CustomerSearchResult, with appId moved into app_id; a
        // null customerData or customerValue leaves the list empty.
        val extraCustomerList = mutableListOf<CustomerSearchResult>().apply {
            viewData.customerData?.customerValue?.let { customerList ->
                customerList.forEach { customer ->
                    add(
                        CustomerSearchResult(
                            name = customer.name,
                            id = customer.id,
                            app_id = customer.appId
                        )
                    )
                }
            }
        }
        // With presets, the text is their names merged with the full-width semicolon separator,
        // and the list itself becomes selectValue.
        if (extraCustomerList.isNotEmpty()) {
            selectView.setText(
                extraCustomerList.mergeValue(
                    separator = "；",
                    value = { it.name }
                ), extraCustomerList
            )
        } else {
            selectView.setText(value = null, selectValue = null)
        }
        selectView.setOnClickListener {
            if (isClickSelect()) {
                // The current selection is copied into new objects so the picker gets its own
                // list; a null or non-list selectValue starts it empty.
                val originList = mutableListOf<CustomerSearchResult>()
                (selectView.selectValue as? List<CustomerSearchResult>)?.let { value ->
                    value.forEach { customer ->
                        originList.add(
                            CustomerSearchResult(
                                name = customer.name,
                                id = customer.id,
                                app_id = customer.app_id
                            )
                        )
                    }
                }
                selectView.context.showMultiChoiceDialog(
                    !viewData.multiChoice, viewData.title, originList
                ) { customerList ->
                    if (customerList.isNotEmpty()) {
                        selectView.setText(
                            customerList.mergeValue(
                                separator = "；",
                                value = { it.name }
                            ), customerList
                        )
                    } else {
                        selectView.setText(value = null)
                    }
                    // changeListener runs after every picker result, including an empty one.
                    changeListener()
                }
            }
        }
        return selectView
    }

    /**
     * Takes ids from the selected customers in order: app_id when type is "customerAppId",
     * otherwise id, with nulls turned into empty strings. For example, app_ids X and null give X
     * and "".
     */
    fun getSelectedIds(): MutableList<String> {
        val childView = childView
        val idList = mutableListOf<String>()
        if (childView is SelectView) {
            (childView.selectValue as? List<CustomerSearchResult>)?.let { value ->
                value.forEach { customer ->
                    when (viewData.type) {
                        "customerAppId" -> idList.add(customer.app_id.orEmpty())
                        else -> idList.add(customer.id.orEmpty())
                    }
                }
            }
        }
        // The list is empty when childView is not a SelectView or nothing is selected.
        return idList
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
