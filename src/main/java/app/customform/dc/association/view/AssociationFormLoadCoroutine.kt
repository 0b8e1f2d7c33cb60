package app.customform.dc.association.view

import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.customForm.dc.child.DCCustomFormAssociationForm
import com.mitara.slms.ui.customForm.dc.popup.associationForm.AssociationFormPop
import com.mitara.view.select.SelectView
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as OooOo

/** Loads the source form state, then opens the association form picker on the main dispatcher. */
internal suspend fun AssociationFormChildProvider.loadAssociationForm(viewData: DCData, selectView: SelectView) {
    val sourceFormId = viewData.associationFormData?.sourceFormId
    // This completes before the picker is built, so the popup opens only after the state request
    // returns.
    repository.getAssociationFormState(sourceFormId)
    withContext(OooOo.OooO0OO) {
        // A selectValue that is not a List becomes null, so nothing is preselected.
        val selectedList = selectView.selectValue as? List<*>
        val pop = AssociationFormPop(selectView.context)
            .also {
                it.setSingleChoice(!viewData.multiChoice)
                it.setTitle("请选择${viewData.title}")
                it.dataLoader.formId = viewData.associationFormData?.formId
                it.dataLoader.fieldName = viewData.fieldName
                it.setDefaultSelectedList(selectedList)
                // This cast is unchecked at runtime, so wrong value types fail only when the map
                // is read.
                @Suppress("UNCHECKED_CAST")
                it.dataLoader.filterMap =
                    filterMapper(viewData.associationFormData?.filterFieldNames)
                        as Map<String, String?>?
                it.onResultListener = { list ->
                    if (list.isNotEmpty()) {
                        selectView.updateSelection(formatList(list, "；", LinkFormTitleMapper), list)
                    } else {
                        // An empty result clears the selection. changeListener runs in both cases.
                        selectView.updateSelection(null)
                    }
                    changeListener()
                }
            }
        pop.safelyShow(callback = AssociationPopCallback)
    }
}
