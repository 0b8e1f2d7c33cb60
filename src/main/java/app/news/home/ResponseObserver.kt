/*
 * Reacts to an observed ApiResponse for the news fragment. On success it shows the second child
 * view and starts a refresh; otherwise it shows the response message as a toast.
 */
package app.news.home

import androidx.lifecycle.Observer
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.news.home.NewsFragment
import com.mitara.base.ext.showToast

class ResponseObserver<T>(private val fragment: NewsFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val apiResponse: ApiResponse<*> = t as ApiResponse<*>
        if (apiResponse.isSuccessful) {
            fragment.multiTypeLayout?.showChildAt(1)
            fragment.setRefreshing(true)
        } else {
            showToast(apiResponse.msg)
        }
    }

}
