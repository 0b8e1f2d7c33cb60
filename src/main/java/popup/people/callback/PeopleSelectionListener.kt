/*
 * Reacts to user selection changes in one department view of the people popup and passes them on
 * to the popup. A change of exactly one user is checked first: in single-choice mode it clears
 * earlier picks, and when a cap is set it can be rejected.
 */
package popup.people.callback

import com.mitara.base.ext.toast
import com.mitara.slms.bean.DepartmentBean
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.popup.people.SelectPeoplePop
import com.mitara.slms.popup.people.widget.SelectPeopleDepartmentView

/** 部门人员选中状态回调
 *
 */
class PeopleSelectionListener(
    val pop: SelectPeoplePop,
    department: DepartmentBean
) : SelectPeopleDepartmentView.OnUsersChangedListener {

    // 操作当前部门用户选中状态
    override fun onUsersChanged(users: List<PeopleBean>?) {
        //单个用户变更时检查单选及最多可选数量
        if (!users.isNullOrEmpty() && users.size == 1) {
            if (pop.singleChoice) {
                pop.selectionState.selectedPeople.clear()
                pop.updateSelectedPeople(users)
                return
            } else {
                val maxCount = pop.maxCount
                if (maxCount != Int.MAX_VALUE) {
                    // With maxCount 3 and three people already selected, a new pick gives 4 > 3,
                    // so a toast is shown and an empty list is passed instead of the user.
                    if (users[0].select && pop.selectionState.selectedPeople.size + 1 > maxCount) {
                        toast("最多可选${maxCount}个")
                        val select = emptyList<PeopleBean>()
                        pop.updateSelectedPeople(select)
                        return
                    }
                }
            }
        }

        // Multi-user changes, deselections and a null list reach here, and null becomes an empty
        // list.
        pop.updateSelectedPeople(users ?: emptyList())

    }


}
