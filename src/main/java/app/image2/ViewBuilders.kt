/*
 * Builds small views in code for title bars, toolbars, divider lines and a period picker, and
 * adjusts TextView compound drawables and view visibility. buildPeriodView depends on
 * addPositionDrawables for its arrow and on helper listeners for clicks. show is the visibility
 * switch that the package's delayed show helper calls.
 */
package app.image2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.mitara.base.ext.color
import com.mitara.base.ext.dp
import com.mitara.base.ext.runOnUi
import com.mitara.slms.R
import com.mitara.slms.bean.BottomPopItem
import com.mitara.base.ext.shapeDrawable

/**
 * 动态设置TextView四周的drawable
 *
 * -1 表示保留原样
 *  0 表示删除
 * >0 资源id
 */
fun TextView.addPositionDrawables(
    @DrawableRes start: Int = -1,
    @DrawableRes top: Int = -1,
    @DrawableRes end: Int = -1,
    @DrawableRes bottom: Int = -1
) {
    // The whole update runs through runOnUi, so the drawables kept for -1 are read when the block
    // runs, not when the function is called.
    runOnUi {
        // Sides are relative, at index 0 start, 1 top, 2 end and 3 bottom. Each new drawable is
        // sized to its intrinsic bounds.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            when (start) {
                0 -> null
                -1 -> this.compoundDrawablesRelative[0]
                else -> ContextCompat.getDrawable(context, start)
            },
            when (top) {
                0 -> null
                -1 -> this.compoundDrawablesRelative[1]
                else -> ContextCompat.getDrawable(context, top)
            },
            when (end) {
                0 -> null
                -1 -> this.compoundDrawablesRelative[2]
                else -> ContextCompat.getDrawable(context, end)
            },
            when (bottom) {
                0 -> null
                -1 -> this.compoundDrawablesRelative[3]
                else -> ContextCompat.getDrawable(context, bottom)
            }
        )
    }
}

/**
 * 水平分割线
 */
fun newHorizontalLine(context: Context, @ColorRes color: Int = R.color.line) =
    LayoutInflater.from(context).inflate(R.layout.widget_line, null).apply {
        // The view is inflated without a parent, so no layout params come from the XML. -1 and -2
        // are MATCH_PARENT width and WRAP_CONTENT height.
        layoutParams = ViewGroup.LayoutParams(-1, -2)
        // Only the inner line view is colored; the color is a resource id resolved through
        // ContextCompat.
        this.findViewById<View>(R.id.v_lien)
            .setBackgroundColor(ContextCompat.getColor(context, color))
    }

// 创建时候标题添加图标
fun buildCommonTitleAddView(context: Context, addCallback: (View) -> Unit): View {
    val imageView = ImageView(context)
    imageView.apply {
        setPadding(10.dp, 4.dp, 0, 2.dp)
        setImageResource(R.drawable.ic_common_add)
        // The fixed id lets callers find this icon in the title bar later.
        id = R.id.ivAdd
        setOnClickListener {
            addCallback.invoke(it)
        }
    }
    return imageView
}

fun buildPeriodView(
    context: Context,
    periodList: List<BottomPopItem<String>>? = null,
    itemClick: (BottomPopItem<String>, Int) -> Unit = { _, _ -> }
): CheckBox {
    val checkBox = CheckBox(context)
    val lp = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    checkBox.minWidth = 90.dp
    lp.bottomMargin = 4.dp
    checkBox.layoutParams = lp
    checkBox.textSize = 14f
    checkBox.compoundDrawablePadding = 2.dp
    checkBox.setPadding(12.dp, 2.dp, 4.dp, 2.dp)
    // Resource 0 removes the check mark, so the box shows as text with the arrow added below.
    checkBox.setButtonDrawable(0)
    val backgroundColor = color(R.color.lightGreen)
    checkBox.shapeDrawable().setColor(backgroundColor)
    // 8 is passed without dp conversion, unlike the other sizes here.
    checkBox.shapeDrawable().setCornerRadius(8.toFloat())
    // Only the end drawable is set; start, top and bottom stay at -1 and keep what they had.
    checkBox.addPositionDrawables(end = R.drawable.ic_show_down)
    // Without a caller's list, the fixed options year, month, day are used.
    val periodList = periodList ?: arrayListOf(
        BottomPopItem("年", "年"),
        BottomPopItem("月", "月"),
        BottomPopItem("天", "天")
    )
    // The initial text is the third option (天 in the fixed list); a shorter list starts empty.
    checkBox.text = periodList.getOrNull(2)?.text
    // The same checkBox and list go to the listener, together with the caller's itemClick.
    checkBox.setOnClickListener(BottomPopClickListener(checkBox, periodList, null, itemClick))

    return checkBox
}

/**
 * 构建Toolbar右侧文本
 */
fun buildToolbarRightText(
    context: Context,
    text: CharSequence,
    onClick: ((View) -> Unit)? = null
) =
    TextView(context).apply {

        // Full height with CENTER_VERTICAL keeps the text in the middle of the bar.
        layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
        setPadding(8.dp, 0, 8.dp, 0)
        gravity = Gravity.CENTER_VERTICAL
        setText(text)
        setTextColor(ContextCompat.getColor(this.context, R.color.title))
        // With no onClick, no listener is set and the text is not clickable.
        if (onClick != null) {
            setOnClickListener(FunctionClickListener(onClick))
        }
    }

/**
 * INVISIBLE and GONE both count as not showing.
 */
fun View.isShowing() = this.visibility == View.VISIBLE

/**
 * 构建Toolbar右侧图标
 */
fun newToolbarRightIcon(context: Context, @DrawableRes resId: Int, onClick: (View) -> Unit) =
    ImageView(context).apply {

        // Same padding as the title add icon, but no id is set here.
        setPadding(10.dp, 4.dp, 0, 2.dp)
        setImageResource(resId)
        setOnClickListener(FunctionClickListener(onClick))
    }

/**
 *  显示与隐藏
 */
infix fun View.show(b: Boolean) {
    // false gives GONE, so the view also gives up its space in the layout.
    if (b) visibility = View.VISIBLE else visibility = View.GONE
}
