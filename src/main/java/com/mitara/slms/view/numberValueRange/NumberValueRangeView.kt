/*
 * A form widget with a title and two numeric fields, start and end, that restyles itself from
 * three color and size sets chosen by focus and content. Init reads the styleable attributes into
 * emptyStyle, dataStyle and enterStyle, installs decimal watchers on both fields, and wires the
 * focus and clear-button listeners. Every focus change and clear click goes through refreshStyles,
 * which recomputes inputState, repaints the title, fields and strokes, and then calls
 * updateClearButtons. Typed text reaches only updateClearButtons, through the watchers. The range
 * is checked when a field loses focus, and within this class only resetStrokes hides the warning
 * that check shows.
 */
package com.mitara.slms.view.numberValueRange

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.image2.addPositionDrawables
import app.image2.isShowing
import app.image2.show
import app.image2.showAndDelay
import app.input.type.InputType
import app.input.type.InputKeyListener as InputTypeKeyListener
import app.ui.input.DecimalInputWatcher
import com.mitara.base.ext.copy
import app.widget.shape.support.EzTokenHolder
import com.mitara.slms.R
import com.mitara.slms.databinding.ViewNumberValueRangeBinding
import java.math.BigDecimal

//数值范围
class NumberValueRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    //当前输入状态
    var inputState: InputState = InputState.DEFAULT
    //控制一键清空显示的
    var hasClearAll: Boolean = true
        /**
         * Set once in init from the hasClearAll attribute and read by updateClearButtons, which
         * shows the clear-all button only while this is true.
         */
        private set
    //控制单个清空图标显示××
    var hasClear: Boolean = false
        /**
         * The property initializer writes the backing field directly, so this setter first runs at
         * the assignment in init. By then binding exists, which the setter needs.
         */
        private set(value) {
            field = value
            binding.ivClearStart.show(
                value && binding.etStart.text.isNullOrEmpty().not() && binding.etStart.isFocused
            )
            binding.ivClearEnd.show(
                value && binding.etEnd.text.isNullOrEmpty().not() && binding.etEnd.isFocused
            )
        }
    /**
     * Holds the watcher currently attached to etStart, so setStartDecimalDigits can detach it
     * before attaching a replacement.
     */
    var startWatcher: DecimalInputWatcher? = null
    var endWatcher: DecimalInputWatcher? = null

    //初始状态
    lateinit var emptyStyle: ViewColorSize

    //有数据状态
    lateinit var dataStyle: ViewColorSize

    //输入状态
    lateinit var enterStyle: ViewColorSize

    /**
     * The fields are vars so the public setters can change a style in place. Each of the three
     * instances gets its own copy of the shared warning color and size.
     */
    data class ViewColorSize(
        var titleColor: Int,
        var titleSize: Float,
        var textColor: Int,
        var textSize: Float,
        var frameColor: Int,
        var warningColor: Int,
        var warningSize: Float
    ) {

    }

    /**
     * Recomputed from focus and content on every refreshStyles call, so a value assigned from
     * outside lasts only until the next refresh.
     */
    enum class InputState {
        DEFAULT, //未输入，未落焦
        DATA,    //有数据，未落焦
        ENTER,   //有数据，落焦正在输入
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Inflating with no parent drops the layout root's layout_* attributes; addView in init
     * attaches the root with FrameLayout's default params.
     */
    val binding: ViewNumberValueRangeBinding =
        ViewNumberValueRangeBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_number_value_range, null)
        )

    init {
        addView(binding.root)
        // Every attribute read below must happen before ta.recycle().
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.NumberValueRangeView
        )

        val title = ta.getString(R.styleable.NumberValueRangeView_title)

        val requiredMark = ta.getBoolean(R.styleable.NumberValueRangeView_requiredMark, false)

        // 分别给开始和结束设置小数位数
        val digits = ta.getInteger(R.styleable.NumberValueRangeView_decimalDigits, 3)
        // 开始的小数位数
        val startDigits = ta.getInteger(R.styleable.NumberValueRangeView_startDecimalDigits, digits)
        // 结束的小数位数
        val endDigits = ta.getInteger(R.styleable.NumberValueRangeView_endDecimalDigits, digits)

        // The property's own value is the default, so the view keeps true when the attribute is
        // absent.
        hasClearAll = ta.getBoolean(R.styleable.NumberValueRangeView_hasClearAll, hasClearAll)
        // This local shadows the property and is assigned to it at the end of attribute setup,
        // once binding and the styles exist.
        val hasClear = ta.getBoolean(R.styleable.NumberValueRangeView_hasClear, this.hasClear)

        val emptyTitleColor = ta.getColor(
            R.styleable.NumberValueRangeView_emptyTitleColor,
            getColorValue(R.color.c_99999a)
        )
        val emptyTitleSize =
            ta.getFloat(R.styleable.NumberValueRangeView_emptyTitleSize, 14f)
        val emptyTextColor =
            ta.getColor(
                R.styleable.NumberValueRangeView_emptyTextColor,
                getColorValue(R.color.c_99999a)
            )
        val emptyTextSize =
            ta.getFloat(R.styleable.NumberValueRangeView_emptyTextSize, 14f)
        val emptyFrameColor =
            ta.getColor(
                R.styleable.NumberValueRangeView_emptyFrameColor,
                getColorValue(R.color.c_eff1f2)
            )

        val dataTitleColor =
            ta.getColor(
                R.styleable.NumberValueRangeView_dataTitleColor,
                getColorValue(R.color.c_495057)
            )
        val dataTitleSize =
            ta.getFloat(R.styleable.NumberValueRangeView_dataTitleSize, 13f)
        val dataTextColor =
            ta.getColor(
                R.styleable.NumberValueRangeView_dataTextColor,
                getColorValue(R.color.c_99999a)
            )
        val dataTextSize =
            ta.getFloat(R.styleable.NumberValueRangeView_dataTextSize, 14f)
        val dataFrameColor =
            ta.getColor(
                R.styleable.NumberValueRangeView_dataFrameColor,
                getColorValue(R.color.c_eff1f2)
            )

        val enterTitleColor =
            ta.getColor(
                R.styleable.NumberValueRangeView_enterTitleColor,
                getColorValue(R.color.c_1e90ff)
            )
        val enterTitleSize =
            ta.getFloat(R.styleable.NumberValueRangeView_enterTitleSize, 13f)
        val enterTextColor =
            ta.getColor(
                R.styleable.NumberValueRangeView_enterTextColor,
                getColorValue(R.color.c_99999a)
            )
        val enterTextSize =
            ta.getFloat(R.styleable.NumberValueRangeView_enterTextSize, 14f)
        val enterFrameColor =
            ta.getColor(
                R.styleable.NumberValueRangeView_enterFrameColor,
                getColorValue(R.color.c_1e90ff)
            )

        val warningColor =
            ta.getColor(
                R.styleable.NumberValueRangeView_warningColor,
                getColorValue(R.color.c_f03863)
            )
        val warningSize =
            ta.getFloat(R.styleable.NumberValueRangeView_warningSize, 12f)

        // Recycled before the styles are built, since all attribute values have already been
        // copied into locals.
        ta.recycle()
        // All three styles share one warningColor and warningSize from the attributes, but each
        // later setter changes only its own style's copy.
        emptyStyle = ViewColorSize(
            emptyTitleColor,
            emptyTitleSize,
            emptyTextColor,
            emptyTextSize,
            emptyFrameColor,
            warningColor,
            warningSize
        )
        dataStyle = ViewColorSize(
            dataTitleColor,
            dataTitleSize,
            dataTextColor,
            dataTextSize,
            dataFrameColor,
            warningColor,
            warningSize
        )
        enterStyle = ViewColorSize(
            enterTitleColor,
            enterTitleSize,
            enterTextColor,
            enterTextSize,
            enterFrameColor,
            warningColor,
            warningSize
        )

        setTitle(title)
        setRequiredMark(requiredMark)
        // Runs the private setter. Both fields are still empty here, so both per-field clear icons
        // start hidden.
        this.hasClear = hasClear
        //==============配置基本属性 完毕========================

        //============添加输入控制器=============
        // 管理EditText的值，限制只能输入数字
        setDecimalDigits(digits)
        // setDecimalDigits has already installed watchers, so a field is rebuilt only when its own
        // attribute differs. Example: decimalDigits=2, startDecimalDigits=4, end unset → start
        // allows 4 digits, end 2.
        if (startDigits != digits) {
            // Replaces the watcher that setDecimalDigits just installed on etStart.
            setStartDecimalDigits(startDigits)
        }
        if (endDigits != digits) {
            setEndDecimalDigits(endDigits)
        }
        //===========添加输入控制器 完毕=========

        //========添加输入监听器===========
        // 在输入填充内容时，不再进行维护状态。当视图失去焦点时，进行检查，来修改状态

        binding.etStart.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not() && isRangeValid().not()) showWarning("右边数值不能小于左边数值")
            // Runs on both focus gain and focus loss. Because it comes after showWarning,
            // refreshStyles repaints both strokes in the warning color at 1dp, replacing the width
            // of 2 that showWarning set.
            refreshStyles()
        }
        // Same check as for etStart, so leaving either field with start greater than end shows the
        // warning.
        binding.etEnd.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not() && isRangeValid().not()) showWarning("右边数值不能小于左边数值")
            refreshStyles()
        }

        //清除按钮的点击事件
        binding.tvClearAll.setOnClickListener {
            // The texts are cleared before resetStrokes so it picks emptyStyle for both frames.
            // resetStrokes then hides the warning, so refreshStyles does not paint warning strokes
            // again.
            binding.etStart.text = null
            binding.etEnd.text = null
            resetStrokes()
            refreshStyles()
        }
        // Clears only the start field but still hides any warning, even if the end text remains.
        binding.ivClearStart.setOnClickListener {
            binding.etStart.text = null
            resetStrokes()
            refreshStyles()
        }
        binding.ivClearEnd.setOnClickListener {
            binding.etEnd.text = null
            resetStrokes()
            refreshStyles()
        }

        //===================输入监听器 完毕==================
        refreshStyles()
    }

    /**
     * 显示警告信息，并把两个输入框的边框设为警告颜色
     */
    fun showWarning(msg: String?, copy: Boolean = false) {
        // Strokes use the current state's warningColor with a raw width of 2, while all other
        // strokes use 1.0f.dp2px(). When copy is true, msg is also passed to the copy extension.
        binding.tvWarning.text = msg
        binding.tvWarning.show(true)
        EzTokenHolder.shapeOf(binding.llStart).setStroke(2, getCurrentStyle().warningColor)
        EzTokenHolder.shapeOf(binding.llEnd).setStroke(2, getCurrentStyle().warningColor)
        if (copy) msg.copy()
    }


    /**
     * 更新清除按钮的显示状态
     */
    private fun updateClearButtons() {
        // Called from refreshStyles and from each watcher on every text change, so visibility
        // follows typing. Example: start "" and end "3" shows clear-all.
        val isStartEmpty = binding.etStart.text.isNullOrEmpty()
        val isEndEmpty = binding.etEnd.text.isNullOrEmpty()
        val isVisible = hasClearAll && !(isStartEmpty && isEndEmpty)
        // Showing uses show; hiding goes through showAndDelay with false.
        if (isVisible) binding.tvClearAll.show(isVisible) else binding.tvClearAll.showAndDelay(isVisible)

        // A per-field icon needs hasClear, non-empty text and focus on that field. For example, a
        // filled but unfocused start field shows no icon.
        val isStartVisible =
            hasClear && binding.etStart.text.isNullOrEmpty().not() && binding.etStart.isFocused
        if (isStartVisible) binding.ivClearStart.show(isStartVisible) else binding.ivClearStart.showAndDelay(isStartVisible)

        val isEndVisible =
            hasClear && binding.etEnd.text.isNullOrEmpty()
                .not() && binding.etEnd.isFocused
        if (isEndVisible) binding.ivClearEnd.show(isEndVisible) else binding.ivClearEnd.showAndDelay(isEndVisible)
    }


    /**
     * 获取当前状态
     */
    private fun getCurrentStyle(): ViewColorSize {
        // Maps inputState to its style. Only the title and the warning use this style; the fields
        // pick their own style by emptiness.
        return when (inputState) {
            InputState.DEFAULT -> emptyStyle
            InputState.DATA -> dataStyle
            InputState.ENTER -> enterStyle
        }
    }

    /**
     * dp转px
     */
    private fun Float.dp2px(): Int {
        // Uses the system display density rather than the view's context resources, and rounds to
        // the nearest pixel. Example: density 2.75 gives 1 × 2.75 + 0.5 = 3.25, which becomes 3
        // px.
        val scale = Resources.getSystem().displayMetrics.density
        return (this * scale + 0.5f).toInt()
    }

    @ColorInt
    private fun getColorValue(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * 还原边框到正常状态
     */
    private fun resetStrokes() {
        // Hides the warning text first so the next refreshStyles sees isShowing false and keeps
        // the normal frame colors.
        binding.tvWarning.text = null
        binding.tvWarning.show(false)
        val startStyle = if (binding.etStart.text.isNullOrEmpty()) {
            emptyStyle
        } else {
            dataStyle
        }
        EzTokenHolder.shapeOf(binding.llStart).setStroke(1.0f.dp2px(), startStyle.frameColor)
        val endStyle = if (binding.etEnd.text.isNullOrEmpty()) {
            emptyStyle
        } else {
            dataStyle
        }
        EzTokenHolder.shapeOf(binding.llEnd).setStroke(1.0f.dp2px(), endStyle.frameColor)
    }

    /**
     * 给标题添加必填的红色*号
     */
    fun setRequiredMark(requiredMark: Boolean) {
        // A non-required title passes 0 instead of a drawable id.
        val drawable = if (requiredMark) R.drawable.img_require else 0
        binding.tvTitle.addPositionDrawables(drawable)
    }

    /**
     * 比较输入值的范围，是否开始值比结束的大
     */
    fun isRangeValid(): Boolean {
        // The check applies only when both fields have text. An empty side counts as valid, and
        // non-numeric text makes toBigDecimal throw NumberFormatException.
        if (
            binding.etStart.text.isNullOrEmpty().not()
            &&
            binding.etEnd.text.isNullOrEmpty().not()
        ) {
            val start = binding.etStart.text.toString().toBigDecimal()
            val end = binding.etEnd.text.toString().toBigDecimal()
            // BigDecimal comparison ignores scale. Example: start "2.50" and end "2.5" compare
            // equal, so the range is valid; start "5" and end "3" is not.
            if (start > end) {
                return false
            }
        }
        return true
    }

    /**
     * 更新样式的函数
     */
    private fun refreshStyles() {
        // Focus takes precedence over content. With etStart focused and empty while etEnd holds
        // "7", the state is ENTER.
        inputState = when {
            binding.etStart.isFocused -> InputState.ENTER
            binding.etEnd.isFocused -> InputState.ENTER
            binding.etStart.text.isNullOrEmpty()
                    &&
                    binding.etEnd.text.isNullOrEmpty() -> InputState.DEFAULT

            else -> InputState.DATA
        }
        // In the ENTER example above, the title uses enterStyle, etStart uses emptyStyle and etEnd
        // uses dataStyle; the fields never use enterStyle.
        val style = getCurrentStyle()

        //配置标题样式
        binding.tvTitle.setTextColor(style.titleColor)
        binding.tvTitle.textSize = style.titleSize
        //配置开始的样式
        val startStyle = if (binding.etStart.text.isNullOrEmpty()) {
            emptyStyle
        } else {
            dataStyle
        }
        binding.etStart.setTextColor(startStyle.textColor)
        binding.etStart.textSize = startStyle.textSize
        EzTokenHolder.shapeOf(binding.llStart).setStroke(1.0f.dp2px(), startStyle.frameColor)

        //配置结束的样式
        val endStyle = if (binding.etEnd.text.isNullOrEmpty()) {
            emptyStyle
        } else {
            dataStyle
        }
        binding.etEnd.setTextColor(endStyle.textColor)
        binding.etEnd.textSize = endStyle.textSize
        EzTokenHolder.shapeOf(binding.llEnd).setStroke(1.0f.dp2px(), endStyle.frameColor)

        //警告
        if (binding.tvWarning.isShowing()) {
            binding.tvWarning.setTextColor(style.warningColor)
            binding.tvWarning.textSize = style.warningSize
            // Overrides the frame strokes set just above while the warning is visible, so the
            // warning color wins until resetStrokes hides it.
            EzTokenHolder.shapeOf(binding.llStart).setStroke(1.0f.dp2px(), style.warningColor)
            EzTokenHolder.shapeOf(binding.llEnd).setStroke(1.0f.dp2px(), style.warningColor)
        }
        // 更新清除按钮的显示
        updateClearButtons()
    }


    /**
     * 配置标题，如果不配置，默认为null
     *
     * @param title 标题
     */
    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }


    /**
     * 设置初始状态下边框颜色
     *
     * @param color 颜色@ColorInt
     */
    fun setEmptyFrameColor(@ColorInt color: Int) {
        // Changes the style object in place and repaints at once through refreshStyles.
        emptyStyle.frameColor = color
        refreshStyles()
    }

    /**
     * 设置有数据时边框颜色
     *
     * @param color 颜色@ColorInt
     */
    fun setDataFrameColor(@ColorInt color: Int) {
        dataStyle.frameColor = color
        refreshStyles()
    }


    /**
     * 设置输入类型
     *
     * @param inputMode 输入类型
     */
    fun setInputModel(inputMode: InputType) {
        // Only the key listener is replaced, so the decimal text watchers stay attached to both
        // fields.
        binding.etStart.inputType = inputMode.type
        binding.etEnd.inputType = inputMode.type
        binding.etStart.keyListener = object : InputTypeKeyListener(binding.etStart) {
            // Makes the key listener report the same type that was set on the field, keeping the
            // two consistent.
            override fun getInputType(): Int {
                return inputMode.type
            }
        }
        binding.etEnd.keyListener = object : InputTypeKeyListener(binding.etEnd) {
            override fun getInputType(): Int {
                return inputMode.type
            }
        }
    }

    /**
     * 设置标题颜色
     *
     * @param color 颜色值@ColorInt
     */
    fun setEmptyTitleColor(@ColorInt color: Int) {
        emptyStyle.titleColor = color
        refreshStyles()
    }


    /**
     * 设置初始文字颜色
     *
     * @param color 颜色值@ColorInt
     */
    fun setEmptyTextColor(@ColorInt color: Int) {
        emptyStyle.textColor = color
        refreshStyles()
    }

    /**
     * 设置初始状态下标题大小
     *
     * @param titleSize 标题大小
     */
    fun setEmptyTitleSize(titleSize: Float) {
        emptyStyle.titleSize = titleSize
        refreshStyles()
    }

    /**
     * 设置文字大小
     *
     * @param textSize 文字大小
     */
    fun setEmptyTextSize(textSize: Float) {
        emptyStyle.textSize = textSize
        refreshStyles()
    }


    /**
     * 设置有数据时标题颜色
     *
     * @param color 颜色@ColorInt
     */
    fun setDataTitleColor(@ColorInt color: Int) {
        dataStyle.titleColor = color
        refreshStyles()
    }


    /**
     * 设置有数据时文字颜色
     *
     * @param color 颜色值@ColorInt
     */
    fun setDataTextColor(@ColorInt color: Int) {
        dataStyle.textColor = color
        refreshStyles()
    }

    /**
     * 设置有数据时标题大小
     *
     * @param titleSize 标题文字大小
     */
    fun setDataTitleSize(titleSize: Float) {
        dataStyle.titleSize = titleSize
        refreshStyles()
    }

    /**
     * 设置有数据时字体大小
     *
     * @param textSize 字体大小
     */
    fun setDataTextSize(textSize: Float) {
        dataStyle.textSize = textSize
        refreshStyles()
    }

    /**
     * 设置有数据时警告颜色
     *
     * @param color 颜色@ColorInt
     */
    fun setDataWarningColor(@ColorInt color: Int) {
        // Takes effect only while the view is in the DATA state and the warning is showing. A
        // field that still has focus puts the view in ENTER, which uses enterStyle's warning
        // color.
        dataStyle.warningColor = color
        refreshStyles()
    }

    fun setDataWarningSize(size: Float) {
        dataStyle.warningSize = size
        refreshStyles()
    }


    /**
     * 设置初始状态下警告颜色
     *
     * @param color 颜色@ColorInt
     */
    fun setEmptyWarningColor(@ColorInt color: Int) {
        emptyStyle.warningColor = color
        refreshStyles()
    }

    fun setEmptyWarningSize(size: Float) {
        emptyStyle.warningSize = size
        refreshStyles()
    }

    /**
     * Read from the field on each access, so a read right after setText sees the new text.
     */
    val startText: String?
        get() = binding.etStart.text.toString()

    val endText: String?
        get() = binding.etEnd.text.toString()


    // 对开始进行单独的小数位数设置
    fun setStartDecimalDigits(decimalDigits: Int) {
        // Detaching the old watcher first keeps a single DecimalInputWatcher on the field.
        // Example: calling this with 2 and then 4 leaves only the 4-digit watcher.
        binding.etStart.removeTextChangedListener(startWatcher)
        startWatcher =
            object : DecimalInputWatcher(editText = binding.etStart, maxDecimals = decimalDigits) {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    // Runs after the base class has handled the change, so the clear buttons
                    // follow the current text.
                    updateClearButtons()
                }
            }
        binding.etStart.addTextChangedListener(startWatcher)
    }

    // 同时设置开始和结束的小数位数
    fun setDecimalDigits(decimalDigits: Int) {
        // Rebuilds the watchers for both fields, dropping any per-field digit settings made
        // earlier.
        setStartDecimalDigits(decimalDigits)
        setEndDecimalDigits(decimalDigits)
    }

    // 对结束进行单独的小数位数设置
    fun setEndDecimalDigits(decimalDigits: Int) {
        binding.etEnd.removeTextChangedListener(endWatcher)
        endWatcher =
            object : DecimalInputWatcher(editText =binding.etEnd, maxDecimals = decimalDigits) {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    updateClearButtons()
                }
            }
        binding.etEnd.addTextChangedListener(endWatcher)
    }


    /**
     * The value is written as an integer string, and the watcher on etStart fires during setText.
     * If the new start exceeds the end, the end is cleared instead of showing a warning. Example:
     * calling setStartText(10) while the end is "5" clears the end.
     */
    fun setStartText(id: Int) {
        binding.etStart.setText(id.toString())

        if (!startText.isNullOrEmpty() && !endText.isNullOrEmpty()) {
            val start = startText!!.toBigDecimal()
            val end = endText!!.toBigDecimal()
            if (start > end) {
                binding.etEnd.text = null // 清空结束值
            }
        }
        refreshStyles()
    }

    /**
     * Mirrors setStartText, but on a conflict the start field is emptied instead. Example: calling
     * setEndText(3) while the start is "4.5" clears the start.
     */
    fun setEndText(id: Int) {
        binding.etEnd.setText(id.toString())
        var start: BigDecimal
        var end: BigDecimal
        if (!startText.isNullOrEmpty() && !endText.isNullOrEmpty()) {
            start = startText!!.toBigDecimal()
            end = endText!!.toBigDecimal()
            if (start > end) {
                binding.etStart.text = null// 清空开始值
            }
        }
        // Repaints without touching a warning that is already showing, since only resetStrokes
        // hides it.
        refreshStyles()
    }
}
