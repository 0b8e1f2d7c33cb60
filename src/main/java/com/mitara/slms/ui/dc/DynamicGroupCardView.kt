/*
 * Card that shows a titled group of fields in browse style, keeping only the first
 * expandCollapseIndex field views visible until a switch is turned on. loadData either resolves a
 * CustomGroup first or takes a DCGroupData directly, then rebuilds the controller's children and
 * places the controller in the content frame. The checkbox listener and loadData both walk the
 * controller's children from the index onward, so the index and the controller are state that
 * loadData sets and the listener reads.
 */
package com.mitara.slms.ui.dc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView

import com.mitara.slms.R
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.bean.DCGroupData
import com.mitara.slms.databinding.ViewDynamicGroupCardBinding

import app.network.style.DcStyle

class DynamicGroupCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {
    private val bind: ViewDynamicGroupCardBinding
    private var controller: DCCommonController? = null
    /**
     * Number of leading children that stay visible; the checked-change listener reads it.
     */
    private var expandCollapseIndex = 0
    private val dataFactory = CommonDCDataFactory(DcStyle.BROWSE)

    init {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.view_dynamic_group_card, this, false)
        addView(inflate)
        bind = ViewDynamicGroupCardBinding.bind(inflate)
        expandCollapseIndex = 6
        bind.checkboxSwitchList.isChecked = true
        // Tapping the whole row flips the checkbox, which in turn fires the visibility listener.
        bind.llSwitchList.setOnClickListener { bind.checkboxSwitchList.isChecked = !bind.checkboxSwitchList.isChecked }
        // Children from expandCollapseIndex on are shown or hidden with the switch
        bind.checkboxSwitchList.setOnCheckedChangeListener { buttonView, isChecked ->
            controller?.run {
                // Qualified so that the card's index is read, not a member of the controller that
                // is the receiver of run.
                for (i in this@DynamicGroupCardView.expandCollapseIndex until childCount) {
                    getChildAt(i).visibility = if (isChecked) View.VISIBLE else View.GONE
                }
            }
        }
    }

    fun loadData(
        group: CustomGroup, collapsed: Boolean = true, expandCollapseIndex: Int = 6,
        expanded: Boolean = false, controller: DCCommonController? = null,
    ) {
        val resolverGroup = dataFactory.resolverGroup(group)
        loadData(resolverGroup, collapsed, expandCollapseIndex, expanded, controller)
    }

    fun loadData(
        group: DCGroupData, collapsed: Boolean = true, expandCollapseIndex: Int = 6,
        expanded: Boolean = false, controller: DCCommonController? = null,
    ) {
        this.expandCollapseIndex = expandCollapseIndex
        bind.tvTitle.text = group.title
        bind.contentFrame.removeAllViews()
        // A controller that is passed in is reused and emptied first; otherwise a new one is
        // created on each load.
        val newController = controller ?: DCCommonController(context)
        this.controller = newController
        newController.removeAllViews()
        newController.dcLayout(DcStyle.BROWSE)
            .setViewItems(group.viewDataList, group.deleteViewDataList).build()
        bind.contentFrame.addView(newController)
        // Visibility is applied to the children just built, whether or not this value changes.
        // expanded opens the list even when collapsed is true.
        val showAll = expanded || !collapsed
        // Example: with index 6, 9 children, collapsed true and expanded false, showAll is false,
        // children 6 to 8 are hidden, and the switch row is shown because 9 exceeds 6.
        bind.checkboxSwitchList.isChecked = showAll
        for (i in expandCollapseIndex until newController.childCount) {
            newController.getChildAt(i).visibility = if (showAll) View.VISIBLE else View.GONE
        }
        // The switch is only offered when collapsing is on and there are more children than the index
        bind.llSwitchList.visibility =
            if ((this.controller?.childCount ?: 0) > expandCollapseIndex && collapsed) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
