/*
 * Handles taps on a department row of the people picker, with holder cast to the row's
 * DepartmentBean and target to its SelectPeopleDepartmentView. Each branch toggles a flag on the
 * bean and copies the new value into a checkbox of the view's binding. In multi-select mode the
 * selection also spreads to the department's people and is reported through the view's
 * usersChangedListener.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.mitara.slms.bean.DepartmentBean;
import com.mitara.slms.bean.PeopleBean;
import com.mitara.slms.popup.people.widget.SelectPeopleDepartmentView;

import java.util.Iterator;

// Click handler for a department row: 0 expands or collapses it, 1 toggles its selection.
public final class PeopleSelectClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Only 0 and 1 are handled; any other value throws a
     * NullPointerException.
     */
    public final int actionIndex;
    public final Object holder;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionIndex;
        if (action == 0) {
            DepartmentBean departmentBean = (DepartmentBean) this.holder;
            departmentBean.setOpenList(!departmentBean.getOpenList());
            CheckBox checkBox = ((SelectPeopleDepartmentView) this.target).binding.checkbox;
            // The flag is read back after the toggle, so a collapsed row (false) becomes expanded
            // (true) and the checkbox shows checked.
            checkBox.setChecked(((DepartmentBean) this.holder).getOpenList());
        } else if (action == 1) {
            // In single-select mode the bean is not changed here. The selector checkbox is flipped
            // and the click is passed to itemLayout through performClick.
            if (!((SelectPeopleDepartmentView) this.target).state.multiSelect) {
                CheckBox checkBox2 = ((SelectPeopleDepartmentView) this.target).binding.checkboxSelector;
                checkBox2.setChecked(!((SelectPeopleDepartmentView) this.target).binding.checkboxSelector.isChecked());
                ((SelectPeopleDepartmentView) this.target).binding.itemLayout.performClick();
                return;
            }
            DepartmentBean departmentBean = (DepartmentBean) this.holder;
            departmentBean.setSelect(!departmentBean.getSelect());
            CheckBox checkBox3 = ((SelectPeopleDepartmentView) this.target).binding.checkboxSelector;
            checkBox3.setChecked(((DepartmentBean) this.holder).getSelect());
            // Every person of the department follows the department's selection
            Iterable<PeopleBean> userInfos = ((DepartmentBean) this.holder).getUserInfos();
            if (userInfos != null) {
                Iterator<PeopleBean> it = userInfos.iterator();
                while (it.hasNext()) {
                    PeopleBean next = it.next();
                    CheckBox checkBox4 = ((SelectPeopleDepartmentView) this.target).binding.checkboxSelector;
                    // Each person copies the checkbox state that was just set from the bean, so
                    // every member ends up with the department's new selection.
                    next.setSelect(checkBox4.isChecked());
                }
            }
            // The listener gets the whole member list, and is called even when that list is null.
            SelectPeopleDepartmentView.OnUsersChangedListener onUsersChangedListener = ((SelectPeopleDepartmentView) this.target).state.usersChangedListener;
            if (onUsersChangedListener != null) {
                onUsersChangedListener.onUsersChanged(((DepartmentBean) this.holder).getUserInfos());
            }
        } else {
            throw null;
        }
    }

    public PeopleSelectClickListener(int actionIndex, Object holder, Object target) {
        this.actionIndex = actionIndex;
        this.holder = holder;
        this.target = target;
    }
}
