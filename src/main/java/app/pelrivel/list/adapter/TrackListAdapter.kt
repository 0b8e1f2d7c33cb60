/*
 * Binds each PelriVel track into an item_work_track row. The first point fills the start title and
 * address, and the last point fills the end section when there are at least two points. A track
 * with one point shows "工作中", hides the end section and uses the ic_position icon. Tracks with a
 * null or empty point list get no text and no click listener. Each bound row receives a
 * TrackClickListener that reads this adapter's items at tap time, so replacing items changes what
 * a later tap opens.
 */
package app.pelrivel.list.adapter

import android.view.View
import com.mitara.base.ext.formatTime
import app.time.picker.PickerMode
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.PelriVel
import com.mitara.slms.databinding.ItemPelriVelBinding

internal class TrackListAdapter(dataList: List<PelriVel>?) : BindingItem<ItemPelriVelBinding, PelriVel>() {
    /**
     * This list is kept separately from whatever data the base class holds, and TrackClickListener
     * looks up the tapped position here.
     */
    var items: List<PelriVel>? = dataList
    override fun onBindItem(binding: ItemPelriVelBinding, item: PelriVel, position: Int) = binding.bindData(item, position)

    override fun ItemPelriVelBinding.bindData(item: PelriVel, position: Int) {
        // For an empty track, the views and click listener are left untouched.
        if (!item.item.isNullOrEmpty()) {
            tvTitle.text = StringBuffer(typeLabel(item.item[0].type)).append("  ").append(item.item[0].time.formatTime(PickerMode.YMDHM))
            linearLayout.visibility = View.VISIBLE
            tvAddress.text = item.item[0].address

            // A single point means no end record exists yet, so the row is shown as still in
            // progress.
            if (item.item.size <2 ){
                tvTitle1.text = "工作中"
                linearLayout1.visibility = View.GONE
                statusImage.setImageResource(R.drawable.ic_position)
            }else{
                // With two or more points, the last point gives the end line; for example, types
                // [1, 3, 2] show "开始打卡" above and "结束打卡" below.
                tvTitle1.text = StringBuffer(typeLabel(item.item[item.item.size-1].type)).append("  ").append(item.item[item.item.size-1].time.formatTime( PickerMode.YMDHM))
                linearLayout1.visibility = View.VISIBLE
                tvAddress1.text = item.item[item.item.size-1].address
                statusImage.setImageResource(R.drawable.ic_finish_position)
            }

            contentLayout.setOnClickListener(TrackClickListener(this@TrackListAdapter, item, position))
        }
    }

    override fun createBinding(itemView: View): ItemPelriVelBinding =
        ItemPelriVelBinding.bind(itemView)

    /**
     * Maps a point's type code to its label: codes 1 to 4 have fixed labels, and any other value,
     * such as 0 or 5, falls through to "重新连接".
     */
    fun typeLabel(trackType:Int):String{
        return when(trackType){
            1 -> {
                "开始打卡"
            }

            2 -> {
                "结束打卡"
            }

            3 -> {
                "记录工作轨迹"
            }
            4 -> {
                "记录中断"
            }
            else -> {
                "重新连接"
            }
        }
    }

    override fun getLayoutId() =
        R.layout.item_work_track
}
