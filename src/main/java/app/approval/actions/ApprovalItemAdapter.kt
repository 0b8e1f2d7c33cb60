/*
 * Binds one ApprovalBean into a row for the tab held in sort. onBindItem first fills the text rows
 * and turns missing values into dashes. It then works out status, tab and menu flags, and these
 * decide which action buttons show, each paired with its divider through show. Last, it attaches
 * new click listeners that carry an action code and the adapter, binding or item they act on.
 */
package app.approval.actions

import android.view.View
import app.image2.nullToDash
import app.time.picker.PickerMode
import approval.nav.ApprovalListType
import app.ui.feedback.binding.BindingItem
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.visible
import com.mitara.slms.R
import com.mitara.slms.bean.ApprovalBean
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.databinding.ItemApprovalBinding
import unnamed.ApprovalClickListener
import unnamed.ApprovalItemClickListener

/**
 * One approval row of the list tabs. The buttons follow the tab and the approval's status: my
 * drafts are submitted, edited or deleted, my pending ones revoked or urged; pending ones of
 * mine to approve are passed ("快速通过" when no remark is needed), failed, or sent on through the
 * operation menu.
 */
class ApprovalItemAdapter(
    @JvmField var sort: ApprovalListType,
    @JvmField val onBtnClick: (ApprovalBean) -> Unit,
) : BindingItem<ItemApprovalBinding, ApprovalBean>() {

    /**
     * Bottom menu entries with fixed labels, kept on the adapter that OperationMenuClickListener
     * receives.
     */
    val transferItem = BottomPopItem<Any>("转交")
    val returnItem = BottomPopItem<Any>("退回")
    val addSignItem = BottomPopItem<Any>("加签")

    override fun getLayoutId(): Int = R.layout.item_approval

    override fun createBinding(itemView: View): ItemApprovalBinding = ItemApprovalBinding.bind(itemView)

    override fun onBindItem(binding: ItemApprovalBinding, item: ApprovalBean, position: Int) = binding.run {
        firstTextView.text = (item.title ?: item.topic).nullToDash()
        secondTextView.text = item.getApproveStatusName()
        thirdTextView.text = "单号：" + item.code.nullToDash()
        fourthTextView.text = "申请人：" + item.applicant.nullToDash()
        fifthTextView.text = "申请时间：" + formatTime(item.createTime, PickerMode.YMDHM)
        sixthTextView.text = "客户：" + item.customerName.nullToDash()
        seventhTextView.text = "金额：" + item.money.nullToDash()
        eighthTextView.text = "事由：" + item.reason.nullToDash()
        ninthTextView.text = "审批人：" + (item.approver?.joinToString("、")).nullToDash()
        eighteenthTextView.text = "保存时间：" + formatTime(item.saveTime, PickerMode.YMDHM)
        // The save time shows only for status 5, the state in which the ME tab offers submit, edit
        // and delete.
        eighteenthTextView.visible(item.getApproveStatus() == 5)
        nineteenthTextView.text = "到达时间：" + formatTime(item.arrivalTime, PickerMode.YMDHM)
        nineteenthTextView.visible(sort == ApprovalListType.WAIT)
        // Customer, amount and reason rows are hidden when the bean lacks them, so their dash
        // never shows.
        thirdLayout.visible(item.customerName != null)
        fourthLayout.visible(item.money != null)
        fifthLayout.visible(item.reason != null)
        redDotView.visible(!item.read)
        firstImageView.visible(sort == ApprovalListType.WAIT && item.urge)

        val status = item.getApproveStatus()
        val mine = sort == ApprovalListType.ME
        // Only a status-2 item in the WAIT tab can be acted on, so a WAIT item in any other status
        // shows none of the approver's buttons.
        val waiting = sort == ApprovalListType.WAIT && status == 2
        // For a waiting item with forward true, eleventhTextView hides and frameLayout shows; with
        // both flags false it is the reverse, so exactly one of the two appears.
        val menu = item.forward || item.allowedAddTaskFlag
        show(tvByBtn, firstDivider, waiting)
        // The label depends only on remarkFlag; the same tvByBtn listener (code 1) handles both
        // labels.
        tvByBtn.text = if (item.remarkFlag) "通过" else "快速通过"
        show(tenthTextView, secondDivider, waiting)
        show(eleventhTextView, thirdDivider, waiting && !menu)
        show(frameLayout, fourthDivider, waiting && menu)
        show(twelfthTextView, fifthDivider, mine && status == 5)
        show(thirteenthTextView, sixthDivider, mine && status == 5)
        show(fourteenthTextView, seventhDivider, mine && status == 5)
        show(fifteenthTextView, eighthDivider, mine && (status == 1 || status == 2))
        // Urge appears only together with revoke, and only when the bean's urge flag is set.
        show(sixteenthTextView, ninthDivider, mine && (status == 1 || status == 2) && item.urge)
        // The button bar shows when some button could, e.g. mine with status 1 shows it and mine
        // with status 3 hides it.
        sixthLayout.visible(waiting || (mine && status != 3 && status != 4 && status != 6))

        // Listeners are replaced on every bind, so a recycled row acts on the item bound last; the
        // leading int picks the action.
        rootCard.setOnClickListener(ApprovalItemClickListener(0, this@ApprovalItemAdapter, this, item))
        tvByBtn.setOnClickListener(ApprovalItemClickListener(1, this@ApprovalItemAdapter, this, item))
        firstLayout.setOnClickListener(ApprovalClickListener(0, this))
        secondLayout.setOnClickListener(ApprovalClickListener(1, this))
        thirdLayout.setOnClickListener(ApprovalClickListener(2, this))
        eleventhTextView.setOnClickListener(ApprovalClickListener(3, item))
        tenthTextView.setOnClickListener(ApprovalClickListener(4, item))
        fifteenthTextView.setOnClickListener(ApprovalClickListener(5, item))
        thirteenthTextView.setOnClickListener(ApprovalClickListener(6, item))
        sixteenthTextView.setOnClickListener(ApprovalClickListener(7, item))
        twelfthTextView.setOnClickListener(SubmitClickListener(item))
        fourteenthTextView.setOnClickListener(DeleteClickListener(item))
        frameLayout.setOnClickListener(OperationMenuClickListener(this@ApprovalItemAdapter, item))
    }

    /**
     * Button and divider share one visibility, so no divider is left without its button.
     */
    private fun show(button: View, divider: View, shown: Boolean) {
        button.visible(shown)
        divider.visible(shown)
    }
}
