/*
 * Shows a list of CheckInLog entries, each followed by its streams, in a RecyclerView that can be
 * folded to a short preview. populateList flattens the data into a full list and a preview list
 * holding its first endMax entries. It then sets the checkbox state and passes whichever list
 * matches that state to the adapter. The switch row toggles the checkbox, and a NodeCheckListener
 * built with this view is attached to the checkbox on every call.
 */
package com.mitara.slms.ui.order.workOrder.clockIn.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitara.base.ext.configureLayout
import com.mitara.base.ext.setupRecyclerView
import app.image2.show
import app.clockin.callback.NodeCheckListener
import app.ui.order.clockin.checkinlog.CheckInHeadBinder
import app.ui.order.clockin.checkinlog.CheckInStreamBinder
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.bean.CheckInLog
import com.mitara.slms.databinding.ViewClockInNodeBinding

class ClockInNodeView @JvmOverloads constructor(
   context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
   : FrameLayout(context, attrs, defStyleAttr) {

   /**
    * items holds the whole flattened sequence and previewItems the same sequence cut off after
    * endMax entries. Both are cleared and refilled together on each populateList call.
    */
   val items: MutableList<Any>
   val previewItems: MutableList<Any>

   val adapter: BindItemAdapter
   val inflater: LayoutInflater

   val binding: ViewClockInNodeBinding

   init {
      inflater = LayoutInflater.from(context)
      adapter = BindItemAdapter()
      val view = inflater.inflate(R.layout.view_clock_in_node, null)
      binding = ViewClockInNodeBinding.bind(view)
      addView(view)
      // binding
      binding.ll.configureLayout()
      adapter.register(CheckInLog::class.java, CheckInHeadBinder())
      adapter.register(CheckInLog.Stream::class.java, CheckInStreamBinder())
      // canScrollVertically returns false, so the RecyclerView itself never scrolls vertically.
      binding.recyclerView.setupRecyclerView(adapter,
         object : LinearLayoutManager(context) {
            // 禁止纵向滚动
            override fun canScrollVertically() = false
         })
      // click
      // 点击切换展开状态
      binding.llSwitchList.setOnClickListener { binding.checkboxSwitchList.isChecked = !binding.checkboxSwitchList.isChecked }
      items = ArrayList()
      previewItems = ArrayList()
   }

   /**
    * 填充成员数据
    */
   @Suppress("UNCHECKED_CAST")
   @JvmOverloads
   fun populateList(data: List<*>?, endMax: Int = 0,
                    showChild: Boolean = true, isSelected: Boolean = false) {
      // 填充数据
      items.clear()
      previewItems.clear()
      (data as List<CheckInLog>?)?.forEach {
         // For example, with endMax 3, log A with streams a1 and a2, and log B with stream b1,
         // items becomes A, a1, a2, B, b1 and previewItems becomes A, a1, a2. The unchecked cast
         // means a non-CheckInLog element fails here with ClassCastException.
         items.add(it)
         // 添加预览数据
         if (previewItems.size < endMax) {
            previewItems.add(it)
         }
         // 添加子节点
         it.streams?.forEach { stream ->
            items.add(stream)
            // 添加预览数据
            if (previewItems.size < endMax) {
               previewItems.add(stream)
            }
         }
      }
      // 设置hide/visible
      binding.llSwitchList.show(!items.isNullOrEmpty() && showChild)
      // 是否默认展开
      if (!showChild) {
         // 不显示切换时默认展开
         binding.checkboxSwitchList.isChecked = true
      } else {
         // 如果明确指定默认选择
         binding.checkboxSwitchList.isChecked = isSelected
      }
      // 默认跟随一起监听selected
      binding.checkboxSwitchList.setOnCheckedChangeListener(NodeCheckListener(this))
      // 根据选择框决定显示全部还是预览数据
      if (binding.checkboxSwitchList.isChecked) {
         // With the default endMax of 0 the preview is empty, so the folded state shows no rows.
         // The checkbox is set before its listener is attached, so on the first call the
         // programmatic change reaches no listener, while on later calls the previously attached
         // listener is still present.
         adapter.replaceItems(items)
      } else {
         // 虚折叠
         adapter.replaceItems(previewItems)
      }
   }

}
