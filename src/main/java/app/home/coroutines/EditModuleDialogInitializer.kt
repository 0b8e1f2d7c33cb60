/*
 * Fills the edit-module dialog's selection state from the home bean, with null lists becoming
 * empty. It also gives the dialog a click listener that refreshes the home screen by reaching the
 * fragment through this initializer.
 */
package app.home.coroutines

import com.mitara.slms.bean.HomeBean
import com.mitara.slms.ui.home.HomeFragment
import com.mitara.slms.ui.home.dialog.EditMineAppModuleDialog

class EditModuleDialogInitializer(private val bean: HomeBean, val fragment: HomeFragment) : Function1<EditMineAppModuleDialog.SelectionState, Unit> {
    override fun invoke(builder: EditMineAppModuleDialog.SelectionState) {
        with(builder) {
            selectedModules = bean.selected_list.orEmpty()
            unselectedModules = bean.unselected_list.orEmpty()
            clickListener = HomeRefreshClickListener(this@EditModuleDialogInitializer)
        }
    }
}
