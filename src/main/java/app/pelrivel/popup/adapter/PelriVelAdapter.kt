/*
 * Binds each track record to one timeline row. It draws the connecting lines by position, picks a
 * label from the item type and appends the formatted time. It adds a note for interrupted records
 * and overwrites the last row with "工作中" (at work) unless that row is an end-of-shift record.
 * Clicks on tv1 go to the itemClick lambda supplied by the owner.
 */
package app.pelrivel.popup.adapter

import android.view.View
import app.ui.feedback.binding.BindingItem
import com.mitara.base.ext.formatTime
import com.mitara.slms.R
import com.mitara.slms.bean.PelriVelItem
import com.mitara.slms.databinding.ItemPelriVelPopupBinding

class PelriVelAdapter(
    var signOutPosition:Int=-1,
    val itemClick:(view: View, item: PelriVelItem, position: Int) -> Unit
) : BindingItem<ItemPelriVelPopupBinding, PelriVelItem>(){
    override fun getLayoutId(): Int = R.layout.item_work_track_popup

    override fun createBinding(itemView: View): ItemPelriVelPopupBinding =
        ItemPelriVelPopupBinding.bind(itemView)

    override fun onBindItem(binding: ItemPelriVelPopupBinding, item: PelriVelItem, position: Int) = binding.bindData(item, position)

    override fun ItemPelriVelPopupBinding.bindData(
        item: PelriVelItem,
        position: Int
    ) {
        // 隐藏第一个上面的线
        vTop.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        //隐藏最后一个的下面的线
        vBottom.visibility = if (position == adapterItems.size - 1) View.GONE else View.VISIBLE
        // Rows are recycled, so both extra views are hidden on each bind and only the type 4
        // branch shows them again.
        tv1.visibility = View.GONE
        tv2.visibility = View.GONE

        // Types 1 to 4 each have their own label; any other value, including 0, is shown as "重新连接"
        // (reconnected).
        when(item.type){
            //开始打卡
            1->{
                tv.text = StringBuilder("开始打卡  ")
                    .append(item.time.formatTime("yyyy-MM-dd HH:mm"))
            }
            //结束打卡
            2->{
                tv.text = StringBuilder("结束打卡  ")
                    .append(item.time.formatTime("yyyy-MM-dd HH:mm"))
            }
            //定位当前地址
            3->{
                tv.text = StringBuilder("记录工作轨迹  ")
                    .append(item.time.formatTime("yyyy-MM-dd HH:mm"))
            }
            //记录中断
            4->{
                // For example, with signOutPosition 2, tv1 shows only on the type 4 row at
                // position 2, and only while its isSignOut is false.
                if(!item.isSignOut&&position==signOutPosition){
                    tv1.visibility = View.VISIBLE
                }
                tv2.visibility = View.VISIBLE
                tv2.text = "可能是关闭示例App导致记录中断，工作过程中请保持APP运行"
                tv.text = StringBuilder("记录中断  ")
                    .append(item.time.formatTime("yyyy-MM-dd HH:mm"))
            }
            else->{
                tv.text = StringBuilder("重新连接  ")
                    .append(item.time.formatTime("yyyy-MM-dd HH:mm"))
            }
        }
        // A new listener is set on every bind, so a recycled row reports its current item and
        // position.
        tv1.setOnClickListener(ItemClickListener(this@PelriVelAdapter,item,position))
        //最后一条不是结束打卡时显示为工作中
        if(position == adapterItems.size - 1 &&item.type!=2){
            // With 5 rows, a type 3 row at position 4 reads "工作中", while a type 2 row at that
            // position keeps its end-of-shift text.
            tv.text = "工作中"
        }
    }
}
