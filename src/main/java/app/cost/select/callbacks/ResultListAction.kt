package app.cost.select.callbacks

import com.mitara.slms.bean.EquipmentBean
import app.certificates.MultipleDrawerHelper

internal class ResultListAction(
    private val holder: SelectionDialogHolder
) :
    Function1<List<EquipmentBean>, Unit> {
    override fun invoke(equipments: List<EquipmentBean>) {
        // Replaces the shown text; names joined by a full-width comma, list kept as value.
        holder.owner.presenter.resultView.setText(
            MultipleDrawerHelper.CollectionHelper.joinToText(equipments, "，", EquipmentNameMapper),
            equipments
        )
    }
}
