/*
 * Loads linkage data through the controller, then switches to the main thread to find the view for
 * fieldName. When that view is a SelectView, it simulates a tap on its text view.
 */
package app.customform.field.parser

import com.mitara.slms.bean.CustomFormData
import com.mitara.slms.ui.customForm.dc.DCCustomFormController
import com.mitara.view.select.SelectView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pullLinkage(controller: DCCustomFormController, linkage: CustomFormData.FieldLinkage,fieldName:String) {
    controller.getLinkage(linkage)

    // The view lookup and click are Android view work, so they run on the Main dispatcher only
    // after getLinkage returns.
    withContext(Dispatchers.Main) {
        //scope主线程执行，单独取出根据领域名称取出单击
        val dcView = controller.findViewChild(fieldName)
        if(dcView is SelectView){
            dcView.viewBinding.textView.performClick()
        }
    }
}
