/*
 * Binds each template to a checkable row of item_template_download, showing its name and
 * reflecting its select flag. Clicks go to a TemplateSelectListener, which changes the select
 * flags and this binder's selectedTemplate, then refreshes the list.
 */
package app.template.ui

import android.view.View
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.TemplateBean
import com.mitara.slms.databinding.ItemTemplateDownloadBinding

internal class TemplateItemAdapter : BindingItem<ItemTemplateDownloadBinding, TemplateBean>() {

    /** 单选模式：当前唯一被选中的模板 */
    var selectedTemplate: TemplateBean? = null

    override fun getLayoutId(): Int = R.layout.item_template_download

    override fun createBinding(itemView: View): ItemTemplateDownloadBinding {
        return ItemTemplateDownloadBinding.bind(itemView)
    }

    override fun onBindItem(
        binding: ItemTemplateDownloadBinding, item: TemplateBean,
        position: Int
    ) = with(binding) {
        title.text = item.name
        // The checked state comes from the bean's flag, so the rebind after the listener's
        // notifyDataSetChanged shows the updated selection.
        title.isChecked = item.select

        // 点击选中：单选，自动取消其他项；点击已选中的则取消选中
        title.setOnClickListener(TemplateSelectListener(this@TemplateItemAdapter, item))
    }
}
