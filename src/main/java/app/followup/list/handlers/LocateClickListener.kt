/*
 * On click, asks locate for the current position with two callbacks. On success it marks the view
 * model refreshing, dismisses loading, toasts, writes the address together with the location
 * result into locationSelect, and sets locateIcon's image.
 */
package app.followup.list.handlers

import android.view.View
import android.widget.ImageView
import app.base.core.util.ext.ktx.locate
import com.mitara.base.ext.showToast
import com.mitara.slms.R
import com.mitara.slms.ui.followUpRecords.NewAllFollowUpRecordsActivity

class LocateClickListener(
    private val locateIcon: ImageView,
    private val activity: NewAllFollowUpRecordsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The first callback does nothing but dismiss the loading dialog.
        locate(
            activity,
            { activity.dismissLoading() },
            {
                activity.viewModel.isRefreshing = true
                //隐藏等待框
                activity.dismissLoading()
                showToast("当前定位获取成功")
                //将定位地址更新
                var zoneName = it.addrStr ?: ""
                // If the address starts with the country name, its first two characters are cut, e.g.
                // "中国广东省" becomes "广东省".
                if (zoneName.startsWith("中国")) {
                    //去掉地址开头的两个字
                    activity.binding.locationSelect.setText(zoneName.removeRange(0, 2), it)
                } else {
                    activity.binding.locationSelect.setText(zoneName, it)
                }
                locateIcon.setImageResource(R.drawable.icon_location_fail)
            }
        )
    }
}
