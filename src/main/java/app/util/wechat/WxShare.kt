package app.util.wechat

import android.content.Context
import android.graphics.Bitmap
import com.mitara.slms.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

/** Sharing to WeChat: the request pieces the share targets build and send. */

private const val THUMB_SIZE = 150

/** A thumbnail of the bitmap (at most THUMB_SIZE on its longer side) as JPEG bytes of the given quality, the size WeChat accepts as thumbData. */
fun Bitmap.compressBitmap(quality: Int): ByteArray {
    val scale = THUMB_SIZE.toFloat() / maxOf(width, height, THUMB_SIZE)
    val thumb = Bitmap.createScaledBitmap(this, maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()), true)
    return ByteArrayOutputStream().also { thumb.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
}

/** A transaction id unique to this request: the type with the current time. */
fun buildTransaction(type: String): String = type + System.currentTimeMillis()

/** The app's WeChat API for this context. */
fun Context.createWxApi(): IWXAPI = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id), true)

/** Sends the request to the given scene (chat, moments); true when WeChat took it. */
fun SendMessageToWX.Req.sendToWx(scene: Int, api: IWXAPI): Boolean {
    this.scene = scene
    return api.sendReq(this)
}

/** A web page share: its url, title and description, with the bitmap as thumbnail. */
fun buildWebPageRequest(url: String, title: String, description: String, thumb: Bitmap): SendMessageToWX.Req {
    val message = WXMediaMessage(WXWebpageObject(url))
    message.title = title
    message.description = description
    message.thumbData = thumb.compressBitmap(100)
    return SendMessageToWX.Req().also {
        it.transaction = buildTransaction("webpage")
        it.message = message
    }
}
