/*
 * Passes a compound button's checked state to show on the department view's recycler list whenever
 * that state changes.
 */
package app.people.select.department

import android.widget.CompoundButton
import app.image2.show
import com.mitara.slms.popup.people.widget.SelectPeopleDepartmentView

class DepartmentCheckedListener(private val view: SelectPeopleDepartmentView) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        view.binding.rv.recyclerView.show(isChecked)
    }
}
