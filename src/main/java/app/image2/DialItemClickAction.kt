/*
 * Popup item click action that dials the stored number.
 */
package app.image2

import android.content.Context
import com.mitara.base.ext.runOnUi
import com.mitara.slms.bean.BottomPopItem

/**
 * 点击弹窗条目后拨打[number]
 */
class DialItemClickAction(val context: Context, val number: CharSequence) :
    (BottomPopItem<*>, Int) -> Unit {
    /**
     * The item and index are ignored, so every item dials the same number, through runOnUi.
     */
    override fun invoke(bottomPopItem: BottomPopItem<*>, int: Int) {
        runOnUi(DialAction(this))
    }
}
