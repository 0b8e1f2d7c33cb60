/*
 * Builds a customer-picker field for a filter form and turns the chosen customers into query
 * conditions. The frame and link variants both come from createSelectView. It seeds a SelectView
 * from viewData.customerData and opens a selection dialog on each tap. The dialog's result is
 * written back as the view's select value. The summary variant only joins customer names.
 * collectConditions reads that same select value list back to build a condition on the field's
 * name.
 */
package app.customer.select

import android.content.Context
import android.view.View
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.view.select.SelectView
import core.lib.widget.style.ViewStyle
import core.lib.app.dc.builder.DcStyle
import core.lib.app.dc.builder.base.BaseDcView
import app.user.gender.CondOperator
import com.mitara.base.ext.CommonUtils as ViewFactory

class CustomerSelectBuilder : BaseDcView {
    val context: Context
    val viewData: DCData
    var selectListener: ((List<CustomerSearchResult>) -> Unit)?
    constructor(context: Context, dcStyle: DcStyle, viewData: DCData, listener: ((List<CustomerSearchResult>) -> Unit)? = null) : super(context, dcStyle, viewData)  {
        this.context = context
        this.viewData = viewData
        this.selectListener = listener
    }

    /**
     * Copies each initial customer into a CustomerSearchResult, mapping appId to app_id. Names are
     * joined with a full-width semicolon, so customers A and B display as "A；B".
     */
    fun createSelectView(viewData: DCData, style: ViewStyle): SelectView {
        val selectView = ViewFactory.createSelect(this.context, viewData)
        selectView.setViewStyle(style)
        val currentList: MutableList<CustomerSearchResult> = ArrayList<CustomerSearchResult>()
        val customerValue = viewData.customerData?.customerValue
        if (customerValue != null) {
            for (item in customerValue) {
                currentList.add(CustomerSearchResult(name = item.name, id = item.id, app_id = item.appId))
            }
        }
        // With no initial customers, both text and value are set to null rather than an empty
        // list, so collectConditions finds no List and adds nothing.
        if (!currentList.isEmpty()) {
            selectView.setSelectItems(ViewFactory.joinNames(currentList, "；") { it.name }, currentList)
        } else {
            selectView.setSelectItems(null, null)
        }
        selectView.setOnSelectListener { v: View ->
            // Copy the current selection so the dialog opens with it preselected
            val selectList = ArrayList<CustomerSearchResult>()
            val selectValue = selectView.selectValue
            if (selectValue is List<*>) {
                val currentList = selectValue as List<CustomerSearchResult>
                for (item in currentList) {
                    val id = item.id
                    val appId = item.app_id
                    val name = item.name
                    selectList.add(CustomerSearchResult(name = name, id = id, app_id = appId))
                }
            }
            // The second argument is the inverse of multiChoice. Whatever list the dialog returns
            // replaces the previous selection, and an empty list clears it back to null.
            ViewFactory.showSelectDialog(
                selectView.context,
                !viewData.multiChoice,
                viewData.title,
                selectList,
            ) { customerList ->
                if (customerList.isEmpty()) {
                    selectView.setSelectItems(null, null)
                } else {
                    selectView.setSelectItems(ViewFactory.joinNames(customerList, "；") { it.name }, customerList)
                }
            }
        }
        return selectView
    }

    override fun createFrameView(): View {
        return this.createSelectView(viewData, ViewStyle.FRAME)
    }

    /**
     * Built from viewData.customerData rather than from any SelectView's current value.
     */
    override fun createSummaryView(): View {
        val customerData = viewData.customerData
        val value = ViewFactory.joinNames(customerData?.customerValue, "；") { it.name }
        return ViewFactory.createSummary(
            this.context,
            viewData.title,
            value
        )
    }

    override fun createLinkView(): View {
        return this.createSelectView(viewData, ViewStyle.LIEN)
    }

    /**
     * Only SelectView children contribute, and addCond is called at most once, or not at all when
     * nothing is selected. For example, with multiChoice and ids 3 and 7 the key is INS with [3,
     * 7]. In single-choice mode it is EQ with only the first id.
     */
    override fun collectConditions(child: View): List<Cond> {
        val dataList = ArrayList<Cond>()
        if (child is SelectView) {
            val selectView = child
            val selectList: MutableList<Any?> = ArrayList<Any?>()
            val customerValue = selectView.selectValue
            if (customerValue is List<*>) {
                val customerList = customerValue as List<CustomerSearchResult>
                for (itemObj in customerList) {
                    val itemType = viewData.type
                    // Fields of type "customerAppId" filter by app id instead of customer id
                    if (itemType == "customerAppId") {
                        selectList.add(itemObj.app_id)
                    } else {
                        selectList.add(itemObj.id)
                    }
                }
            }
            if (!selectList.isEmpty()) {
                val key = if (viewData.multiChoice) CondOperator.INS.get() else CondOperator.EQ.get()
                val fieldName = viewData.fieldName
                val value: Any? = if (viewData.multiChoice) selectList else selectList[0]
                dataList.addCond(key, fieldName, value)
            }
        }
        return dataList
    }
}
