package app.customform.extra.action

import android.view.View
import com.mitara.base.ext.requestLiveData
import ui.customform.extra.coroutines.DeleteCustomFormDetailCoroutine

class DeleteSubFormHandler(
    val host: DetailPageHost
) : (View) -> Unit {
    override fun invoke(view: View) {
        host.activity.apply {
            showLoading()
            // The result is observed on the activity's lifecycle. DeleteResultObserver dismisses
            // the loading shown here in both outcomes.
            DeleteCustomFormDetailCoroutine(viewModel, null).requestLiveData().observe(host.activity, DeleteResultObserver(this@DeleteSubFormHandler))
        }
    }
}
