/*
 * Extends the DCText form view with a row of two icons when the built view is an InputText. The
 * input's own clear option is turned off, and a horizontal row with a clear icon and a dropdown
 * icon is added to its container. A text watcher shows the dropdown while the text is empty and
 * shows the clear icon once it has any character. The clear icon empties the input. The dropdown's
 * click goes to PopItemClickListener, which reads popItems from this object. The icon fields are
 * set only inside buildFormChild.
 */
package ui.dc.form.child

import android.content.Context
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.mitara.base.ext.CommonUtils as UiHelper
import app.network.style.DcStyle
import app.ui.input.SimpleTextWatcher
import com.dorvovio.layout._LinearLayout
import com.mitara.slms.R
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.child.DCText
import com.mitara.view.input.InputText

// Text child with a dropdown icon that picks from popItems and a clear icon shown while the input has text.
class ClearableTextChild(
    context: Context,
    dcStyle: DcStyle,
    viewData: DCData,
    val popItems: List<BottomPopItem<Any>>
) : DCText(context, dcStyle, viewData) {

    /**
     * Kept as a property so buildFormChild can create the row and icon views with it.
     */
    val context = context
    /**
     * Stays null until buildFormChild runs, and also when the built view is not an InputText, so
     * the watcher uses safe calls on both icons.
     */
    var dropdownIcon: ImageView? = null
    var clearIcon: ImageView? = null

    override fun buildFormChild(): View {
        val view = super.buildFormChild()
        if (view is InputText) {
            // Set to false so clearing comes from clearIcon below rather than from the input
            // itself.
            view.showClear = false
            view.addContainerView(
                _LinearLayout(context).apply layout@{
                    // 0 equals LinearLayout.HORIZONTAL, so the two icons sit side by side.
                    orientation = 0
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    
                    // Clear icon (hidden by default)
                    val clear = ImageView(context).apply {
                        // GONE takes no space, so the clear icon does not show until the watcher
                        // makes it visible.
                        visibility = View.GONE
                        setPadding(UiHelper.dp(4), 0, UiHelper.dp(4), 0)
                        setImageResource(R.drawable.cha_cxk_close)
                        setOnClickListener {
                            view.text = null
                        }
                    }
                    addView(clear)
                    clearIcon = clear
                    
                    // Dropdown icon
                    val dropdown = ImageView(context).apply {
                        visibility = View.VISIBLE
                        setPadding(UiHelper.dp(4), 0, UiHelper.dp(4), 0)
                        setImageResource(R.drawable.xiala_cxk)
                        // This sets gravity on the outer row (this@layout), not on the icon, so
                        // both icons are centred vertically in the row.
                        this@layout.gravity = Gravity.CENTER_VERTICAL
                        // The listener gets this child so it can read popItems when clicked, and
                        // it gets the input view so it can write the picked value into it.
                        setOnClickListener(PopItemClickListener(this, this@layout, this@ClearableTextChild, view))
                        // MATCH_PARENT height makes the icon fill the row's height.
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                    }
                    addView(dropdown)
                    dropdownIcon = dropdown
                }
            )
            
            // Text change listener to toggle icons
            view.setTextWatcher(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // Null text counts as length 0. For example, "a" gives 1 > 0, which shows the
                    // clear icon, while "" shows the dropdown again.
                    if ((s?.toString()?.length ?: 0) > 0) {
                        dropdownIcon?.isVisible = false
                        clearIcon?.isVisible = true
                    } else {
                        dropdownIcon?.isVisible = true
                        clearIcon?.isVisible = false
                    }
                }
            })
        }
        // If the view is not an InputText, it is returned exactly as super built it.
        return view
    }
}
