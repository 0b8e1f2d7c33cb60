/*
 * A card holds a vertical list of work order rows in llList, and a checkbox switches the list
 * between collapsed and expanded. When collapsed, which is the default, only the first row shows,
 * without its summary text. When expanded, every row shows with its summary. Tapping rightLayout
 * flips the checkbox, and its listener applies the new state. updateItemVisibility applies the
 * collapsed state and is public.
 */
package com.mitara.slms.ui.order.serviceOrder.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import app.image2.show
import com.mitara.slms.R
import com.mitara.slms.databinding.ViewLayoutServiceOrderWorkOrderListBinding

class ServiceOrderWorkOrderListLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private val inflater = LayoutInflater.from(context)

    val viewBinding: ViewLayoutServiceOrderWorkOrderListBinding =
        inflater.inflate(R.layout.view_layout_service_order_work_order_list, null).run {
            addView(this)
            ViewLayoutServiceOrderWorkOrderListBinding.bind(this)
        }

    init {
        // This runs before the listener is registered, so it sets the default state without
        // triggering any callback.
        viewBinding.checkboxSwitchList.isChecked = false

        viewBinding.rightLayout.setOnClickListener {
            viewBinding.checkboxSwitchList.isChecked = !viewBinding.checkboxSwitchList.isChecked
        }

        viewBinding.checkboxSwitchList.setOnCheckedChangeListener { _, isChecked ->
            if (viewBinding.llList.childCount == 0) {
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                repeat(viewBinding.llList.childCount) { index ->
                    val child = viewBinding.llList.getChildAt(index)
                    if (child is ServiceOrderWorkOrderItemView) {
                        child.run {
                            visibility = View.VISIBLE
                            viewBinding.textView.show(true)
                            // Every row gets a divider when the list holds two or more rows; a
                            // single row gets none.
                            setLienVisible(this@ServiceOrderWorkOrderListLayout.viewBinding.llList.childCount > 1)
                        }
                    }
                }
            } else {
                updateItemVisibility()
            }
        }

        // One placeholder row is added so the list is never empty at start. It has no data until
        // bindData is called on it.
        viewBinding.llList.addView(ServiceOrderWorkOrderItemView(context))
    }

    fun updateItemVisibility() {
        repeat(viewBinding.llList.childCount) { index ->
            val child = viewBinding.llList.getChildAt(index)
            if (child is ServiceOrderWorkOrderItemView) {
                child.run {
                    // For example, with 3 rows, row 0 stays visible with its summary hidden and
                    // its divider on, and rows 1 and 2 become GONE.
                    visibility = if (index == 0) View.VISIBLE else View.GONE
                    if (index == 0) {
                        viewBinding.textView.show(false)
                        setLienVisible(this@ServiceOrderWorkOrderListLayout.viewBinding.llList.childCount > 1)
                    }
                }
            }
        }
    }
}
