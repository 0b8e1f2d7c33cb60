/*
 * Wraps a SendWorkOrderHostPeopleView as a form field, preloaded from the stored user value. The
 * selected hosts are read back as a list through hostPeople2 or as conditions by buildFormParams.
 * The view's switch events go straight to the caller's switchListener, and changeListener is not
 * wired to the view here.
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
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderHostPeopleView

class DCHostPeopleChild(
    private val context: Context,
    dcStyle: DcStyle,
    private val viewData: DCData,
    private val switchListener: (Boolean) -> Unit,
) : DCFieldView(context, dcStyle, viewData) {

    val hostPeople2: List<PeopleBean>
        get() = when (val child = childView) {
            is SendWorkOrderHostPeopleView -> child.hostPeople.orEmpty()
            else -> emptyList()
        }

    override fun buildFormParams(child: View): List<Cond> {
        return ArrayList<Cond>().apply {
            when (child) {
                is SendWorkOrderHostPeopleView -> {
                    if (!child.hostPeople.isNullOrEmpty()) {
                        // Each host adds its own Cond under the same fieldName. Two hosts give two
                        // Conds with one uid each, not one Cond holding a list.
                        child.hostPeople?.forEach {
                            addCond(fieldName = viewData.fieldName, value = it.uid)
                        }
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
        return SendWorkOrderHostPeopleView(context).apply {
            setTitle(viewData.title)
            onSwitchListener = switchListener
            // If userData or userValue is null, the view starts with no hosts.
            hostPeople = viewData.userData?.userValue?.let {
                return@let it.getAsPeopleBeans()
            }
        }
    }
}
