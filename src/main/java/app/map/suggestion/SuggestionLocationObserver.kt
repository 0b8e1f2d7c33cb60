/*
 * Handles the result of a suggestion search. It first dismisses the loading indicator on the
 * activity. On success it may store the first suggestion's coordinates in the shared holder, and
 * on failure it shows the response message as a toast.
 */
package app.map.suggestion

import androidx.lifecycle.Observer
import com.mitara.base.ext.CommonUtils as CommonExt
import com.baidu.mapapi.model.LatLng
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.SuggestionBean
import com.mitara.slms.ui.order.map.MapNavigationActivity
import kotlin.jvm.internal.Ref

class SuggestionLocationObserver<T>(
    private val activity: MapNavigationActivity,
    private val latLngHolder: Ref.ObjectRef<LatLng>,
) : Observer<ApiResponse<List<SuggestionBean>?>> {
    override fun onChanged(it: ApiResponse<List<SuggestionBean>?>) {
        activity.dismissLoading()
        if (it.isSuccessful) {
            it.data?.let { list ->
                if (list.isNotEmpty() && list[0].location != null) {
                    val lbo = activity.lbo
                    if (!lbo.isInvalidCoordinate(list[0].location!!.lat) &&
                        !lbo.isInvalidCoordinate(list[0].location!!.lng)
                        ) {
                        latLngHolder.element = LatLng(list[0].location!!.lat!!.toDouble(), list[0].location!!.lng!!.toDouble())
                    }
                }
            }
        } else {
            CommonExt.showToast(it.msg)
        }
    }
}
