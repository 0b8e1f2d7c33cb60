/*
 * A labelled pick field: it inflates view_select into this FrameLayout and shows a title, the
 * chosen text or its hint, a clear icon, a right arrow, a warning line and either an underline
 * (LIEN) or a stroked box (FRAME). Whether the text is empty picks every colour and size.
 * updateStyle applies the empty ("unselected") or filled ("selected") set, lays out the chosen
 * style and ends in updateClearIcon, and most style setters call it. The init block reads the
 * SelectView attributes through these setters, so each assignment restyles once. showWarning
 * recolours the line or stroke until hideWarning, which taps and the clear icon call.
 */
package com.mitara.view.select

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.mitara.view.databinding.ViewSelectBinding

import app.input.frame.FrameStyle

import app.resources.InputHelper
import com.mitara.slms.R

class SelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 添加到llContent中
     */
    fun addContent(view: View) {
        // The added view sits inside llContent, so in FRAME style the stroked background drawn on
        // llContent surrounds it as well.
        viewBinding.llContent.addView(view)
    }

    /**
     * 清除按钮点击后的回调
     */
    fun bindClearClick(click: (View) -> Unit) {
        // Replaces the previous callback. The clear icon's listener calls it last, after the text
        // and selectValue are cleared and the warning is hidden.
        onClickCallback = click
    }

    /**
     * 点击
     */
    fun bindClick(click: (View) -> Unit) {
        // Each call installs new listeners on the text, the arrow and this view itself, replacing
        // earlier ones. Every path runs the callback first and then drops any warning.
        viewBinding.textView.setOnClickListener {
            click(it)
            hideWarning()
        }
        viewBinding.ivRightArrows.setOnClickListener {
            click(it)
            hideWarning()
        }
        // The whole row takes the tap too (its title, the space around the text), while it is clickable.
        setOnClickListener {
            // The label is needed because the lambda parameter named click hides the property.
            // Only this row listener checks the flag here.
            if (this@SelectView.click) {
                click(it)
                hideWarning()
            }
        }
    }

    /** bindClick under the name the filter screens call. */
    fun setOnClick(click: (View) -> Unit) = bindClick(click)

    /** The tap action as a property: assigning it binds it (bindClick). */
    var onClickHandler: (View) -> Unit = {}
        set(value) {
            // Initializers skip setters, so the default no-op is never bound; only later
            // assignments reach bindClick.
            field = value
            bindClick(value)
        }

    /** Told (with this view) after every setText. */
    var onChangeListener: (View) -> Unit = {}

    /**
     * An opaque value carried beside the shown text. Only setText writes it, so setText(x) without
     * a second argument resets it to null.
     */
    var selectValue: Any? = null
        private set

    /**
     * Order matters here. The text is set before updateStyle because styling reads its emptiness,
     * and the listener runs last so it sees the restyled view. The clear icon calls this with
     * null, which empties both the text and selectValue.
     */
    fun setText(value: CharSequence?, selectValue: Any? = null) {
        this.selectValue = selectValue
        viewBinding.textView.text = value
        updateStyle()
        onChangeListener(this)
    }

    var showClear: Boolean = true
        set(value) {
            field = value
            updateClearIcon()
        }
    var showRightArrows: Boolean = true
        set(value) {
            field = value
            // The arrow shows only when both this flag and click are true. updateClearIcon may
            // hide it again while the clear icon is up.
            viewBinding.ivRightArrows.isVisible = field && click
        }

    var click: Boolean = true
        set(value) {
            field = value
            viewBinding.textView.isEnabled = field
            viewBinding.textView.setClickable(field)
            viewBinding.llContent.setEnabled(field)
            viewBinding.llContent.setClickable(field)
            viewBinding.ivRightArrows.isVisible = field && showRightArrows
            // Reassigning the same value reruns the showClear setter, so updateClearIcon rechecks
            // the arrow against the new click value.
            showClear = showClear
        }
    /**
     * Empty string when no hint is set.
     */
    val hint: String
        get() = viewBinding.textView.hint?.toString() ?: ""
    /**
     * Every style decision in the view tests the emptiness of this string; a null text reads back
     * as empty.
     */
    val text: String
        get() = viewBinding.textView.text.toString()

    fun setHint(hint: CharSequence?) {
        viewBinding.textView.hint = hint
    }

    /**
     * 是否单行
     */
    var singleLine: Boolean = false
        set(value) {
            field = value
            viewBinding.textView.isSingleLine = field
        }

    var maxTextLength: Int = -1
        set(value) {
            field = value
            // A positive value installs a single length filter and replaces all other filters on
            // the text; zero or a negative value removes them all. With 20, a 30-character value
            // passed to setText is cut to its first 20 characters, since TextView runs its filters
            // on set text too.
            if (field > 0 && field != -1) {
                viewBinding.textView.filters = arrayOf(MaxLengthFilter(field, field))
            } else {
                viewBinding.textView.filters = arrayOf()
            }
        }
    var maxTextLine: Int = Int.MAX_VALUE
        set(value) {
            field = value
            // -1 and 0 both mean no line limit. Setting 1 also switches single-line mode on, and
            // any other value switches it off.
            if (field != -1 && field != 0) {
                viewBinding.textView.maxLines = field
            } else {
                viewBinding.textView.maxLines = Int.MAX_VALUE
            }
            singleLine = field == 1
        }
    var ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.MARQUEE
        set(value) {
            field = value
            // MARQUEE is mapped to no ellipsizing: it clears the setting instead of passing
            // MARQUEE on.
            if (field == TextUtils.TruncateAt.MARQUEE) {
                viewBinding.textView.setEllipsize(null)
            } else {
                viewBinding.textView.setEllipsize(field)
            }
        }


    @ColorInt
    var allStateTitleColor = 0
        set(value) {
            // Fans out to both title colours, each of which restyles, so one assignment runs
            // updateStyle twice.
            field = value
            selectedTitleColor = field
            unselectedTitleColor = field
        }
    @ColorInt
    var selectedTitleColor: Int = getColor(R.color.defaultSelectedTitleColor)
        set(value) {
            field = value
            updateStyle()
        }

    @ColorInt
    var unselectedTitleColor: Int = getColor(R.color.defaultUnselectedTitleColor)
        set(value) {
            field = value
            updateStyle()
        }

    /**
     * Defaults come from integer resources, and TextView's textSize property takes them as sp.
     */
    var selectedTitleSize: Float = context.resources.getInteger(R.integer.defaultSelectedTitleSize)
        .toFloat()
        set(value) {
            field = value
            updateStyle()
        }

    var unselectedTitleSize: Float =
        context.resources.getInteger(R.integer.defaultUnselectedTitleSize).toFloat()
        set(value) {
            field = value
            updateStyle()
        }

    var allStateTitleSize = 0F
        set(value) {
            field = value
            selectedTitleSize = value
            unselectedTitleSize = value
        }

    @ColorInt
    var allStateContentTextColor = 0
        set(value) {
            field = value
            selectedStateContentTextColor = value
            unselectedStateContentTextColor = value
        }
    @ColorInt
    var selectedStateContentTextColor: Int = getColor(R.color.defaultSelectedStateContentTextColor)
        set(value) {
            field = value
            updateStyle()
        }

    @ColorInt
    var unselectedStateContentTextColor: Int =
        getColor(R.color.defaultUnselectedStateContentTextColor)
        set(value) {
            field = value
            updateStyle()
        }

    var selectedStateContentTextSize: Float =
        context.resources.getInteger(R.integer.defaultSelectedStateContentTextSize).toFloat()
        set(value) {
            field = value
            updateStyle()
        }

    var unselectedStateContentTextSize: Float =
        context.resources.getInteger(R.integer.defaultUnselectedStateContentTextSize).toFloat()
        set(value) {
            field = value
            updateStyle()
        }

    var allStateContentTextSize = 0F
        set(value) {
            field = value
            selectedStateContentTextSize = value
            unselectedStateContentTextSize = value
        }
    /**
     * 是否显示必填的红色星号
     */
    var showTitleStar: Boolean = false
        set(value) {
            field = value
            // Only the start drawable changes; the top, end and bottom drawables already on the
            // title are passed back unchanged.
            viewBinding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (value) ContextCompat.getDrawable(context, R.drawable.icon_red_star) else null,
                viewBinding.tvTitle.compoundDrawablesRelative[1],
                viewBinding.tvTitle.compoundDrawablesRelative[2],
                viewBinding.tvTitle.compoundDrawablesRelative[3]
            )
        }

    @ColorInt
    var selectedStateLienColor: Int = getColor(R.color.defaultSelectedStateLienColor)
        set(value) {
            field = value
            updateStyle()
        }

    @ColorInt
    var unselectedStateLienColor: Int = getColor(R.color.defaultUnselectedStateLienColor)
        set(value) {
            field = value
            updateStyle()
        }

    /**
     * Defaults to the selected-state colour resource, and assigning it overwrites both state
     * colours.
     */
    @ColorInt
    var allStateLienColor: Int = getColor(R.color.defaultSelectedStateLienColor)
        set(value) {
            field = value
            selectedStateLienColor = value
            unselectedStateLienColor = value
        }

    /**
     * Chosen the same way as updateStyle's line colour, so empty text gives the unselected colour.
     * hideWarning and the FRAME stroke use it.
     */
    @ColorInt
    private fun getCurrentStateLienColor(): Int {
        val isEmpty = text.isNullOrEmpty()
        return if (isEmpty) unselectedStateLienColor else selectedStateLienColor
    }

    @ColorInt
    var hintTextColor: Int = getColor(R.color.defaultHintTextColor)
        set(value) {
            field = value
            viewBinding.textView.setHintTextColor(value)
        }

    /**
     * Only showWarning reads it. Changing it restyles but does not apply the new colour to a
     * warning already shown.
     */
    @ColorInt
    var warningColor = getColor(R.color.defaultWarningColor)
        set(value) {
            field = value
            updateStyle()
        }
    var warningSize: Float = context.resources.getInteger(R.integer.defaultWarningSize).toFloat()
        set(value) {
            field = value
            // Applied directly to the warning text view in sp; updateStyle never touches that
            // view.
            viewBinding.tvWarning.textSize = value
            updateStyle()
        }

    var showTitle: Boolean = true
        set(value) {
            field = value
            viewBinding.tvTitle.isVisible = value
        }

    var title: CharSequence? = null
        set(value) {
            field = value
            viewBinding.tvTitle.text = field
        }
    private var onClickCallback: (View) -> Unit = {}

    /**
     * Matters only in LIEN style, because FRAME always hides the line.
     */
    var showLienStyleBottomLien = true
        set(value) {
            field = value
            updateStyle()
        }

    /**
     * 0 leaves the FRAME box unfilled, and any other value fills it with that colour.
     */
    var frameStyleFillColor: Int = 0
        set(value) {
            field = value
            updateStyle()
        }

    var viewStyle: FrameStyle = FrameStyle.LIEN
        set(value) {
            field = value
            updateStyle()
        }
    /**
     * Indexed by the svStyle attribute: 0 gives LIEN and 1 gives FRAME.
     */
    val viewStyles: List<FrameStyle> = listOf(
        FrameStyle.LIEN, FrameStyle.FRAME
    )

    var titleMovementMethod: MovementMethod? = null
        set(value) {
            field = value
            viewBinding.tvTitle.movementMethod = field
        }

    /**
     * Indexed by svEllipsize: 0 START, 1 END, 2 MARQUEE (which the ellipsize setter turns into no
     * ellipsizing), 3 MIDDLE.
     */
    val ellipsizeModes: List<TextUtils.TruncateAt> = listOf(
        TextUtils.TruncateAt.START, TextUtils.TruncateAt.END,
        TextUtils.TruncateAt.MARQUEE,
        TextUtils.TruncateAt.MIDDLE
    )

    /**
     * @param forceShow 是否同时弹出 Toast
     */
    fun showWarning(warning: String, forceShow: Boolean = false) {
        viewBinding.tvWarning.apply {
            text = warning
            isVisible = true
        }
        viewBinding.vBottomLien.setBackgroundColor(warningColor)
        val background = viewBinding.llContent.background
        // LIEN style clears llContent's background, so a null background means the underline
        // carries the warning. If the underline was turned off, it is shown anyway so the warning
        // colour stays visible.
        if (background == null) {
            if (!showLienStyleBottomLien) {
                viewBinding.vBottomLien.isVisible = true
            }
        } else if (background is GradientDrawable) {
            // In FRAME style the existing drawable's stroke is recoloured in place, and
            // hideWarning later recolours the same drawable back.
            background.setStroke(dpToPx(1F), warningColor)
        }
        if (forceShow) {
            InputHelper.showToast(context, warning, 0)
        }
    }

    fun dpToPx(dp: Float): Int {
        // Uses the system display density rather than the context's. At density 3.0, 1 dp gives 3
        // + 0.5 truncated to 3 px. At 2.75, 4 dp gives 11.5, which truncates to 11.
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    fun hideWarning() {
        viewBinding.tvWarning.apply {
            text = null
            isVisible = false
        }
        // Restores the line to the colour for the current text state. Its visibility goes back to
        // what updateStyle would give: shown only in LIEN style with the underline enabled.
        viewBinding.vBottomLien.setBackgroundColor(getCurrentStateLienColor())
        viewBinding.vBottomLien.isVisible = viewStyle == FrameStyle.LIEN && showLienStyleBottomLien
        val background = viewBinding.llContent.background
        if (background != null && background is GradientDrawable) {
            background.setStroke(dpToPx(1F), getCurrentStateLienColor())
        }
    }

    @ColorInt
    fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    private fun updateClearIcon() {
        // The clear icon and the arrow share the end slot. While the clear icon shows, the arrow
        // is hidden, and when the clear icon goes, the arrow returns to showRightArrows && click.
        // With showClear false, the arrow is left as the other setters set it.
        if (text.isNullOrEmpty()) {
            // 文本清空后延迟刷新清除按钮和右侧箭头
            viewBinding.ivClear.apply {
                // Each call posts a new check and none is cancelled. The text is read again when
                // the check runs, so a value set within the 300 ms keeps the clear icon up.
                postDelayed({
                    if (text.isNullOrEmpty()) {
                        isVisible = false
                        if (showClear) {
                            viewBinding.ivRightArrows.isVisible =
                                showRightArrows && this@SelectView.click
                        }
                    } else {
                        isVisible = showClear
                        if (showClear) viewBinding.ivRightArrows.isVisible = !showClear
                    }
                }, 300)
            }
        } else {
            viewBinding.ivClear.apply {
                isVisible = showClear
                if (showClear) viewBinding.ivRightArrows.isVisible = !showClear
            }
        }
    }

    /**
     * Runs from most setters, from setText and during init. A call while a warning is visible
     * paints the line and a new FRAME stroke in the state colour again, while the warning text
     * stays shown.
     */
    fun updateStyle() {
        if (text.isNullOrEmpty()) {
            viewBinding.tvTitle.apply {
                setTextColor(unselectedTitleColor)
                textSize = unselectedTitleSize
            }
            viewBinding.textView.apply {
                setTextColor(unselectedStateContentTextColor)
                textSize = unselectedStateContentTextSize
            }
            viewBinding.vBottomLien.setBackgroundColor(unselectedStateLienColor)
        } else {
            viewBinding.tvTitle.apply {
                setTextColor(selectedTitleColor)
                textSize = selectedTitleSize
            }
            viewBinding.textView.apply {
                setTextColor(selectedStateContentTextColor)
                textSize = selectedStateContentTextSize
            }
            viewBinding.vBottomLien.setBackgroundColor(selectedStateLienColor)
        }

        when (viewStyle) {
            FrameStyle.LIEN -> {
                viewBinding.vBottomLien.isVisible = showLienStyleBottomLien
                // Resource 0 removes llContent's background, which showWarning and hideWarning
                // then read as LIEN style.
                viewBinding.llContent.setBackgroundResource(0)
                viewBinding.tvTitle.setPadding(
                    0,
                    resources.getDimensionPixelSize(R.dimen.base_view_title_top_padding),
                    0,
                    0
                )
                // Horizontal padding is zeroed while the text view's own top and bottom padding is
                // kept; FRAME below does the same with 4 dp sides.
                viewBinding.textView.setPadding(
                    0,
                    viewBinding.textView.paddingTop,
                    0,
                    viewBinding.textView.paddingBottom
                )
                viewBinding.llContent.setPadding(0, 0, 0, 0)
            }

            FrameStyle.FRAME -> {
                viewBinding.vBottomLien.isVisible = false
                // A fresh drawable is built on each call, with a 1 dp stroke in the state colour.
                // cornerRadius is in pixels, so 2 means 2 px at any density.
                viewBinding.llContent.background = GradientDrawable().apply {
                    setStroke(dpToPx(1F), getCurrentStateLienColor())
                    cornerRadius = 2F
                    shape = GradientDrawable.RECTANGLE
                    if (frameStyleFillColor != 0) {
                        color = ColorStateList.valueOf(frameStyleFillColor)
                    }
                }
                viewBinding.tvTitle.setPadding(
                    0,
                    resources.getDimensionPixelSize(R.dimen.base_view_title_top_padding),
                    0,
                    dpToPx(4F)
                )
                viewBinding.textView.setPadding(
                    dpToPx(4F),
                    viewBinding.textView.paddingTop,
                    dpToPx(4F),
                    viewBinding.textView.paddingBottom
                )
                viewBinding.llContent.setPadding(0, dpToPx(4F), 0, dpToPx(4F))
            }
        }
        // Runs last, so the clear icon and the arrow follow the final text state.
        updateClearIcon()
    }

    /**
     * Declared before init, and properties initialize in declaration order, so the binding exists
     * when init and the setters it triggers touch the layout. It is inflated with no parent and
     * then attached by init's addView.
     */
    val viewBinding = ViewSelectBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_select, null, false)
    )

    init {
        addView(viewBinding.root)
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.SelectView)
        // click is read first so the later arrow and clear-icon setters see it. Missing string
        // attributes come back null, which leaves the text and title empty.
        click = array.getBoolean(R.styleable.SelectView_svEdit, click)
        setText(array.getString(R.styleable.SelectView_svText))
        setHint(array.getString(R.styleable.SelectView_svHint))
        hintTextColor = array.getColor(R.styleable.SelectView_svTextHintColor, hintTextColor)
        showTitle = array.getBoolean(R.styleable.SelectView_svShowTitle, showTitle)
        title = array.getString(R.styleable.SelectView_svTitle)
        showTitleStar = array.getBoolean(R.styleable.SelectView_svTitleStar, showTitleStar)
        showClear = array.getBoolean(R.styleable.SelectView_svShowClear, showClear)
        showRightArrows =
            array.getBoolean(R.styleable.SelectView_svShowRightArrows, showRightArrows)
        maxTextLength = array.getInt(R.styleable.SelectView_svMaxLength, maxTextLength)
        singleLine = array.getBoolean(R.styleable.SelectView_svSingleLine, singleLine)
        showLienStyleBottomLien = array.getBoolean(
            R.styleable.SelectView_svShowBottomLien, showLienStyleBottomLien
        )
        unselectedTitleColor =
            array.getColor(R.styleable.SelectView_svEmptyTitleColor, unselectedTitleColor)
        unselectedTitleSize =
            array.getFloat(R.styleable.SelectView_svEmptyTitleSize, unselectedTitleSize)
        unselectedStateContentTextColor =
            array.getColor(R.styleable.SelectView_svEmptyTextColor, unselectedStateContentTextColor)
        unselectedStateContentTextSize =
            array.getFloat(R.styleable.SelectView_svEmptyTextSize, unselectedStateContentTextSize)
        unselectedStateLienColor =
            array.getColor(R.styleable.SelectView_svEmptyBottomLienColor, unselectedStateLienColor)
        selectedTitleColor =
            array.getColor(R.styleable.SelectView_svDataTitleColor, selectedTitleColor)
        selectedTitleSize =
            array.getFloat(R.styleable.SelectView_svDataTitleSize, selectedTitleSize)
        selectedStateContentTextColor =
            array.getColor(R.styleable.SelectView_svDataTextColor, selectedStateContentTextColor)
        selectedStateContentTextSize =
            array.getFloat(R.styleable.SelectView_svDataTextSize, selectedStateContentTextSize)
        selectedStateLienColor =
            array.getColor(R.styleable.SelectView_svDataBottomLienColor, selectedStateLienColor)
        warningColor = array.getColor(R.styleable.SelectView_svWarningColor, warningColor)
        warningSize = array.getFloat(R.styleable.SelectView_svWarningSize, warningSize)
        // The default 0 gives LIEN, and a value outside 0..1 throws IndexOutOfBoundsException.
        viewStyle = viewStyles[array.getInt(R.styleable.SelectView_svStyle, 0)]
        // -1 marks the attribute as absent. The index is copied out so the array can be recycled
        // before the index is used.
        val ellipsizeIndex = array.getInt(R.styleable.SelectView_svEllipsize, -1)
        array.recycle()
        if (ellipsizeIndex != -1) {
            ellipsize = ellipsizeModes[ellipsizeIndex]
        }
        // Clearing goes through setText(null), so selectValue resets and onChangeListener fires
        // before the warning is hidden and the clear callback runs.
        viewBinding.ivClear.setOnClickListener {
            setText(null)
            hideWarning()
            updateStyle()
            onClickCallback(it)
        }
        // A final restyle once every attribute and the clear listener are in place.
        updateStyle()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
