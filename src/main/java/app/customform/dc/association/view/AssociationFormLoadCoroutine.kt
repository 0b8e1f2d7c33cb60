/*
 * Extension on AssociationFormChildProvider that first awaits the source form's state through
 * fieldHelper, then switches to the main dispatcher to build and show an AssociationFormPop from
 * the field's DCData and the SelectView's current value. The popup's result is written back into
 * the SelectView and reported through changeListener.
 */
package app.customform.dc.association.view

import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.CustomForm
import com.mitara.slms.ui.customForm.dc.popup.associationForm.AssociationFormPop
import com.mitara.view.select.SelectView
import kotlinx.coroutines.withContext
import com.mitara.base.ext.joinToText as formatList
import com.mitara.base.ext.showPopup
import kotlinx.coroutines.Dispatchers

/** Loads the source form state, then opens the association form picker on the main dispatcher. */
internal suspend fun AssociationFormChildProvider.loadAssociationForm(viewData: DCData, selectView: SelectView) {
    val sourceFormId = viewData.associationFormData?.sourceFormId
    // A missing association config or source id is passed as an empty string, not null; this call
    // runs on the caller's dispatcher, before the switch to Main.
    fieldHelper.getAssociationFormState(sourceFormId.orEmpty())
    withContext(Dispatchers.Main) {
        // The safe cast yields null when the current value is not a list, so the popup then opens
        // with nothing preselected.
        val selectedList = selectView.selectValue as? List<*>
        val pop = AssociationFormPop(selectView.context)
            .also {
                it.singleChoice = !viewData.multiChoice
                it.title = "请选择${viewData.title}"
                it.dataLoader.formId = viewData.associationFormData?.formId
                it.dataLoader.linkFieldName = viewData.fieldName
                it.defaultSelectedList = selectedList as List<CustomForm>?
                @Suppress("UNCHECKED_CAST")
                it.dataLoader.values =
                    callFilterFieldValues(viewData.associationFormData?.filterFieldNames.orEmpty())
                        as Map<String, String?>?
                it.setOnResultListener { list ->
                    if (list.isNotEmpty()) {
                        selectView.setText(formatList(list, "；", LinkFormTitleMapper), list)
                    } else {
                        selectView.setText(null)
                    }
                    // Runs for both empty and non-empty results, so clearing the selection also
                    // notifies listeners.
                    changeListener()
                }
            }
        pop.showPopup(builder = EnableFlagSetter)
    }
}
