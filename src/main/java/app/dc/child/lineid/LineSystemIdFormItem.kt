/*
 * Renders a line-system-number field in three modes: a read-only text row in browse mode, and a
 * tappable SelectView in form and search modes that differ only in frame style. Tapping the view
 * opens SelectLineSystemIdPopup, seeded with the current selection and the externally set lineId.
 * The popup's result is written back into the view's text and selectValue. On submit,
 * buildFormParams turns that selectValue into at most one Cond, using the DCData multiChoice flag
 * to pick between a list of ids and a single id.
 */
package app.dc.child.lineid

import android.content.Context
import android.view.View
import com.mitara.base.ext.createBrowseView
import com.mitara.base.ext.string as getStringRes
import com.mitara.base.ext.joinMapped
import kotlin.lazy as lazyInit
import com.mitara.base.ext.createSelectView as newSelectView
import com.mitara.base.ext.showPopup
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import app.user.gender.CondOperator as CondOperatorGroup
import app.input.frame.FrameStyle
import com.mitara.slms.R
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.LineSystemIdBean
import com.mitara.slms.bean.addCond
import com.mitara.slms.popup.lineSystemId.SelectLineSystemIdPopup
import com.mitara.view.select.SelectView

/**
 * 生产线系统号表单项视图（DCFieldView 子类）
 *
 * 浏览态只展示已选系统名称；表单/筛选态创建 SelectView，点击时弹出 SelectLineSystemIdPopup 进行选择。
 *
 * 依赖说明：
 * - viewData.lineSystemIdData：已选值 dataValue
 * - viewData.multiChoice：是否多选
 * - lineId：透传给 SelectLineSystemIdPopup
 */
class LineSystemIdFormItem(
    private val context: Context, dcStyle: DcStyle, private val viewData: DCData
) : DCFieldView(context, dcStyle, viewData) {
    // 由外部设置，打开弹窗时透传
    var lineId: String? = null


    /**
     * 创建生产线系统号选择视图（SelectView + Popup）
     *
     * - 设置已选文本显示
     * - 值变化时通知 changeListener
     * - 点击时弹出 SelectLineSystemIdPopup，并回填结果
     */
    fun createSelectView(viewData: DCData, style: FrameStyle): SelectView {
        // Shared by the form and search builders, so the seeding, clear and click behaviour is
        // identical in both modes and only the frame style passed in differs.
        return newSelectView(context, viewData).apply {
            viewStyle = style
            // 取出已选数据（支持多选）
            val value = viewData.lineSystemIdData?.dataValue ?: emptyList()
            // The display text and the bean list are stored together, so later reads of
            // selectValue return the beans themselves rather than the joined names.
            if (value.isNotEmpty()) {
                setText(
                    value.joinMapped("；") { it.systemName }, value
                )
            } else {
                setText(null, null)
            }

            // 值变化回调：通知表单刷新
            bindClearClick {
                changeListener()
            }

            // 打开选择弹窗
            setOnClickListener {
                // The unchecked cast yields null whenever selectValue is not a list, and the popup
                // then opens with nothing preselected.
                val default = selectValue as? List<LineSystemIdBean>
                val popup = SelectLineSystemIdPopup(context)
                // lineId is read at click time rather than at construction, so a value assigned
                // after the view is built still reaches the popup.
                popup.lineId = this@LineSystemIdFormItem.lineId
                popup.title = StringBuffer().append("请选择")
                    .append(viewData.title).toString()
                // The popup's flag is the inverse of multiChoice: a field with multiChoice false
                // opens in single-choice mode.
                popup.singleChoice = viewData.multiChoice.not()
                // 透传默认选中项（用于回显）
                popup.defaultSelectedList = default
                // An empty result clears the view, and changeListener fires in both branches.
                popup.setOnResultListener { result ->
                    if (result.isNotEmpty()) {
                        // 弹窗确认后，更新当前 SelectView 的展示文本 + 已选值
                        setText(
                            result.joinMapped("；") { it.systemName }, result
                        )
                    } else {
                        setText(null)
                    }
                    changeListener()
                }
                // A new popup is created on every click and destroyed on dismiss, so no popup
                // state carries over between openings.
                popup.showPopup { p -> p.popupInfo.isDestroyOnDismiss = true }
            }
        }
    }

    /**
     * BROWSE：浏览态仅展示文本，不允许交互
     */
    override fun buildBrowseChild(): View {
        // Browse mode joins names with "，" rather than the "；" used in the edit views; with no
        // data, the text passed on is null.
        val text = viewData.lineSystemIdData?.dataValue?.joinMapped("，") { p -> p.systemName }
        return context.createBrowseView(viewData.title, text)
    }

    /**
     * FORM_EDIT：编辑态创建 SelectView
     */
    override fun buildFormChild(): View {
        return createSelectView(viewData, FrameStyle.LIEN)
    }

    /**
     * 构建表单提交参数
     *
     * 注意：只有当 selectValue 非空且有选中项时才会产生 Cond。
     * - 多选：INS 条件，值为全部 id
     * - 单选：EQ 条件，值为第一项的 id
     */
    override fun buildFormParams(child: View): List<Cond> {
        val result = ArrayList<Cond>()

        // Only ids from LineSystemIdBean items are collected, so a selection whose items carry no
        // ids adds no condition.
        if (child is SelectView && child.selectValue != null) {
            val selectIds = ArrayList<Any?>()
            (child.selectValue as? List<LineSystemIdBean>)?.forEach {
                selectIds.add(it.id)
            }
            // For example, ids [3, 7] with multiChoice true give an INS condition holding [3, 7];
            // with multiChoice false they give EQ with 3. An empty selection returns an empty
            // list.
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
     * SEARCH：筛选条件场景创建 SelectView（与 FormEdit 类似，但样式为 FRAME）
     */
    override fun buildSearchChild(): View {
        return createSelectView(viewData, FrameStyle.FRAME)
    }

    /**
     * Both strings are resolved lazily, on first access rather than at construction.
     */
    val hintText by lazyInit { R.string.tip_select.getStringRes() }

    val emptyText by lazyInit { R.string.tip_select_line_system_empty.getStringRes() }

}
