/*
 * Turns a customer field of a form definition into three views: a read-only label, a form picker
 * and a search picker. The pickers are SelectViews prefilled from the customer data already held
 * in viewData. A click reopens a customer drawer seeded with the current selection. Each pick
 * updates the view's text and selection, then notifies the optional selectResult callback and the
 * change listener, in that order. buildFormParams later reads the selection back from the same
 * view and turns it into one query condition keyed by viewData.fieldName.
 */
package com.mitara.slms.ui.dc.child

import android.content.Context
import android.view.View
import com.mitara.base.ext.createBrowseView
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.joinToText as joinToString
import com.mitara.base.ext.showSelectCustomerPop as showDrawer
import app.user.gender.CondOperator
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import app.input.frame.FrameStyle
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.view.select.SelectView

/**
 * selectResult is a var and may stay null; when it is set, it receives every list the drawer
 * returns, including an empty one.
 */
open class DCCustomer(
    private val context: Context,
    private val dcStyle: DcStyle,
    private val viewData: DCData,
    private var selectResult: ((result: List<CustomerSearchResult>) -> Unit)? = null
) : DCFieldView(context, dcStyle, viewData) {

    companion object {
        /**
         * buildFormParams matches viewData.type against these constants; TYPE_APP_ID sends app_id,
         * and every other type, TYPE_ID included, sends id.
         */
        const val TYPE_APP_ID = "customerAppId"
        const val TYPE_ID = "customerId"
    }

    override fun buildBrowseChild(): View {
        return context.createBrowseView(
            viewData.title,
            viewData.customerData?.customerValue.joinToString("；") {
                it.name
            }
        )
    }

    open fun buildCustomerView(viewData: DCData, style: FrameStyle): SelectView {
        return createSelectView(context, viewData).apply {
            this.viewStyle = style
            val data = arrayListOf<CustomerSearchResult>()
            // Stored customer entries carry appId, which is copied into the app_id field that
            // buildFormParams reads later.
            viewData.customerData?.customerValue?.run {
                for (item in this) {
                    data.add(
                        CustomerSearchResult(
                            id = item.id,
                            app_id = item.appId,
                            name = item.name
                        )
                    )
                }
            }
            if (data.isNotEmpty()) {
                setText(
                    data.joinToString("；") { it.name },
                    data
                )
            } else {
                setText(null, null)
            }
            bindClick {
                // The drawer gets freshly built copies of the current selection rather than the
                // list held by the view.
                val defData = arrayListOf<CustomerSearchResult>()
                (this.selectValue as? List<CustomerSearchResult>)?.run {
                    for (item in this) {
                        defData.add(
                            CustomerSearchResult(
                                id = item.id,
                                app_id = item.app_id,
                                name = item.name
                            )
                        )
                    }
                }
                // The first argument is the single-choice flag, so it is the negation of
                // multiChoice.
                this.context.showDrawer(
                    !viewData.multiChoice,
                    viewData.title,
                    defData,
                ) { result: List<CustomerSearchResult> ->
                    if (result.isNotEmpty()) {
                        this.setText(
                            result.joinToString("；") { it.name },
                            result
                        )
                    } else {
                        this.setText(null)
                    }
                    // The external callback runs after setText, so it sees the new selection
                    // already on the view, and it runs before changeListener.
                    selectResult?.invoke(result)
                    changeListener.invoke()
                }
            }
        }
    }

    override fun buildFormChild(): View? {
        return buildCustomerView(viewData, FrameStyle.LIEN)
    }

    override fun buildFormParams(view: View): List<Cond> {
        return arrayListOf<Cond>().apply {
            if (view is SelectView) {
                val values = arrayListOf<String?>()
                (view.selectValue as? List<CustomerSearchResult>)?.run {
                    for (item in this) {
                        values.add(
                            when (viewData.type) {
                                TYPE_APP_ID -> {
                                    item.app_id
                                }
                                else -> {
                                    item.id
                                }
                            }
                        )
                    }
                }
                // An empty selection adds no condition, so the returned list is empty. With
                // multiChoice, ids "7" and "9" give an INS condition carrying both; without it,
                // only the first value is sent with EQ.
                if (values.isNotEmpty()) {
                    addCond(
                        if (viewData.multiChoice) {
                            CondOperator.INS.value
                        } else {
                            CondOperator.EQ.value
                        },
                        viewData.fieldName,
                        if (viewData.multiChoice) {
                            values
                        } else {
                            values[0]
                        }
                    )
                }
            }
        }
    }

    override fun buildSearchChild(): View {
        return buildCustomerView(viewData, FrameStyle.FRAME)
    }

    /**
     * Returns an empty list when the view is not a SelectView or nothing is selected.
     */
    fun getCustomers(child: View): List<CustomerSearchResult> {
        return (child as? SelectView)?.selectValue?.let {
            (it as? List<CustomerSearchResult>)
        } ?: emptyList()
    }

}
