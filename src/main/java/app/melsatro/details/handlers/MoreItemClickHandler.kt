/*
 * Handles taps on the details screen's "more" items by comparing the tapped item's text with the
 * text of the view model's edit and delete items. Edit opens the add screen for the current
 * opportunityId. Delete first asks for confirmation, then shows loading and observes
 * deleteMelsaTro against the activity's lifecycle. An item whose text matches neither does
 * nothing.
 */
package app.melsatro.details.handlers

import android.view.View
import com.mitara.base.ext.postEvent as sendEvent
import com.mitara.base.ext.showConfirmDialog
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.ui.melsaTro.add.AddMelsaTroActivity
import com.mitara.slms.ui.melsaTro.details.MelsaTroDetailsActivity
import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity
import com.mitara.slms.ui.customer.business.CustomerBusinessListFragment

class MoreItemClickHandler(val activity: MelsaTroDetailsActivity) :
    Function3<View, MoreItem, Int, Unit> {
    /** The handler itself holds the screen that constructs it. */
    private val presenter = this

    override fun invoke(p1: View, p2: MoreItem, p3: Int) {
        // Items are told apart only by text, so if both items had the same text, the edit branch
        // would always win.
        when (p2.text) {
            presenter.activity.viewModel.editItem.text -> presenter.activity.startActivity(
                AddMelsaTroActivity.newIntent(
                    presenter.activity, presenter.activity.viewModel.opportunityId
                )
            )

            presenter.activity.viewModel.deleteItem.text -> presenter.activity.showConfirmDialog(
                content = "是否确认删除?",
                onConfirm = { _ ->
                    presenter.activity.showLoading()
                    presenter.activity.viewModel.deleteMelsaTro().observe(
                        presenter.activity
                    ) { response ->
                        presenter.activity.dismissLoading()
                        // Loading is dismissed before this check, whatever the outcome. On
                        // success, events 1 and 4 go to the list screen and the customer business
                        // fragment, a toast is shown and the screen closes. On failure, the
                        // response message is shown and the screen stays open.
                        if (response.isSuccessful) {
                            MelsaTroListActivity::class.sendEvent(1)
                            CustomerBusinessListFragment::class.sendEvent(4)
                            showToast("删除成功")
                            presenter.activity.finish()
                        } else
                            showToast(response.msg)
                    }

                },
            )
        }
    }
}
