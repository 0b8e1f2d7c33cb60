/*
 * Merges the select flags of a list of people into the popup's shared selected-people list, then
 * resyncs the popup. A selected item is added unless an entry with the same uid and name is
 * already present. An unselected item removes the last such entry. The sync calls run after the
 * merge, so they see the final list.
 */
package popup.people.callback

import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.popup.people.SelectPeoplePop

/**
 * 选择人员弹窗全部视图数据状态更新
 * @property pop SelectPeoplePop
 * @property dataList List<PeopleBean>
 */
class UpdateAllViewDataStatus(
    val pop: SelectPeoplePop,
    val dataList: List<PeopleBean>
) {

    fun update() {
        //记录数据变更
        val selectPeople = pop.selectionState.selectedPeople
        for (newItem in dataList) {
            if (newItem.select) {
                val containsItem =
                    selectPeople.any { newItem.uid == it.uid && newItem.name == it.name }
                if (!containsItem) { //当前列表中新增的item加入
                    selectPeople.add(newItem)
                }
            } else {
                // Only one match is removed per unselected item, so an earlier duplicate with the
                // same uid and name stays.
                val indexToRemove = selectPeople.indexOfLast {
                    newItem.uid == it.uid && newItem.name == it.name
                }
                if (indexToRemove != -1) {
                    selectPeople.removeAt(indexToRemove)
                }
            }
        }
        pop.selectionState.syncSelectionState()
        //同步数据
        pop.updateSelectionState()
    }
}
