package app.order.contract.qr

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import common.share.ShareHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Target that shares the contract together with the loaded QR bitmap,
 * then closes the dialog.
 */
class QrCodeTarget(
    val owner: QrCodeDialogFragment,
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
        ShareHelper.share(
            ShareHelper.buildShareMessage(
                owner.fragment.contract?.qr_text ?: "",
                owner.fragment.contract?.title ?: "",
                "您好，这是我司本次售后服务合同，点我查看详情",
                resource
            ),
            0,
            owner.fragment.requireActivity()
        )
        // Dismissed only after share() returns, so requireActivity() above runs before the
        // dismissal.
        owner.fragment.dismiss()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
