package app.popup.pick

import android.view.View
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.popup.CommonBottomListPop.BottomItemBinder

class BottomItemClickListener(
    private val binder: BottomItemBinder,
    private val item: BottomPopItem,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Stored before dismiss is called, so the callback is in place whatever that call does
        // with it.
        binder.popup.dismissWithRunnable = Runnable {
            binder.popup.onItemSelected.invoke(item, position)
        }
        binder.popup.dismiss()
    }
}
