/*
 * Handles the upload result for SaveAndUploadLambda: it dismisses the loading popup, then reports
 * the file URL through callBack or toasts the failure message.
 */
package app.evaluate.signature

import androidx.lifecycle.Observer
import com.mitara.base.ext.toast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FileBean

internal class UploadObserver<T>(private val outer: SaveAndUploadLambda) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as ApiResponse<FileBean>
        outer.activity.loadingPopup?.dismiss()
        if (response.isSuccessful) {
            // A missing data or url still calls back, with an empty string.
            outer.callBack.invoke(response.data?.url ?: "")
        } else {
            toast(response.msg)
        }
    }
}
