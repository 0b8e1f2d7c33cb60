/*
 * Renders a data-form field for choosing line-id records in form, search and browse modes. Form
 * and search modes share createSelectView. It seeds a SelectView from viewData.lineIdData, opens a
 * SelectLineIdPopup on click and writes the popup result back as both the text and the selected
 * value. That selected value, a list of LineIdBean, is what getSelectedIds and buildFormParams
 * later read to build ids and query conditions. Both clearing and choosing call changeListener
 * before the caller-supplied callback. Browse mode instead shows read-only name(code) labels.
 */
package app.dc.child.lineid

import android.content.Context
import android.view.View
import com.mitara.base.ext.createSelectView as inject
import com.mitara.base.ext.createBrowseView as newBrowseView
import com.mitara.base.ext.showPopup
import app.dc.view.field.DCFieldView
import app.input.frame.FrameStyle
import app.network.style.DcStyle
import app.user.gender.CondOperator as CondOperatorGroup
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.LineIdBean
import com.mitara.slms.bean.addCond
import com.mitara.slms.popup.lineId.SelectLineIdPopup
import com.mitara.view.select.SelectView

class LineIdDCChild(
    val context: Context,
    val dcStyle: DcStyle,
    val viewData: DCData,
    val clickClearListener: () -> Unit,
    val getCustomerId: () -> String?,
    val selectListener: (List<LineIdBean>) -> Unit
) : DCFieldView(context, dcStyle, viewData) {
    /**
     * Builds the picker shared by form and search modes; a null frameStyle falls back to LIEN.
     */
    fun createSelectView(data: DCData, frameStyle: FrameStyle?): SelectView {
        val selectView  = context.inject(data)
        selectView.viewStyle = frameStyle ?: FrameStyle.LIEN
        val lineIdData = data.lineIdData
        var modelList = lineIdData?.dataValue
        if(modelList?.isNotEmpty()==true){
            // Shows the names joined by a full-width semicolon, so lines A and B read "A；B", and
            // keeps the beans as the selected value.
            selectView.setText(modelList.joinToString("；", transform = LineIdNameMapper), modelList)
        }
        else{
            selectView.setText(null, null)
        }
        selectView.bindClearClick {
            changeListener.invoke()
            clickClearListener.invoke()
        }
        selectView.bindClick {
            // The current selection preselects the popup; a value that is not a list leaves this
            // null.
            val provider = selectView.selectValue?.run { this as? List<LineIdBean> }
            val selectLineIdPopup = SelectLineIdPopup(selectView.context)
            selectLineIdPopup.title = "请选择${data.title}"
            selectLineIdPopup.tenantId = getCustomerId.invoke()
            // Outside the form, the popup may be used without a selected customer
            selectLineIdPopup.emptyCustomerSelect = dcStyle!= DcStyle.FORM
            // Single choice unless multiChoice is exactly true, so a null flag also means single.
            selectLineIdPopup.singleChoice = data.multiChoice != true
            selectLineIdPopup.defaultSelectedList = provider
            selectLineIdPopup.setOnResultListener {
                // An empty result clears the text, yet both listeners still run with the empty
                // list.
                if (it.isNotEmpty()) {
                    selectView.setText(it.joinToString("；", transform = LineIdNameMapper), it)
                } else {
                    selectView.setText(null)
                }
                changeListener.invoke()
                selectListener.invoke(it)
            }
            selectLineIdPopup.showPopup(builder = SetFlagAction)
        }
        return selectView
    }
    /**
     * Collects ids from the current child's selection and skips beans without an id; the list is
     * empty when nothing is selected or the child is not a SelectView.
     */
    fun getSelectedIds(): List<String> {
        val temps = arrayListOf<String>()
        (childView as? SelectView)?.run {
            if(this.selectValue != null) {
                (this.selectValue as? List<LineIdBean>)?.run {
                    this.forEach { it.id?.let(temps::add) }
                }
            }
        }
        return temps
    }

    override fun buildBrowseChild(): View {
        val dataValue = viewData.lineIdData?.dataValue
        var text:String? = null
        viewData.lineIdData?.run {
            if(this!=null&&dataValue!=null) {
                // Browse text joins name(code) labels with a full-width comma; text stays null
                // when there is no line data.
                text = dataValue.joinToString("，", transform = LineIdLabelFormatter)
            }
        }
        return context.newBrowseView(viewData.title,text)
    }

    override fun buildFormChild(): View? {
        return createSelectView(viewData, FrameStyle.LIEN)
    }

    // Multi-choice filters by the whole id list, single choice by the first id
    override fun buildFormParams(child: View): List<Cond> {
        val childSqlParams = arrayListOf<Cond>()
        (child as? SelectView)?.run {
            if(this.selectValue != null) {
                val ids = arrayListOf<String>()
                (this.selectValue as? List<LineIdBean>)?.run {
                    this.forEach { it.id?.let(ids::add) }
                }
                // No condition is added for an empty selection; ids [a, b] give INS with both ids
                // under multiChoice, otherwise EQ with only a.
                if(ids.isNotEmpty()) {
                    childSqlParams.addCond(
                        if (viewData.multiChoice == true) CondOperatorGroup.INS.value else CondOperatorGroup.EQ.value,
                        viewData.fieldName,
                        if (viewData.multiChoice != true) ids.get(0) else ids
                    )
                }
            }
        }
        return childSqlParams
    }

    override fun buildSearchChild(): View? {
        return createSelectView(viewData, FrameStyle.FRAME)
    }
}
