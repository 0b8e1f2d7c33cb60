/*
 * Screen for adding signers to an approval. It copies the approval id and type from the intent
 * into the view model, sets up the people picker and the type selector, and loads the
 * remark-visibility setting to prefill the switch. The toolbar submit action checks the input,
 * then hands the picker, selector, remark, switch and file values to the view model and observes
 * the result.
 */
package com.mitara.slms.ui.approval.operate.endorsement

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.showBottomPopup
import com.mitara.base.ext.showToast
import app.image2.buildToolbarRightText
import app.image2.show
import app.approval.endorsement.impl.EndorsementSubmitObserver
import app.ui.input.SimpleTextWatcher
import com.mitara.base.ext.appendColor
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.databinding.ActivityApprovalEndorsementBinding
import com.mitara.slms.popup.people.SelectPeoplePop

class ApprovalEndorsementActivity : BaseActivity() {

    val viewModel: ApprovalEndorsementViewModel by viewModels()
    val layoutId = R.layout.activity_approval_endorsement
    lateinit var bind: ActivityApprovalEndorsementBinding

    override fun getContentLayoutId(): Int {
        return layoutId
    }

    override fun hasMultiTypeLayout(): Boolean {
        return true
    }

    override fun initData(extra: Bundle?) {
        // The binding comes from the base class root view, so every later use of bind depends on
        // this line running first.
        bind = ActivityApprovalEndorsementBinding.bind(bindingRootView)
        toolbarVisible = true
        titleView?.text = "加签"
        // approvalId is null when the extra is absent; approveType defaults to 0, which hides the
        // type selector and picks the plus-circle icon.
        viewModel.approvalId = intent.getStringExtra("approvalId")
        viewModel.approveType = intent.getIntExtra("approveType", 0)
        bind.svType.show(viewModel.approveType == 1)
        // Type 1 uses the link icon, 2 the reversed link, and any other value the plus circle.
        bind.choicePeopleView.setLinkSymbolIcon(
            when (viewModel.approveType) {
                1 -> R.drawable.ic_link
                2 -> R.drawable.ic_link_reverse
                else -> R.drawable.ic_plus_circle
            }
        )
        bind.choicePeopleView.associationId = viewModel.approvalId
        bind.choicePeopleView.associationType = SelectPeoplePop.AssociationType.APPROVAL
        addToRightContainer(
            buildToolbarRightText(this, "提交") {
                val peopleList = bind.choicePeopleView.peopleList
                // A null or empty selection stops submission with a toast, and nothing is sent.
                if (peopleList.isNullOrEmpty()) {
                    showToast("请选择加签人")
                    return@buildToolbarRightText
                }
                // A type is required only when approveType is 1, the only case where the selector
                // is visible; for other types selectValue is sent as it stands.
                if (viewModel.approveType == 1) {
                    val selectText = bind.svType.text
                    if (selectText.isNullOrEmpty()) {
                        showToast("请选择加签方式")
                        return@buildToolbarRightText
                    }
                }
                // Only the uid of each picked person is sent, in picker order.
                val uidList = peopleList.map { it.uid }
                showLoading()
                // Each tap creates a new request LiveData and a new EndorsementSubmitObserver
                // bound to this activity.
                viewModel.submit(
                    uidList,
                    bind.svType.selectValue,
                    bind.et.text.toString(),
                    bind.switchView.isOpened(),
                    bind.fileChoiceView.fileList
                ).observe(this@ApprovalEndorsementActivity, EndorsementSubmitObserver(this@ApprovalEndorsementActivity))
            },
        )
        // Picking an item stores both its label and its value: the label is what the empty-text
        // check at submit reads, and the value (1 or 2) is what submit sends as the type.
        bind.svType.bindClick {
            showBottomPopup(
                title = "请选择加签方式",
                items = listOf(
                    BottomPopItem("加我之前", 1),
                    BottomPopItem("加我之后", 2),
                ),
                onSelect = { item, _ ->
                    bind.svType.setText(item.text, item.value)
                },
            )
        }
        // The counter is rebuilt on every change from the field's own length; for example, 5
        // characters give (5/200), where 200 is fixed text and no limit is applied here.
        bind.et.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int) {
                super.onTextChanged(s, start, before, count)
                // Shows "(current/200)" with the current length highlighted
                bind.tvCount.text = SpannableStringBuilder()
                    .appendColor("(", R.color.app_gray)
                    .appendColor(bind.et.text.length.toString(), R.color.app_theme_color_title)
                    .appendColor("/", R.color.app_gray)
                    .appendColor("200", R.color.app_gray)
                    .appendColor(")", R.color.app_gray)
            }
        })
        // Child 1 is shown while the visibility request runs; the observer below switches to child
        // 0 on success or child 3 on failure.
        multiTypeLayout?.showChildAt(1)
        viewModel.getSwitchViewState().observe(this, Observer { response ->
            dismissLoading()
            if (!response.isSuccessful) {
                showToast(response.msg)
                multiTypeLayout?.showChildAt(3)
            } else {
                multiTypeLayout?.showChildAt(0)
                val data = response.data
                // With no data the switch keeps its current state; otherwise it takes
                // lastCounterRemarklView.
                if (data != null) {
                    bind.switchView.setOpened(data.lastCounterRemarklView)
                }
            }
        })
    }
}
