/*
 * Reacts to the submit result. It hides the loading indicator first. On success it shows a toast,
 * calls the two navigation register functions and finishes the page; otherwise it toasts the
 * response message.
 */
package app.order.end

import androidx.lifecycle.Observer
import com.mitara.base.ext.CommonUtils as SafeParcelReader
import app.order.navigation.registerListPages
import app.order.navigation.registerDetailPage as registerNavigationPages
import com.mitara.slms.bean.ApiResponse

/** Handles the end service order submit response and closes the page on success. */
class EndServiceOrderObserver<T>(private val owner: EndServiceOrderLocationCallback) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A null value, or anything other than an ApiResponse, makes this cast throw.
        val response = value as ApiResponse<*>
        owner.handler.dismissLoading()
        if (response.isSuccessful) {
            SafeParcelReader.showToast("提交成功")
            registerListPages()
            registerNavigationPages()
            owner.handler.finish()
        } else {
            SafeParcelReader.showToast(response.msg)
        }
    }
}
