/*
 * Builds a collapsible section with a header row holding a title and a check box, then a divider
 * line, then a non-scrolling list of ChartTypeListData rows. Checking or unchecking the header box
 * shows or hides the list, whether the user taps the box itself or anywhere on the header row. The
 * section starts expanded. A click on any row's check box is passed to the listener set through
 * setOnSelectedListener, along with the clicked view, the item and its bound position.
 */
package com.mitara.slms.ui.chart.info.popup.selectType

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitara.base.ext.dp
import com.mitara.base.ext.getResColor
import com.mitara.base.ext.setupRecyclerView
import com.mitara.base.ext.BindingItemBinder as ItemBinder
import com.mitara.base.ext.registerItemType
import com.mitara.base.ext.createLineView as buildLine
import app.image2.show
import com.dorvovio.layout._LinearLayout
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.bean.ChartTypeListData
import com.mitara.slms.databinding.ItemChartTypeChooseBinding

class ChartTypeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var titleView: TextView
    lateinit var checkBox: CheckBox
    lateinit var recyclerView: RecyclerView
    val typeAdapter = BindItemAdapter()
    /**
     * Defaults to a no-op, so row clicks before setOnSelectedListener is called do nothing. Rows
     * read this field at click time, so replacing it later also affects rows that are already
     * bound.
     */
    private var onSelectedListener: (View, ChartTypeListData, Int) -> Unit =
        { _, _, _ -> }


    init {
        orientation = VERTICAL

        val headerLayout = _LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL

            gravity = Gravity.CENTER_VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp(50)
            )

            setPadding(
                dp(15),
                0,
                dp(15),
                0
            )
            // A width of 0 with weight 1 lets the title take all the width left after the check
            // box, which keeps the box at the end of the row.
            titleView = TextView(context).apply {
                textSize = 15f
                setTextColor(getResColor(R.color.color333333))
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1f
                }
            }.also { addView(it) }
            checkBox = CheckBox(context).apply {
                setButtonDrawable(2131165877)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }.also { addView(it) }
            // Tapping anywhere on the header flips the box, and that change drives the list's
            // visibility through the checked-change listener set below.
            setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }

        }
        addView(headerLayout)
        addView(context.buildLine())
        typeAdapter.registerItemType(
            ChartTypeListData::class.java,
            object : ItemBinder<ItemChartTypeChooseBinding, ChartTypeListData> {
                // The row shows the item's select flag, but a click only reports the item. Nothing
                // here writes the new checked state back to item.select.
                override fun ItemChartTypeChooseBinding.bindData(item: ChartTypeListData, position: Int) {
                    checkbox.text = item.name
                    checkbox.isChecked = item.select
                    // The position passed to the listener is the one captured when the row was
                    // bound.
                    checkbox.setOnClickListener {
                        onSelectedListener(it, item, position)
                    }
                }

                override fun createBinding(itemView: View): ItemChartTypeChooseBinding {
                    return ItemChartTypeChooseBinding.bind(itemView)
                }

                override fun layoutId(): Int {
                    return R.layout.item_chart_type_choose
                }
            })
        addView(RelativeLayout(context).apply {
            recyclerView = RecyclerView(context).apply {
                setupRecyclerView(
                    typeAdapter,
                    object : LinearLayoutManager(context) {
                        // Returning false means the list never scrolls vertically by itself.
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                )
            }.also { addView(it) }
        })
        // The header check box expands or collapses the type list
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            recyclerView.show(isChecked)
        }
        // This runs after the listener is registered, so the change from the default unchecked
        // state fires it and the list starts visible.
        checkBox.isChecked = true
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnSelectedListener(listener: (View, ChartTypeListData, Int) -> Unit) {
        this.onSelectedListener = listener
    }
}
