/*
 * Glide target that turns a loaded full-size bitmap into a WeChat image message, shares it to a
 * chat session and then closes the popup; nothing runs until Glide delivers the bitmap.
 */
package workorder.evaluate.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.util.wechat.buildTransaction
import app.util.wechat.compressBitmap
import app.util.wechat.createWxApi
import app.util.wechat.sendToWx
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.mitara.slms.ui.order.workOrder.evaluate.popup.InviteCustomerEvaluatePopup
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

internal class WxImageShareTarget(private val popup: InviteCustomerEvaluatePopup) :
    CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        val imageObject = WXImageObject(bitmap)
        val message = WXMediaMessage()
        message.mediaObject = imageObject
        // The thumbnail comes from the same bitmap, compressed by the shared helper with 100 as
        // its argument.
        message.thumbData = bitmap.compressBitmap(100)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = message
        req.sendToWx(SendMessageToWX.Req.WXSceneSession, popup.context.createWxApi())
        // The popup closes only after a successful load and send request.
        popup.dismiss()
    }

    /**
     * No bitmap is kept here, so there is nothing to release on clear.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
