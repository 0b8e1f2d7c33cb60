/*
 * On click, requests the current location and fills the follow-up form's type field from the
 * result. An error only dismisses the loading indicator. A successful fix turns on edit mode,
 * dismisses loading, shows a toast, sets the address text with the location object, and swaps the
 * icon to the located drawable.
 */
package app.customer.followUpRecords.callbacks

import android.view.View
import android.widget.ImageView
import app.location.requestLocation
import com.mitara.base.ext.showToast
import com.baidu.location.BDLocation
import com.mitara.slms.R
import com.mitara.slms.ui.customer.followUpRecords.NewFollowUpRecordsActivity

class LocateClickListener(
    val icon: ImageView,
    val activity: NewFollowUpRecordsActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.requestLocation(object : Function1<Throwable, Unit> {
            override fun invoke(error: Throwable) {
                activity.dismissLoading()
            }
        }, object : Function1<BDLocation, Unit> {
            override fun invoke(location: BDLocation) {
                activity.viewModel.editMode = true
                activity.dismissLoading()
                showToast("当前定位获取成功")
                val addrStr: String = location.addrStr ?: ""
                // The prefix is two characters, so "中国北京市" becomes "北京市"; a null addrStr becomes
                // "" and goes to the else branch.
                if (addrStr.startsWith("中国")) {
                    // Drop the leading country name
                    activity.bind.typeSelect.setText(addrStr.removeRange(0, 2), location)
                } else {
                    activity.bind.typeSelect.setText(addrStr, location)
                }
                icon.setImageResource(R.drawable.gps_locate)
            }
        })
    }
}
