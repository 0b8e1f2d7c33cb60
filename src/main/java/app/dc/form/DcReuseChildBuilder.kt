/*
 * Builds a form-only child for one DC data item: a centered, padded text button titled from the
 * data and wrapped in a frame. The frame is shown or hidden by a flag and passes single clicks to
 * a callback that can be replaced.
 */
package app.dc.form

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import com.mitara.base.ext.dp
import com.mitara.base.ext.getColor
import com.mitara.base.ext.singleClick as onSingleClick
import app.network.style.BaseDCChild
import app.network.style.DcStyle
import com.mitara.base.ext.setLayoutSize
import com.mitara.slms.R
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData

class DcReuseChildBuilder(
    val context: Context,
    dcStyle: DcStyle,
    val viewData: DCData,
    val showReuseButton: Boolean,
    var onReuseBtnClick: (View) -> Unit
) : BaseDCChild(context, dcStyle, viewData) {

    /**
     * Search mode gets a bare empty View, so this item adds nothing visible there, and browse mode
     * below does the same.
     */
    override fun buildSearchChild(): View {
        return View(context)
    }

    override fun buildBrowseChild(): View {
        return View(context)
    }

    override fun buildFormChild(): View {
        // 创建一个复用按钮
        val reuseButton = TextView(context)
        reuseButton.setTextColor(R.color.schedule_step_done.getColor())
        reuseButton.gravity = Gravity.CENTER
        reuseButton.text = viewData.title
        reuseButton.setLayoutSize(MATCH_PARENT, WRAP_CONTENT)
        reuseButton.setPadding(0, 8.dp, 0, 8.dp)
        reuseButton.setBackgroundResource(R.drawable.main_bg_2dp)

        // The frame's own 8dp vertical padding adds spacing outside the button's 8dp padding.
        val layout = FrameLayout(context)
        layout.setLayoutSize(MATCH_PARENT, WRAP_CONTENT)
        layout.setPadding(0, 8.dp, 0, 8.dp)
        layout.addView(reuseButton)
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        layout.visibility = if (showReuseButton) View.VISIBLE else View.GONE
        // The frame, not the text view, gets the click. onReuseBtnClick is read when the click
        // happens, so a callback assigned after building still runs.
        layout.onSingleClick {
            onReuseBtnClick(it)
        }

        return layout
    }

    /**
     * No conditions, so this child adds nothing to the submitted form parameters.
     */
    override fun buildFormParams(child: View): List<Cond> {
        return emptyList()
    }
}
