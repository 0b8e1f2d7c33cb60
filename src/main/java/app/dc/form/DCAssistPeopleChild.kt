/*
 * Wraps a SendWorkOrderAssistPeopleView as a form field, preloaded from the field's stored user
 * value. The selected people are read back either as a plain list through assistPeople2 or as one
 * condition by buildFormParams. Search and browse modes get an empty plain View, and edits in the
 * form view fire the inherited changeListener.
 */
package app.dc.form

import android.content.Context
import android.view.View
import app.dc.view.field.DCFieldView
import app.network.style.DcStyle
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.bean.addCond
import com.mitara.slms.bean.getAsPeopleBeans
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderAssistPeopleView

class DCAssistPeopleChild(
    private val context: Context,
    dcStyle: DcStyle,
    private val viewData: DCData,
) : DCFieldView(context, dcStyle, viewData) {

    val assistPeople2: List<PeopleBean>
        get() = when (val child = childView) {
            is SendWorkOrderAssistPeopleView -> child.assistPeople.orEmpty()
            else -> emptyList()
        }

    override fun buildFormParams(child: View): List<Cond> {
        return ArrayList<Cond>().apply {
            when (child) {
                is SendWorkOrderAssistPeopleView -> {
                    // With no selection, no condition is added. Three selected people yield a
                    // single Cond whose value is the list of their three uids.
                    if (!child.assistPeople.isNullOrEmpty()) {
                        val uids = child.assistPeople?.map {
                            it.uid
                        }
                        addCond(fieldName = viewData.fieldName, value = uids)
                    }
                }
            }
        }
    }

    override fun buildSearchChild(): View? {
        return View(context)
    }

    override fun buildBrowseChild(): View? {
        return View(context)
    }

    override fun buildFormChild(): View? {
        return SendWorkOrderAssistPeopleView(context).apply {
            setTitle(viewData.title)
            setOnChangeListener {
                changeListener()
            }
            // If userData or userValue is null, the view starts with no assist people.
            assistPeople = viewData.userData?.userValue?.let {
                return@let it.getAsPeopleBeans()
            }
        }
    }
}
