/*
 * The coroutine body that saves one edited fitting. It submits body, removes the row view when
 * delete is 1, updates the card title and invokes the change callback, then posts the service
 * order detail finish event.
 */
package app.order.workorder.fitting

import android.view.View
import com.mitara.base.ext.postEvent as finishActivity
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import kotlinx.coroutines.CoroutineScope

class FittingSaveContinuation(private val outer: ChildViewScope, private val body: HashMap<String, Any?>, private val delete: Int, private val view: View) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
//提交数据
        outer.outer.outer.helper.editFittingUse(listOf(body))
        // This runs after the edit call returns, so if that call throws, the row stays.
        if (delete == 1) outer.outer.outer.binding.container.removeView(view)
//集合更新时需要更新数据
        outer.outer.outer.updateTitle(outer.outer.data.equipment_info_name)
        outer.outer.change.invoke(outer.outer.outer)
        ServiceOrderDetailActivity::class.finishActivity()
    }
}
