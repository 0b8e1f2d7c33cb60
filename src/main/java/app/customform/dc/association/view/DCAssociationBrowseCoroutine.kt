/*
 * Extends AssociationFormChildProvider so that browse mode can open an associated record. It first
 * suspends on fieldHelper for the association form state of the source form. It then switches to
 * the main thread to build a CustomFormModule and start CustomFormDetailActivity.
 */
package app.customform.dc.association.view

import android.content.Intent
import android.widget.TextView
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.bean.DCAssociationFormItemData
import com.mitara.slms.ui.customForm.detail.CustomFormDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 浏览模式打开关联详情：先加载来源表单，再在主线程打开详情页
 */
internal suspend fun AssociationFormChildProvider.openAssociationDetail(
    view: TextView,
    item: DCAssociationFormItemData
) {
    // Runs on the caller's dispatcher before any UI work. A missing source form id is passed as an
    // empty string.
    fieldHelper.getAssociationFormState(getDCViewData().associationFormData?.sourceFormId.orEmpty())
    // The view context and startActivity are used on the main thread. Both the item id and the
    // source form id fall back to empty strings when null.
    withContext(Dispatchers.Main) {
        val context = view.context
        val module = CustomFormModule(
            dataId = item.id ?: "",
            id = getDCViewData().associationFormData?.sourceFormId ?: ""
        )
        val intent = Intent(view.context, CustomFormDetailActivity::class.java).apply {
            putExtra("CustomFormModule", module)
        }
        context.startActivity(intent)
    }
}
