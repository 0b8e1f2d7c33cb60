/*
 * Shows a customer picker as a filter item and turns the chosen customers into query conditions.
 * The picker is either a read-only summary or a SelectView in lien or frame style. The SelectView
 * starts with the customers in viewData's customerValue. Clicking it opens a select dialog loaded
 * with copies of the current selection, and the results go to SelectResultCallback. getConditions
 * later reads selectValue back from that view to build an INS or EQ condition on fieldName.
 */
package customersearch

import android.content.Context
import android.view.View
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.view.select.SelectView
import app.core.main.form.base.DCStyle
import app.core.main.form.base.item.FilterItemBase
import app.user.gender.CondOperator.EQ
import app.user.gender.CondOperator.INS
import app.core.widget.style.SearchStyle
import com.mitara.base.ext.CommonUtils as ViewFactory

class CustomerSelectFilter(val context: Context, dcStyle: DCStyle, val viewData: DCData, var selectCallback: ((List<CustomerSearchResult>) -> Unit)? = null) : FilterItemBase(context, dcStyle, viewData) {

    /**
     * Builds a SelectView preset with the customers stored in [viewData].
     */
    fun buildSelectView(viewData: DCData, searchStyle: SearchStyle): SelectView {
        val selectView = ViewFactory.createSelectView(context, viewData)
        selectView.setViewStyle(searchStyle)
        val selectData = ArrayList<CustomerSearchResult>()
        // Each stored customer is copied into a CustomerSearchResult, with appId mapped to app_id.
        viewData.customerData?.customerValue?.forEach { cb ->
            val searchResult = CustomerSearchResult(name = cb.name, id = cb.id, app_id = cb.appId)
            selectData.add(searchResult)
        }
        if (selectData.isNotEmpty()) {
            val viewText = ViewFactory.joinToText(selectData, "；") { it.name }
            selectView.setSelectData(viewText, selectData)
        } else {
            selectView.setSelectData(null, null)

        }
        selectView.setOnSelectClick {
            // The dialog starts from the view's current selection
            val selected = ArrayList<CustomerSearchResult>()
            (selectView.selectValue as? List<CustomerSearchResult>)?.forEach { cb ->
                val searchResult = CustomerSearchResult(name = cb.name, id = cb.id, app_id = cb.app_id)
                selected.add(searchResult)
            }
            // The selected list is built from new objects, so the dialog gets a list separate from
            // selectView.selectValue.
            ViewFactory.showSelectDialog(selectView.context, !viewData.multiChoice, viewData.title, selected, SelectResultCallback(this))
        }
        return selectView
    }

    override fun createSummaryView(): View {
        // The summary text joins the stored customer names with a full-width semicolon.
        val labelText = ViewFactory.joinToText(viewData.customerData?.customerValue, "；") { it.name }
        return ViewFactory.createInfoView(context, viewData.title, labelText)
    }

    override fun createLienView(): View {
        return buildSelectView(viewData, SearchStyle.LIEN)
    }

    /**
     * Filters by app_id when the type is "customerAppId", otherwise by id.
     */
    override fun getConditions(child: View): List<Cond> {
        val conditions = ArrayList<Cond>()
        // A child that is not a SelectView yields an empty condition list.
        val selectView = child as? SelectView ?: return conditions
        val conditionValues = ArrayList<Any?>()
        (selectView.selectValue as? List<CustomerSearchResult>)?.forEach { cb ->
            if (viewData.type == "customerAppId") {
                conditionValues.add(cb.app_id)
            } else {
                conditionValues.add(cb.id)
            }
        }
        if (conditionValues.isNotEmpty()) {
            // Multi-choice uses INS with every value, while single-choice uses EQ with only the
            // first value. For example, ids 5 and 7 give INS [5, 7] or EQ 5. With nothing
            // selected, no condition is added.
            conditions.addCond(if (viewData.multiChoice) INS.symbol else EQ.symbol, viewData.fieldName, if (viewData.multiChoice) conditionValues else conditionValues[0])
        }
        return conditions
    }

    override fun createFrameView(): View {
        return buildSelectView(viewData, SearchStyle.FRAME)
    }
}
