/*
 * Handles a tap on one track row by first rejecting tracks with fewer than two points, then
 * Java-serializing the tapped track, Base64-encoding it and storing it in the default MMKV under
 * the PelriVel class's simple name. Only after that write succeeds does it request fine and coarse
 * location permission. If permission is granted, it opens PelriVelActivity with the adapter's item
 * at the stored position as the "PelriVel" extra.
 */
package app.pelrivel.list.adapter

import android.Manifest
import android.content.Intent
import android.util.Base64
import android.view.View
import com.mitara.base.ext.findFragmentActivity as findActivity
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.PelriVel
import com.mitara.slms.ui.order.workOrder.track.PelriVelActivity
import com.tencent.mmkv.MMKV
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import com.mitara.base.ext.requestPermissions as requestPermission

internal class TrackClickListener(
    private val adapter: TrackListAdapter,
    private val track: PelriVel,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {

        //结束时间都没有，还不能看它的轨迹
        if (track.item.size < 2) {
            showToast("轨迹点不能少于两个")
            return
        }
        val dataList = adapter.items
        // Stops before caching anything when the adapter's list is null or empty.
        if (dataList.isNullOrEmpty()) return

        //存储
        var isSucc = true
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            // Java serialization: a non-Serializable PelriVel or point throws
            // NotSerializableException, an IOException, which ends in the cache error toast.
            objectOutputStream.writeObject(track)
            val bytes = byteArrayOutputStream.toByteArray()
            // Base64.DEFAULT inserts line breaks into the encoded output, and these are kept in
            // the stored string.
            val encodedBytes = Base64.encode(bytes, Base64.DEFAULT) // 将字节转换为Base64编码
            val encodedString = encodedBytes.toString(Charsets.UTF_8) // 转换为字符串表示
            // Every tap writes the same key, so it replaces whatever track was cached before; if
            // defaultMMKV() yields null, the safe call skips the write and isSucc stays true.
            MMKV.defaultMMKV()?.encode(PelriVel::class.java.simpleName, encodedString)
        } catch (e: IOException) {
            e.printStackTrace()
            isSucc = false
        }

        if (!isSucc) {
            showToast("数据缓存异常")
            return
        }

        // An out-of-range position opens nothing, even though the track has already been cached
        // above.
        if (position < dataList.size) {
            val pelriVel = dataList[position]

            //查看历史轨迹
            view.context.findActivity()?.requestPermission(
                listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            ) { granted, _, _ ->
                if (granted) {
                    // This runs only when the permission callback reports granted; a denial ends
                    // silently with no toast.
                    view.context.startActivity(Intent(view.context, PelriVelActivity::class.java).apply {
                        putExtra("PelriVel", pelriVel)
                    })
                }
            }
        }
    }
}
