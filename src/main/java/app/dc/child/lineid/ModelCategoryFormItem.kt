/*
 * Renders a model-category field as browse text, or as a SelectView that opens
 * SelectModelCategoryPop, and converts the chosen categories into a submit condition. The class
 * and createSelectView are open, so subclasses can replace how the select view is built while
 * keeping the browse, form and search entry points. The popup result is stored as the view's
 * selectValue, and buildFormParams reads it back to emit INS over all ids or EQ on the first id.
 * The field also overrides isRequiredEmpty to report false in every case.
 */
package app.dc.child.lineid

import android.content.Context
import android.view.View
import com.mitara.base.ext.createBrowseView
import com.mitara.base.ext.joinMapped
import com.mitara.base.ext.createSelectView as newSelectView
import com.mitara.base.ext.showPopup
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import app.user.gender.CondOperator as CondOperatorGroup
import app.input.frame.FrameStyle
import com.mitara.slms.base.popup.select.BaseDrawerSelectPopupView
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.ModelCategory
import com.mitara.slms.bean.addCond
import com.mitara.slms.popup.modelCategory.SelectModelCategoryPop
import com.mitara.view.select.SelectView

/**
 * 产品型号类别表单项视图（DCFieldView 子类）
 *
 * 浏览态只展示类别名称；表单/筛选态创建 SelectView，点击时弹出 SelectModelCategoryPop 进行选择。
 *
 * 依赖说明：
 * - viewData.modelCategory：当前已选值 list
 * - SelectModelCategoryPop：类别选择弹窗
 */
open class ModelCategoryFormItem(
    private val context: Context, dcStyle: DcStyle, private val viewData: DCData
) : DCFieldView(context, dcStyle, viewData) {


    /**
     * 创建类别选择视图（SelectView + Popup）
     */
    open fun createSelectView(viewData: DCData, style: FrameStyle): SelectView {
        return newSelectView(context, viewData).apply {
            viewStyle = style
            val value = viewData.modelCategory?.list
            // When the list is null or empty, both the text and the value are set to null, so
            // selectValue starts out empty.
            if (value.isNullOrEmpty().not()) {
                // 初始显示：使用类别名称
                setText(value.joinMapped("；") { it.name }, value)
            } else {
                setText(null, null)
            }
            // 点击打开选择弹窗
            setOnClickListener {
                // Declared as the base drawer type, so only members of BaseDrawerSelectPopupView
                // are set here: title, default list and result listener.
                val popup: BaseDrawerSelectPopupView<ModelCategory> = SelectModelCategoryPop(context)
                popup.title = StringBuilder().append("请选择").append(viewData.title)
                    .toString()
                (selectValue as? List<ModelCategory>)?.let {
                    popup.defaultSelectedList = it
                }
                popup.setOnResultListener { result ->
                    if (result.isNotEmpty()) {
                        setText(result.joinMapped("；") { it.name }, result)
                    } else {
                        setText(null)
                    }
                    changeListener()
                }
                // Unlike the line-system field, no destroy-on-dismiss option is set before
                // showing.
                popup.showPopup()
            }
        }
    }


    /**
     * Always false, whatever is selected, so this field never reports an empty required value.
     */
    override val isRequiredEmpty: Boolean
        get() = false


    /**
     * BROWSE：浏览态仅展示名称文本
     */
    override fun buildBrowseChild(): View {
        // With a null list or null modelCategory, the nullable receiver goes straight to
        // joinMapped, and the browse row shows whatever it returns.
        val text = viewData.modelCategory?.list.joinMapped("；") { it.name }
        return context.createBrowseView(viewData.title, text)
    }

    /**
     * FORM_EDIT：先将 viewData.edit 置为 false，再创建 SelectView
     */
    override fun buildFormChild(): View {
        // This mutates the shared DCData before the view is built, so newSelectView and any later
        // reader of viewData see edit as false.
        viewData.edit = false
        return createSelectView(viewData, FrameStyle.LIEN)
    }


    /**
     * 构建表单提交参数
     *
     * 规则：
     * - 多选：INS 条件，值为全部 id
     * - 单选：EQ 条件，取第一项的 id
     */
    override fun buildFormParams(child: View): List<Cond> {
        val result = ArrayList<Cond>()
        // There is no separate null check here; a null or non-list selectValue makes the safe cast
        // null and leaves selectIds empty.
        if (child is SelectView) {
            val selectIds = ArrayList<Any?>()
            (child.selectValue as? List<ModelCategory>)?.forEach {
                selectIds.add(it.id)
            }
            // For example, categories with ids 4 and 9 give INS with [4, 9] when multiChoice is
            // true, otherwise EQ with 4.
            if (selectIds.isNotEmpty()) {
                result.addCond(
                    if (viewData.multiChoice) CondOperatorGroup.INS.value
                    else CondOperatorGroup.EQ.value,
                    viewData.fieldName,
                    if (!viewData.multiChoice) selectIds[0] else selectIds
                )
            }
        }
        return result
    }


    /**
     * SEARCH：筛选条件场景创建 SelectView
     */
    override fun buildSearchChild(): View {
        // Search mode uses the same builder with the FRAME style, so it also runs the preselection
        // and popup logic above.
        return createSelectView(viewData, FrameStyle.FRAME)
    }

}
