package app.order.contract.qr

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.util.wechat.buildWebPageRequest
import app.util.wechat.createWxApi
import app.util.wechat.sendToWx
import com.mitara.slms.ui.order.serviceOrder.contract.pop.ShareServiceInitContractPop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Target that shares the contract together with the loaded QR bitmap,
 * then closes the dialog.
 */
class QrCodeTarget(
    val fragment: ShareServiceInitContractPop,
    width: Int,
    height: Int
) : CustomTarget<Bitmap>(width, height) {
    /**
     * Runs once the bitmap has loaded, so the share always carries the finished QR image.
     */
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // Missing contract fields fall back to empty strings, so the message is still built.
        buildWebPageRequest(
                fragment.contract?.qr_text ?: "",
                fragment.contract?.title ?: "",
                "您好，这是我司本次售后服务合同，点我查看详情",
                resource
        ).sendToWx(
            0,
            fragment.requireActivity().createWxApi()
        )
        // Dismissed only after sendToWx() returns, so requireActivity() above runs before the
        // dismissal.
        fragment.dismiss()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
