/*
 * For each bitmap it receives, passes it to SafeParcelReader.decodeBitmapResult and shows a
 * success or failure toast chosen by that result's success flag.
 */
package app.popup.pick

import android.graphics.Bitmap
import com.mitara.base.ext.CommonUtils as SafeParcelReader
import kotlinx.coroutines.flow.FlowCollector

class SaveResultCollector : FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) {
        val result = SafeParcelReader.decodeBitmapResult(value)
        val message = if (result.success) {
            "已保存到相册！"
        } else {
            "保存失败"
        }
        SafeParcelReader.showToast(message)
    }
}
