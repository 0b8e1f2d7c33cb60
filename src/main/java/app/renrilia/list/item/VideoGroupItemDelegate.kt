/*
 * Binds one equipment group row, which holds a checkbox, title, code, customer and count texts,
 * and a nested horizontal list of that group's videos. Every bind builds a fresh adapter whose
 * VideoChildItemDelegate opens the monitoring screen through VideoListOpenLambda. The adapter is
 * then filled from videoInfos. Select state lives on the bean, so a rebind restores the checkbox,
 * the title lines and the date and time visibility.
 */
package app.renrilia.list.item

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mitara.base.ext.setupRecyclerView as setupRecycler
import app.image2.show
import app.ui.feedback.binding.BindingItem
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.bean.RenriLiaBean
import com.mitara.slms.bean.RenriLiaItemBean
import com.mitara.slms.databinding.ItemRenriLiaBinding
import com.mitara.slms.ui.renriLia.item.RenriLiaItemDecoration

internal class VideoGroupItemDelegate :
    BindingItem<ItemRenriLiaBinding, RenriLiaBean>() {

    override fun getLayoutId() = R.layout.item_video_surveillance

    override fun createBinding(view: View): ItemRenriLiaBinding {
        val binding = ItemRenriLiaBinding.bind(view)
        // The decoration is added once per created binding rather than per bind, so rebinding a
        // recycled view does not stack decorations.
        binding.listRecycler.addItemDecoration(RenriLiaItemDecoration(this))
        return binding
    }

    override fun onBindItem(
        binding: ItemRenriLiaBinding,
        item: RenriLiaBean,
        index: Int
    ) {
        // A new adapter per bind keeps the nested list from showing videos left over from a
        // previously bound row.
        val videoListAdapter = BindItemAdapter()
        videoListAdapter.register(
            RenriLiaItemBean::class.java,
            VideoChildItemDelegate(VideoListOpenLambda(binding, videoListAdapter))
        )
        // One span with HORIZONTAL orientation gives a single row that scrolls sideways.
        binding.listRecycler.setupRecycler(
            videoListAdapter,
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        )
        // This listener is attached before isChecked is set below, so setting the state from the
        // bean also triggers it.
        binding.checkBox.setOnCheckedChangeListener(CheckedChangeSyncListener(binding))
        videoListAdapter.replaceItems(item.videoInfos)
        // The checkbox state expands or collapses the item details
        binding.checkBox.isChecked = item.select
        binding.titleText.isSingleLine = item.select.not()
        binding.dateText.show(item.select)
        binding.timeText.show(item.select)
        // Keeps item.select in step with the checkbox so the state survives when the row is bound
        // again.
        binding.checkBox.setOnClickListener(SelectToggleClickListener(binding, item))
        binding.titleText.text = item.equipmentName
        binding.dateText.text = item.equipmentCode
        binding.timeText.text = item.customerName
        // The count is taken after replaceItems, so a group with 3 videos shows 3 before the
        // suffix.
        binding.countText.text = "${videoListAdapter.items.size}个视频监控"
    }
}
