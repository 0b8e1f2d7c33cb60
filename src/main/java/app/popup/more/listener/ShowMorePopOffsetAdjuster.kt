/*
 * Builder callback that marks the popup to be destroyed on dismiss. At ROTATION_90 it also shifts
 * the popup horizontally by the target view's pivotX plus 8dp.
 */
package app.popup.more.listener

import android.content.Context
import android.view.Surface
import android.view.View
import com.mitara.base.ext.dp
import com.mitara.base.ext.findFragmentActivity
import com.lxj.xpopup.XPopup

/**
 * 显示更多弹窗时的构建回调, 横屏时调整水平偏移
 */
class ShowMorePopOffsetAdjuster(
    val context: Context, val targetView: View
) : Function1<XPopup.Builder, Unit> {

    override fun invoke(config: XPopup.Builder) {
        config.popupInfo.isDestroyOnDismiss = true
        // Rotation is null when no FragmentActivity is found, so no offset is applied then.
        val windowRotation = context.findFragmentActivity()?.windowManager?.defaultDisplay?.rotation
        // 屏幕旋转90度(横屏)时, 水平偏移取目标视图的pivotX再加8dp
        if (windowRotation == Surface.ROTATION_90) {
            val oriOffsetX = targetView.pivotX.toInt()
            val offsetX = oriOffsetX + dp(8)
            config.popupInfo.offsetX = offsetX
        }
    }
}
