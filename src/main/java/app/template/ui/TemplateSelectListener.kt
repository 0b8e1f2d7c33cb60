/*
 * Handles a click on one template row by keeping at most one template selected and redrawing the
 * list.
 */
package app.template.ui

import android.view.View
import com.mitara.slms.bean.TemplateBean

/**
 * 模板选择监听器
 */
internal class TemplateSelectListener(
    val adapter: TemplateItemAdapter,
    val template: TemplateBean
) : View.OnClickListener {

    /**
     * Example: with A selected, clicking B clears A and sets B, so selectedTemplate becomes B;
     * clicking B again leaves selectedTemplate null.
     */
    override fun onClick(v: View) {
        // 遍历适配器中的所有项目，确保只有当前项目被选中
        for (o in adapter.adapter.items) {
            // Items that are not TemplateBean are skipped; the comparison uses equals, so an item
            // equal to the clicked one keeps its flag.
            if (o != template && o is TemplateBean) {
                // 取消所有其他项目的选中状态
                o.select = false
            }
        }
        
        // 切换当前项目的选中状态
        template.select = !template.select
        
        // 更新适配器中的选中项
        adapter.selectedTemplate = if (template.select) template else null
        
        // 通知适配器数据已更改，刷新UI
        adapter.adapter.notifyDataSetChanged()
    }
}
