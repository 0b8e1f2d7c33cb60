/*
 * Glide target that shares a work order's evaluation page to a WeChat chat session, using the
 * loaded bitmap as its thumbnail and an invitation line with the user's name as its title, then
 * closes the popup.
 */
package workorder.evaluate.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.net.http.ServerEnvironment
import app.util.wechat.buildWebPageRequest
import app.util.wechat.createWxApi
import app.util.wechat.sendToWx
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mitara.slms.ui.order.workOrder.evaluate.popup.InviteCustomerEvaluatePopup
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mmkv.MMKV

/**
 * w and h set the size Glide loads the thumbnail bitmap at.
 */
internal class WxWebShareTarget(private val popup: InviteCustomerEvaluatePopup, w: Int, h: Int) : CustomTarget<Bitmap>(w, h) {

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        val kv = MMKV.defaultMMKV()
        var domain = kv?.decodeString("EdgeCloudWeChatEvaluationUrl", "")
        // A missing or empty stored domain falls back to the release environment's evaluation URL.
        if (domain.isNullOrEmpty()) domain = ServerEnvironment.RELEASE.weChatEvaluationUrl
        // With domain D and work order 7 this gives D/h5/index.html?workOrderId=7&type=report#/.
        val url = domain + "/h5/index.html?workOrderId=" + popup.state.workOrderId + "&type=report#/"
        val req = buildWebPageRequest(url, ""
                + popup.state.userInfo?.name + "邀请您评价工单，快点来评价吧！", "", bitmap)
        req.sendToWx(SendMessageToWX.Req.WXSceneSession, popup.context.createWxApi())
        popup.dismiss()
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
