/*
 * Shows a popup of MbomGroup tags with one tag highlighted. Callers fill it with setItems, set
 * selectedIndex and set the click handler before showing it. Each show builds a fresh adapter and
 * listener over the shared groups list. An optional runnable runs once after the popup closes.
 */
package com.mitara.slms.ui.equipment.mbom.pop

import android.content.Context
import android.view.LayoutInflater
import app.equipment.mbom.group.filter.ui.MbomGroupTagAdapter
import app.equipment.mbom.group.filter.ui.MbomGroupTagClickListener
import com.mitara.base.popup.BasePartShadowPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.MbomGroup
import com.mitara.slms.databinding.PopSelectMbomGroupBinding

class SelectMbomGroupPop(
    context: Context
) : BasePartShadowPopupView(context) {

    private lateinit var binding: PopSelectMbomGroupBinding
    lateinit var inflater: LayoutInflater

    val groups = mutableListOf<MbomGroup>()
    /**
     * An index past the end of groups falls back to 0 on show, e.g. 3 with 2 groups highlights 0.
     */
    var selectedIndex = 0

    /**
     * Defaults to a no-op until setOnTagClick replaces it.
     */
    internal var onTagClick: (item: MbomGroup, position: Int) -> Unit = { _, _ -> }

    override fun getImplLayoutId(): Int = R.layout.pop_select_mbom_group

    // Set by the tag listener before dismiss(); runs once the popup is gone.
    var runnable: Runnable? = null

    override fun onDismiss() {
        super.onDismiss()
        runnable?.run()
        // Cleared so a later dismiss does not run the same action again.
        runnable = null
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopSelectMbomGroupBinding.bind(bindingRootView)
        inflater = LayoutInflater.from(context)
    }

    override fun onShow() {
        // Rebuilt on every show, so items set before showing are picked up.
        val adapter = MbomGroupTagAdapter(this, groups)
        binding.tagLayout.adapter = adapter
        binding.tagLayout.setOnTagClickListener(
            MbomGroupTagClickListener(this, adapter)
        )
        if (groups.size > selectedIndex) {
            adapter.setSelectedPosition(selectedIndex)
        } else {
            adapter.setSelectedPosition(0)
        }
    }

    fun setItems(items: List<MbomGroup>?) {
        groups.clear()
        // A null list leaves groups empty.
        groups.addAll(items.orEmpty())
    }

    fun setOnTagClick(onTagClick: (MbomGroup, Int) -> Unit) {
        this.onTagClick = onTagClick
    }
}
