/*
 * Base for one data-driven field that builds a child view and reads condition values back from it,
 * choosing form, search or browse behaviour from the DcStyle given at construction. buildChild
 * must run first, because it stores the child that childParams, isRequiredEmpty and showWarning
 * all read. Subclasses supply the builders. Search params fall back to form params, and browse
 * params default to none.
 */
package app.dc.view.field

import android.content.Context
import android.view.View
import com.mitara.base.ext.toast
import app.image2.show
import app.network.style.DcStyle
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.view.choice.ChoiceView
import com.mitara.slms.view.file.FileChoiceView
import com.mitara.slms.view.people.ChoicePeopleView
import com.mitara.view.input.InputText
import com.mitara.view.select.SelectView

abstract class DCFieldView(
    private val context: Context,
    private val dcStyle: DcStyle,
    private val viewData: DCData
) {
    var childView: View? = null //当前控件
    /**
     * Starts as a no-op until setOnChangeListener replaces it.
     */
    var changeListener: () -> Unit = {}

    fun getDCContext(): Context = context

    fun getDCStyle(): DcStyle = dcStyle

    fun getDCViewData(): DCData = viewData

    /*--------form child view builder--------*/
    abstract fun buildFormChild(): View?

    abstract fun buildFormParams(child: View): List<Cond>

    /*--------search item--------*/
    abstract fun buildSearchChild(): View?

    open fun buildSearchParams(child: View): List<Cond> {
        return buildFormParams(child)
    }

    /*--------browse item--------*/
    abstract fun buildBrowseChild(): View?

    open fun buildBrowseParams(child: View): List<Cond> {
        return emptyList()
    }

    open fun setOnChangeListener(listener: () -> Unit) {
        this.changeListener = listener
    }

    open val childParams: List<Cond>
        get() {
            // This is null until buildChild has stored a non-null child, so before that, or when
            // the builder returned null, the result is an empty list.
            return childView?.let {
                when (dcStyle) {
                    DcStyle.FORM -> buildFormParams(it)
                    DcStyle.SEARCH -> buildSearchParams(it)
                    DcStyle.BROWSE -> buildBrowseParams(it)
                }
            } ?: emptyList()
        }

    open fun buildChild(): View {
        childView = when (dcStyle) {
            DcStyle.FORM -> buildFormChild()
            DcStyle.SEARCH -> buildSearchChild()
            DcStyle.BROWSE -> buildBrowseChild()
        }
        // The placeholder is returned but not stored, so childView stays null and the field then
        // reports no params and never counts as required-empty.
        return childView ?: View(context)
    }

    open val isRequiredEmpty: Boolean
        get() {
            // Hidden and unbuilt fields are exempt, since a null childView makes the visibility
            // check fail.
            if (childView?.visibility == View.VISIBLE && viewData.required && childParams.isEmpty()) {
                return true;
            }
            return false
        }

    /**
     * Each branch uses warning when it is non-empty; otherwise it joins prefix, a prompt verb
     * matching the widget kind, the field title and suffix. With null prefix and suffix and the
     * title Name, an InputText gets 请输入Name.
     */
    open fun showWarning(showToast: Boolean, warning: String?, prefix: String?, suffix: String?) {
        val view = childView
        if (view is InputText) {
            val warningTxt = warning.takeIf { !it.isNullOrEmpty() }
                ?: "${prefix ?: ""}请输入${viewData.title}${suffix ?: ""}"
            view.showWarning(warningTxt, showToast)
        } else if (view is SelectView) {
            val warningTxt = warning.takeIf { !it.isNullOrEmpty() }
                ?: "${prefix ?: ""}请选择${viewData.title}${suffix ?: ""}"
            view.showWarning(warningTxt, showToast)
        } else if (view is ChoiceView) {
            val warningTxt = warning.takeIf { !it.isNullOrEmpty() }
                ?: "${prefix ?: ""}请选择${viewData.title}${suffix ?: ""}"
            val currentColor = view.getCurrentColorSize()
            val isBottomLineVisible = view.bottomLineVisible
            view.viewChoiceBinding.tvWarning.text = warningTxt
            view.viewChoiceBinding.tvWarning.show(true)
            view.viewChoiceBinding.vBottomLien.setBackgroundColor(currentColor.warningColor)
            // The bottom line is forced visible only when it was hidden, but its colour switches
            // to the warning colour either way.
            if (!isBottomLineVisible) {
                view.viewChoiceBinding.vBottomLien.show(true)
            }
            // These three widgets are updated directly through their bindings, so the toast is
            // raised here on showToast instead of being passed to the widget.
            if (showToast) {
                warningTxt.toast()
            }
        } else if (view is FileChoiceView) {
            val warningTxt = warning.takeIf { !it.isNullOrEmpty() }
                ?: "${prefix ?: ""}请上传${viewData.title}${suffix ?: ""}"
            val currentColor = view.currentStyle
            view.binding.tvWarning.text = warningTxt
            view.binding.tvWarning.visibility = View.VISIBLE
            view.binding.vBottomLien.visibility = View.VISIBLE
            view.binding.vBottomLien.setBackgroundColor(currentColor.warningColor)
            if (showToast) {
                warningTxt.toast()
            }
        } else if (view is ChoicePeopleView) {
            val warningTxt = warning.takeIf { !it.isNullOrEmpty() }
                ?: "${prefix ?: ""}请选择${viewData.title}${suffix ?: ""}"
            val currentColor = view.currentStyle
            view.viewBinding.tvWarning.text = warningTxt
            view.viewBinding.tvWarning.show(true)
            view.viewBinding.vBottomLien.show(true)
            view.viewBinding.vBottomLien.setBackgroundColor(currentColor.warningColor)
            if (showToast) {
                warningTxt.toast()
            }
        } else {
            // Any other widget gets no inline warning, and the message is always toasted, ignoring
            // showToast.
            val warningTxt = warning.takeIf { !it.isNullOrEmpty() }
                ?: "${prefix ?: ""}${viewData.title}不能为空${suffix ?: ""}"
            warningTxt.toast()
        }
    }
}
