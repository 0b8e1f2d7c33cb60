package app.renrilia.list.item

import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.bean.RenriLiaItemBean
import com.mitara.slms.databinding.ItemRenriLiaBinding
import com.mitara.slms.ui.renriLia.MonitoringActivity

/**
 * Only RenriLiaItemBean entries are passed on. The position still indexes the full
 * adapter list, so the two match only when every entry has that type.
 */
internal class VideoListOpenLambda(
    private val binding: ItemRenriLiaBinding,
    private val videoListAdapter: BindItemAdapter
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val items = ArrayList<RenriLiaItemBean>()
        for (element in videoListAdapter.items) {
            if (element is RenriLiaItemBean) {
                items.add(element)
            }
        }
        binding.root.context.startActivity(
            MonitoringActivity.createIntent(
                binding.root.context,
                items,
                position,
                null
            )
        )
    }
}
