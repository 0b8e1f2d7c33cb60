/*
 * A FrameLayout that inflates one layout with a title row, an edit field, a clear icon, a
 * character counter, a warning text and a bottom line, and restyles them by three states derived
 * from the edit field: focused, unfocused and empty, and unfocused with text. Nearly every
 * appearance setter stores its value and calls applyStyle, which reads getFocusState to pick the
 * matching size and colour set, then builds either the LIEN bottom-line look or a FRAME
 * GradientDrawable border. In init the class registers itself as the edit field's TextWatcher,
 * focus listener and editor-action listener. It does its own work there (counter, clear icon,
 * number, money and phone rewriting, email check, search handling) and then forwards to the single
 * optional external listener of each kind. XML attributes are applied through the same public
 * setters in init, so viewBinding has to exist before init runs; showWarning and clearWarning
 * toggle the warning text and recolour the bottom line or border.
 */
package com.mitara.view.input

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.IBinder
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.MovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.resources.InputHelper
import com.mitara.slms.R
import app.input.type.BorderStyle
import app.input.type.InputFocusState
import app.input.type.InputKeyListener
import app.input.type.InputType
import com.mitara.view.databinding.ViewInputBinding

/**
 * 自定义输入框
 */
class InputText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener, TextWatcher,
    TextView.OnEditorActionListener {

    /**
     * Single external focus listener, called first in onFocusChange before the warning, style and
     * clear-button updates; assigning another one replaces it.
     */
    var focusChangeListener: View.OnFocusChangeListener? = null
    /**
     * Single external TextWatcher fed from this class's own TextWatcher methods; when
     * onTextChanged rewrites the text, the re-entered call forwards as well.
     */
    var textChangedListener: TextWatcher? = null

    /**
     * 搜索事件
     */
    var searchActionListener: ((TextView?, Int, KeyEvent?) -> Unit)? = null

    /**
     * 所有状态的标题颜色
     */
    @get:ColorInt
    @setparam:ColorInt
    var allStateTitleColor = 0
        set(titleColor) {
            // Each of the three assignments goes through its own setter, so one write here runs
            // applyStyle three times; applyStyle never reads this stored field itself.
            field = titleColor
            this.emptyTitleColor = titleColor
            this.enterTitleColor = titleColor
            this.dataTitleColor = titleColor
        }

    /**
     * 所有状态的输入内容文字
     */
    @get:ColorInt
    @setparam:ColorInt
    var allStateInputColor = 0
        set(inputColor) {
            // Fans out to the three state input colours, each of which restyles; a later write to
            // one of them is not reflected back in this field.
            field = inputColor
            this.emptyInputColor = inputColor
            this.enterInputColor = inputColor
            this.dataInputColor = inputColor
        }

    /**
     * 相框样式背景色
     */
    @get:ColorInt
    @setparam:ColorInt
    var frameStyleFillColor: Int = 0
        set(value) {
            // applyStyle only uses this in FRAME style and only when it is non-zero, so 0 leaves
            // the GradientDrawable without a fill.
            field = value
            applyStyle()
        }

    /**
     * 标题
     */
    var title: CharSequence? = null
        set(title) {
            field = title
            // A null title leaves tvTitle empty; the title row stays visible unless showTitle is
            // false.
            viewBinding.tvTitle.text = title
        }

    /**
     * 标题文字的MovementMethod
     * 设置为LinkMovementMethod.getInstance()可实现标题文字点击链接的功能
     */
    var titleMovementMethod: MovementMethod? = null
        set(titleMovementMethod) {
            field = titleMovementMethod
            viewBinding.tvTitle.movementMethod = titleMovementMethod
        }

    /**
     * 是否显示标题后红色星号
     */
    var showTitleStar = false
        set(showTitleStar) {
            field = showTitleStar
            // Only the start drawable changes; the top, end and bottom drawables already on
            // tvTitle are read back from compoundDrawablesRelative at indices 1 to 3 and passed
            // through unchanged.
            viewBinding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (showTitleStar) ContextCompat.getDrawable(
                    context,
                    R.drawable.icon_red_star
                ) else null,
                viewBinding.tvTitle.compoundDrawablesRelative[1],
                viewBinding.tvTitle.compoundDrawablesRelative[2],
                viewBinding.tvTitle.compoundDrawablesRelative[3]
            )
        }

    /**
     * 是否显示标题
     */
    var showTitle = true
        set(showTitle) {
            field = showTitle
            // GONE removes the whole title row from layout rather than only hiding its pixels.
            viewBinding.llTitle.visibility = if (showTitle) VISIBLE else GONE
        }

    /**
     * 是否显示输入内容个数统计
     */
    var showInputCount = false
        set(showInputCount) {
            field = showInputCount
            viewBinding.tvInputCount.visibility = if (showInputCount) VISIBLE else GONE
        }

    /**
     * 输入内容个数其他文字颜色
     */
    @get:ColorInt
    @setparam:ColorInt
    var countTextOtherColor = resolveColor(R.color.color333333)
        set(countTextOtherColor) {
            field = countTextOtherColor
            // Rebuilds the whole counter so the new colour reaches the bracket, slash and limit
            // parts.
            updateInputCount()
        }

    /**
     * 输入内容个数文字当前颜色
     */
    @get:ColorInt
    @setparam:ColorInt
    var currentInputTextCountColor = resolveColor(R.color.color999999)
        set(currentInputTextCountColor) {
            // Only the current-length segment of the counter uses this colour.
            field = currentInputTextCountColor
            updateInputCount()
        }

    /**
     * 输入内容最大长度
     */
    var maxInputLength: Int = -1
        set(maxInputLength) {
            field = maxInputLength
            // Any value of 0 or below removes the limit, so 0 and -1 both allow unlimited length.
            // The filters array is replaced rather than extended, so any other InputFilter set on
            // the edit field is dropped in both branches.
            if (maxInputLength > 0 && maxInputLength != -1) {
                viewBinding.edit.filters = arrayOf<InputFilter>(object : InputFilter.LengthFilter(maxInputLength) {
                })
            } else {
                viewBinding.edit.filters = arrayOf()
            }
        }

    /**
     * 可编辑文本编辑控件文本输入内容提示文本颜色
     */
    @get:ColorInt
    @setparam:ColorInt
    var hintTextColor: Int = resolveColor(R.color.color999999)
        set(hintTextColor) {
            field = hintTextColor
            viewBinding.edit.setHintTextColor(hintTextColor)
        }

    /**
     * 可编辑文本编辑控件文本输入内容提示文本
     */
    var hint: String? = null
        set(hint) {
            field = hint
            viewBinding.edit.hint = hint
        }

    /**
     * 小数位数
     */
    var decimalDigits = -1
        set(value) {
            field = value
            // Re-setting the current text runs onTextChanged again, so text already entered is
            // trimmed to the new count: in NUMBER mode with 1 digit, "1.234" becomes "1.2". In
            // other modes this only restyles and recounts.
            setText(getText())
        }

    /**
     * 可编辑文本编辑控件最多输入行数
     */
    var maxInputLine: Int = Int.MAX_VALUE
        set(value) {
            field = value
            // Any value other than 1 turns single-line off, so setting 3 after 1 allows multiple
            // lines again.
            setSingleLine(value == 1)
            // -1 and 0 mean no limit and map to Int.MAX_VALUE; every other value goes straight to
            // maxLines.
            if (value == -1 || value == 0) viewBinding.edit.maxLines =
                Int.MAX_VALUE else viewBinding.edit.maxLines =
                value
        }

    /**
     * 可编辑文本编辑控件是否单行输入
     */
    private var singleLine = false

    /**
     * Indexed by the integer value of itStyle in init: 0 gives LIEN and 1 gives FRAME; any other
     * non-negative value throws IndexOutOfBoundsException.
     */
    private val viewStyles = listOf(BorderStyle.LIEN, BorderStyle.FRAME)

    /**
     * Indexed by itInputMode in init, so the attribute's integer values must follow this order, 0
     * for TEXT through 6 for MONEY.
     */
    private val inputModes = listOf(
        InputType.TEXT,
        InputType.NUMBER,
        InputType.PHONE,
        InputType.EMAIL,
        InputType.ENCRYPT_PASSWORD,
        InputType.VISIBLE_PASSWORD,
        InputType.MONEY
    )

    /**
     * Indexed by itEllipsize in init: 0 is START, 1 END, 2 MARQUEE and 3 MIDDLE.
     */
    private val ellipsizes = listOf(
        TextUtils.TruncateAt.START,
        TextUtils.TruncateAt.END,
        TextUtils.TruncateAt.MARQUEE,
        TextUtils.TruncateAt.MIDDLE
    )

    var ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.MARQUEE
        set(ellipsize) {
            field = ellipsize
            // MARQUEE is stored but handed to the edit field as null, which turns ellipsizing off
            // there; the other three values pass through unchanged. The edit field is untouched
            // until this setter first runs.
            viewBinding.edit.ellipsize = if (ellipsize == TextUtils.TruncateAt.MARQUEE) null else ellipsize
        }

    /**
     * 编辑监听回调
     */
    var editorActionListener: (TextView?, Int, KeyEvent?) -> Boolean =
        { textView: TextView?, i: Int, keyEvent: KeyEvent? -> false }

    /**
     * 清除文本内容回调
     */
    var clearTextActionListener: () -> Unit = { }

    /**
     * 视图样式，选项有[BorderStyle.LIEN](以下简称下划线样式)和[BorderStyle.FRAME](以下简称相框样式)
     */
    var viewStyle = BorderStyle.LIEN
        set(style) {
            // Switching style rebuilds the padding and the border or bottom line at once through
            // applyStyle.
            field = style
            applyStyle()
        }

    /**
     * 输入模式，选项有
     * [InputType.TEXT](文本输入)，
     * [InputType.NUMBER](数字输入)，[InputType.PHONE](电话输入)，[InputType.EMAIL](邮箱输入)，
     * [InputType.ENCRYPT_PASSWORD](密文输入)，[InputType.VISIBLE_PASSWORD](可见文本输入)，
     * [InputType.MONEY](金额输入)
     * 通过[maxInputLength]可控制文本输入长度
     */
    var inputMode = InputType.TEXT
        set(inputMode) {
            field = inputMode
            // The platform inputType is set first. For NUMBER and MONEY the key listener assigned
            // below then replaces the one the edit field holds, and its getInputType override
            // reports that same mode's type.
            viewBinding.edit.inputType = inputMode.type
            if (inputMode == InputType.NUMBER) {
                viewBinding.edit.keyListener = object : InputKeyListener(viewBinding.edit) {
                    override fun getInputType(): Int = InputType.NUMBER.type
                }
            }
            if (inputMode == InputType.MONEY) {
                viewBinding.edit.keyListener = object : InputKeyListener(viewBinding.edit) {
                    override fun getInputType(): Int = InputType.MONEY.type
                }
            }
        }

    /**
     * 是否可以输入
     */
    var inputEnabled = true
        /**
         * Only setInput changes this, which keeps it in step with the focusable, enabled and
         * clickable flags on the edit field.
         */
        private set

    /**
     * 失去焦点时是否检查邮箱格式
     */
    var checkEnabled = true

    /**
     * 空状态下标题颜色
     */
    @get:ColorInt
    @setparam:ColorInt
    var emptyTitleColor = resolveColor(R.color.color333333)
        set(emptyTitleColor) {
            field = emptyTitleColor
            applyStyle()
        }

    /**
     * 有数据状态下标题颜色
     */
    @get:ColorInt
    @setparam:ColorInt
    var dataTitleColor = resolveColor(R.color.color999999)
        set(dataTitleColor) {
            field = dataTitleColor
            applyStyle()
        }

    /**
     * 进入状态下标题颜色
     */
    @get:ColorInt
    @setparam:ColorInt
    var enterTitleColor = resolveColor(R.color.color999999)
        set(enterTitleColor) {
            field = enterTitleColor
            applyStyle()
        }

    /**
     * 空状态下标题文字尺寸
     */
    var emptyTitleSize = 14f
        set(emptyTitleSize) {
            field = emptyTitleSize
            applyStyle()
        }

    /**
     * 进入状态下标题文字尺寸
     */
    var enterTitleSize = 13f
        set(enterTitleSize) {
            field = enterTitleSize
            applyStyle()
        }

    /**
     * 有数据状态下标题文字尺寸
     */
    var dataTitleSize = 13f
        set(dataTitleSize) {
            field = dataTitleSize
            applyStyle()
        }

    /**
     * 空状态下输入内容文字颜色
     */
    @get:ColorInt
    @setparam:ColorInt
    var emptyInputColor = resolveColor(R.color.color333333)
        set(emptyInputColor) {
            field = emptyInputColor
            applyStyle()
        }

    /**
     * 进入状态下输入内容文字颜色
     */
    @get:ColorInt
    @setparam:ColorInt
    var enterInputColor = resolveColor(R.color.color333333)
        set(enterInputColor) {
            field = enterInputColor
            applyStyle()
        }

    /**
     * 有数据状态下输入内容文字颜色
     */
    @get:ColorInt
    @setparam:ColorInt
    var dataInputColor = resolveColor(R.color.color333333)
        set(dataInputColor) {
            field = dataInputColor
            applyStyle()
        }

    /**
     * 输入内容空状态下文字尺寸
     */
    var emptyInputSize = 14f
        set(emptyInputSize) {
            field = emptyInputSize
            applyStyle()
        }

    /**
     * 输入内容进入状态下文字尺寸
     */
    var enterInputSize = 14f
        set(enterInputSize) {
            field = enterInputSize
            applyStyle()
        }

    /**
     * 有数据状态下文字尺寸
     */
    var dataInputSize = 14f
        set(dataInputSize) {
            field = dataInputSize
            applyStyle()
        }

    /**
     * 空状态下下划线颜色
     */
    @get:ColorInt
    @setparam:ColorInt
    var emptyLienColor = resolveColor(R.color.colorLien)
        set(emptyLienColor) {
            // The three line colours also serve as the FRAME border stroke, through
            // currentStateLienColor.
            field = emptyLienColor
            applyStyle()
        }

    /**
     * 进入状态下下划线颜色
     */
    @get:ColorInt
    @setparam:ColorInt
    var enterLienColor = resolveColor(R.color.colorLien)
        set(enterLienColor) {
            field = enterLienColor
            applyStyle()
        }

    /**
     * 有数据状态下下划线颜色
     */
    @get:ColorInt
    @setparam:ColorInt
    var dataLienColor = resolveColor(R.color.colorLien)
        set(dataLienColor) {
            field = dataLienColor
            applyStyle()
        }

    /**
     * 警告文字颜色
     */
    @get:ColorInt
    @setparam:ColorInt
    var warningColor = resolveColor(R.color.colorLien)
        set(warningColor) {
            // Takes effect the next time showWarning runs, since applyStyle never touches
            // tvWarning.
            field = warningColor
            applyStyle()
        }

    /**
     * 警告文字尺寸
     */
    var warningSize = 12f
        set(warningSize) {
            // Applied by showWarning through TextView.textSize, so the value is in scaled pixels.
            field = warningSize
            applyStyle()
        }

    /**
     * 是否显示下划线样式的底部下划线
     */
    var showLienStyleBottomLien = true
        set(showLienStyleBottomLien) {
            // Only LIEN style reads this in applyStyle; showWarning still shows the line when the
            // input has no background.
            field = showLienStyleBottomLien
            applyStyle()
        }

    /**
     * 内容删除按钮设置，读取始终为false，设置时仅刷新删除按钮状态
     */
    var showClear
        get() = false
        set(showClear) {
            // The assigned value is ignored; this only recomputes ivClear visibility from focus
            // and text.
            updateClearButton()
        }

    /**
     * Must stay declared above init: the attribute block calls setters that touch viewBinding, and
     * initialisers run in declaration order.
     */
    val viewBinding: ViewInputBinding = run {
        // Inflated without a parent, so the layout root's own layout_ attributes are not applied
        // and addView falls back to FrameLayout's default layout params.
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_input, null, false)
        val binding = ViewInputBinding.bind(view)
        addView(view)
        binding
    }

    init {
        // Attributes are applied in order through the public setters, and each may restyle at
        // once. Every fallback is the property's current value, so an absent attribute leaves the
        // property unchanged.
        context.obtainStyledAttributes(attrs, R.styleable.InputText).apply {
            setInput(
                getBoolean(
                    R.styleable.InputText_itInput,
                    this@InputText.inputEnabled
                )
            )
            this@InputText.checkEnabled = getBoolean(
                R.styleable.InputText_itCheck,
                this@InputText.checkEnabled
            )
            // getString returns null when itTitle is absent, which leaves the title text empty.
            title = getString(R.styleable.InputText_itTitle)
            this@InputText.showTitle =
                getBoolean(R.styleable.InputText_itShowTitle, this@InputText.showTitle)
            this@InputText.showTitleStar =
                getBoolean(R.styleable.InputText_itTitleStar, this@InputText.showTitleStar)
            this@InputText.showInputCount =
                getBoolean(R.styleable.InputText_itOpenInputCount, this@InputText.showInputCount)
            this@InputText.currentInputTextCountColor = getColor(
                R.styleable.InputText_itInputCountColor,
                this@InputText.currentInputTextCountColor
            )
            this@InputText.countTextOtherColor = getColor(
                R.styleable.InputText_itInputCountOtherColor,
                this@InputText.countTextOtherColor
            )
            // Goes through setText, which restyles and updates the counter; when itText is absent,
            // null leaves the field empty.
            setText(getString(R.styleable.InputText_itText))
            hint = getString(R.styleable.InputText_itHint)
            this@InputText.hintTextColor = getColor(
                R.styleable.InputText_itInputHintColor,
                this@InputText.hintTextColor
            )
            // The boolean read here is discarded by the showClear setter.
            this@InputText.showClear = getBoolean(R.styleable.InputText_itShowClear, false)
            this@InputText.maxInputLength =
                getInt(R.styleable.InputText_itMaxLength, this@InputText.maxInputLength)
            this@InputText.maxInputLine =
                getInt(R.styleable.InputText_itMaxLine, this@InputText.maxInputLine)
            // The maxInputLine setter just set singleLine to true when itMaxLine is 1. An absent
            // itSingleLine therefore keeps that and the line limit, while an explicit value
            // overrides it.
            if (hasValue(R.styleable.InputText_itSingleLine))
                setSingleLine(getBoolean(R.styleable.InputText_itSingleLine, this@InputText.singleLine))
            // During init this re-set does not trim itText, because this class is attached as the
            // edit field's TextWatcher only after all attributes are read.
            this@InputText.decimalDigits =
                getInt(R.styleable.InputText_itDecimalDigits, this@InputText.decimalDigits)
            this@InputText.showLienStyleBottomLien =
                getBoolean(R.styleable.InputText_itShowBottomLien, this@InputText.showLienStyleBottomLien)
            this@InputText.frameStyleFillColor = getColor(
                R.styleable.InputText_itFrameStyleBackgroundColor,
                this@InputText.frameStyleFillColor
            )
            this@InputText.emptyTitleColor = getColor(
                R.styleable.InputText_itEmptyTitleColor,
                this@InputText.emptyTitleColor
            )
            this@InputText.enterTitleColor = getColor(
                R.styleable.InputText_itEnterTitleColor,
                this@InputText.enterTitleColor
            )
            this@InputText.dataTitleColor = getColor(
                R.styleable.InputText_itDataTitleColor,
                this@InputText.dataTitleColor
            )
            this@InputText.emptyTitleSize =
                getFloat(R.styleable.InputText_itEmptyTitleSize, this@InputText.emptyTitleSize)
            this@InputText.enterTitleSize =
                getFloat(R.styleable.InputText_itEnterTitleSize, this@InputText.enterTitleSize)
            this@InputText.dataTitleSize =
                getFloat(R.styleable.InputText_itDataTitleSize, this@InputText.dataTitleSize)
            this@InputText.emptyInputColor = getColor(
                R.styleable.InputText_itEmptyInputColor,
                this@InputText.emptyInputColor
            )
            this@InputText.enterInputColor = getColor(
                R.styleable.InputText_itEnterInputColor,
                this@InputText.enterInputColor
            )
            this@InputText.dataInputColor = getColor(
                R.styleable.InputText_itDataInputColor,
                this@InputText.dataInputColor
            )
            this@InputText.emptyInputSize =
                getFloat(R.styleable.InputText_itEmptyInputSize, this@InputText.emptyInputSize)
            this@InputText.enterInputSize =
                getFloat(R.styleable.InputText_itEnterInputSize, this@InputText.enterInputSize)
            this@InputText.dataInputSize =
                getFloat(R.styleable.InputText_itDataInputSize, this@InputText.dataInputSize)
            this@InputText.emptyLienColor = getColor(
                R.styleable.InputText_itEmptyBottomLienColor,
                this@InputText.emptyLienColor
            )
            this@InputText.enterLienColor = getColor(
                R.styleable.InputText_itEnterBottomLienColor,
                this@InputText.enterLienColor
            )
            this@InputText.dataLienColor = getColor(
                R.styleable.InputText_itDataBottomLienColor,
                this@InputText.dataLienColor
            )
            this@InputText.warningColor = getColor(
                R.styleable.InputText_itWarningColor,
                this@InputText.warningColor
            )
            this@InputText.warningSize =
                getFloat(R.styleable.InputText_itWarningSize, this@InputText.warningSize)
            // -1 marks the attribute as absent; any present value indexes viewStyles, inputModes
            // or ellipsizes directly.
            var id = getInt(R.styleable.InputText_itStyle, -1)
            if (id != -1) {
                this@InputText.viewStyle = viewStyles[id]
            }
            id = getInt(R.styleable.InputText_itInputMode, -1)
            if (id != -1) {
                this@InputText.inputMode = inputModes[id]
            }
            id = getInt(R.styleable.InputText_itEllipsize, -1)
            if (id != -1) {
                this@InputText.ellipsize = ellipsizes[id]
            }
            // Releases the TypedArray; nothing may read from it after this point.
            recycle()
        }

        // Registered only after the attributes are applied, so the setText calls made above do no
        // rewriting, counting through onTextChanged or forwarding.
        viewBinding.edit.addTextChangedListener(this)
        viewBinding.edit.onFocusChangeListener = this
        viewBinding.edit.setOnEditorActionListener(this)
        viewBinding.ivClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Setting null empties the field and runs onTextChanged, which refreshes the
                // counter and schedules the delayed ivClear hide; the hide below makes it
                // immediate.
                viewBinding.edit.text = null
                clearWarning()
                clearTextActionListener.invoke()
                viewBinding.ivClear.visibility = GONE
                applyStyle()
            }
        })
        // Final pass so the view reflects the focus state and every attribute together, including
        // the FRAME border, which needs viewStyle and the line colours at once.
        applyStyle()
        // Needed because maxInputLength is read after itText and the counter colours, and its
        // setter does not refresh the counter.
        updateInputCount()
    }

    /**
     * Reverses showWarning: it hides the text and returns the bottom line, and the
     * GradientDrawable stroke if there is one, to the colour of the current focus state.
     */
    fun clearWarning() {
        viewBinding.tvWarning.text = null
        viewBinding.tvWarning.visibility = GONE
        viewBinding.vBottomLien.setBackgroundColor(currentStateLienColor)
        viewBinding.vBottomLien.visibility = if (this@InputText.showLienStyleBottomLien) VISIBLE else GONE
        if (viewBinding.llInput.background is GradientDrawable) {
            val gradientDrawable = viewBinding.llInput.background as GradientDrawable
            // The background is a GradientDrawable only in FRAME style, where applyStyle sets it;
            // LIEN style removes the background.
            gradientDrawable.setStroke(dpToPx(1f), currentStateLienColor)
        }
    }

    /**
     * 设置焦点监听器
     */
    fun setFocusListener(focusChangeListener: View.OnFocusChangeListener) {
        this.focusChangeListener = focusChangeListener
    }

    /**
     * 向容器起始位置添加子View
     */
    fun insertContainerViewAtStart(view: View) {
        // Index 0 puts the view before the edit field and before any earlier additions inside
        // llInput.
        viewBinding.llInput.addView(view, 0)
    }

    /**
     * 向容器中添加子View
     */
    fun addContainerView(view: View) {
        addTaggedContainerView(view, null)
    }

    /**
     * 向容器中添加子View，可为子View设置标签
     */
    fun addTaggedContainerView(view: View, tag: String?) {
        if (tag != null) {
            // A null tag leaves any tag already on the view untouched.
            view.tag = tag
        }
        viewBinding.llInput.addView(view)
    }

    /**
     * 当前焦点及内容状态
     */
    fun getFocusState(): InputFocusState {
        // Focus takes precedence: a focused field reports HAS_FOCUS with or without text, so the
        // empty and data states only apply while unfocused.
        if (viewBinding.edit.isFocused) {
            return InputFocusState.HAS_FOCUS
        } else {
            val editTextValue = viewBinding.edit.text
            return if (editTextValue == null || editTextValue.isEmpty()) {
                InputFocusState.NO_FOCUS_TEXT_EMPTY
            } else {
                InputFocusState.NO_FOCUS_TEXT_NO_EMPTY
            }
        }
    }

    /**
     * 设置文本监听器
     */
    fun setTextWatcher(textChangedListener: TextWatcher) {
        this.textChangedListener = textChangedListener
    }

    fun dpToPx(dp: Float): Int {
        // Uses the system display density rather than this view's resources and adds 0.5 to round
        // to nearest: at density 2.75, 1 dp gives 2.75 + 0.5 = 3.25, truncated to 3 px.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    @ColorInt
    fun resolveColor(@ColorRes color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    val isInputFocused: Boolean
        get() = viewBinding.edit.isFocused

    /**
     * The warning stays until clearWarning runs, which happens on focus gain and on the clear
     * icon. In FRAME style a later applyStyle builds a new drawable, so the border returns to the
     * state colour while the text stays shown.
     */
    fun showWarning(warning: String?, showToast: Boolean = false) {
        viewBinding.tvWarning.text = warning
        viewBinding.tvWarning.setTextColor(warningColor)
        viewBinding.tvWarning.textSize = warningSize
        viewBinding.tvWarning.visibility = VISIBLE
        viewBinding.vBottomLien.setBackgroundColor(warningColor)
        val background: Drawable? = viewBinding.llInput.background
        if (background == null) {
            // A null background means LIEN style, so the bottom line is forced visible to carry
            // the warning colour even when showLienStyleBottomLien hid it.
            if (!this@InputText.showLienStyleBottomLien) {
                viewBinding.vBottomLien.visibility = VISIBLE
            }
        } else if (background is GradientDrawable) {
            background.setStroke(dpToPx(1f), warningColor)
        }
        // When requested, the toast repeats the same text through InputHelper; by default the
        // warning shows inline only.
        if (showToast) InputHelper.showToast(
            context,
            warning,
            Toast.LENGTH_SHORT
        )
    }

    /**
     * 更新输入内容个数
     */
    fun updateInputCount() {
        // Wraps one piece of text in a single foreground-colour span covering its full length.
        val colorSpan: (CharSequence, Int) -> Spannable = { charSequence: CharSequence, color: Int ->
            SpannableString(charSequence).apply {
                setSpan(ForegroundColorSpan(color), 0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Builds "(length/max)" with only the length in currentInputTextCountColor. The limit is
        // printed as stored, so with no limit the counter reads for example "(5/-1)".
        viewBinding.tvInputCount.text =
            SpannableStringBuilder()
                .append(colorSpan("(", countTextOtherColor))
                .append(colorSpan(viewBinding.edit.text.length.toString(), currentInputTextCountColor))
                .append(colorSpan("/", countTextOtherColor))
                .append(
                    colorSpan(
                        maxInputLength.toString(),
                        countTextOtherColor
                    )
                )
                .append(
                    colorSpan(
                        ")",
                        countTextOtherColor
                    )
                )
    }

    fun updateClearButton() {
        // Shown only while the field is focused and holds text.
        if (viewBinding.edit.isFocused
            && !getText().isEmpty()
        ) {
            viewBinding.ivClear.visibility = VISIBLE
        } else {
            // Hiding is posted 300 ms later on ivClear, while showing takes effect at once.
            viewBinding.ivClear.postDelayed({ viewBinding.ivClear.visibility = GONE }, 300)
        }
    }

    /**
     * 应用当前状态样式
     */
    fun applyStyle() {
        // The text sizes below go through TextView.textSize, which takes scaled pixels, so 14f
        // means 14sp.
        when (getFocusState()) {
            InputFocusState.NO_FOCUS_TEXT_EMPTY -> {
                viewBinding.tvTitle.textSize = emptyTitleSize
                viewBinding.tvTitle.setTextColor(emptyTitleColor)
                viewBinding.edit.textSize = emptyInputSize
                viewBinding.edit.setTextColor(emptyInputColor)
            }

            InputFocusState.NO_FOCUS_TEXT_NO_EMPTY -> {
                viewBinding.tvTitle.textSize = dataTitleSize
                viewBinding.tvTitle.setTextColor(dataTitleColor)
                viewBinding.edit.textSize = dataInputSize
                viewBinding.edit.setTextColor(dataInputColor)
            }

            InputFocusState.HAS_FOCUS -> {
                viewBinding.tvTitle.textSize = enterTitleSize
                viewBinding.tvTitle.setTextColor(enterTitleColor)
                viewBinding.edit.textSize = enterInputSize
                viewBinding.edit.setTextColor(enterInputColor)
            }
        }
        when (viewStyle) {
            BorderStyle.FRAME -> {
                viewBinding.vBottomLien.visibility = GONE
                // A new GradientDrawable is built on each call, replacing the previous one along
                // with any warning stroke colour set on it.
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setStroke(dpToPx(1f), currentStateLienColor)
                // cornerRadius is in pixels, not dp.
                gradientDrawable.cornerRadius = 2f
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                if (frameStyleFillColor != 0) gradientDrawable.color = ColorStateList.valueOf(frameStyleFillColor)
                viewBinding.llInput.background = gradientDrawable
                viewBinding.llTitle.setPadding(
                    0,
                    resources.getDimensionPixelSize(R.dimen.base_view_title_top_padding),
                    0, dpToPx(4f)
                )
                viewBinding.edit.setPadding(
                    dpToPx(4f), viewBinding.edit.paddingTop,
                    dpToPx(4f), viewBinding.edit.paddingBottom
                )
                viewBinding.llInput.setPadding(0, dpToPx(4f), 0, dpToPx(4f))
            }

            BorderStyle.LIEN -> {
                viewBinding.vBottomLien.visibility = if (this@InputText.showLienStyleBottomLien) VISIBLE else GONE
                // Resource 0 removes the background, which is how showWarning tells LIEN style
                // apart.
                viewBinding.llInput.setBackgroundResource(0)
                viewBinding.llTitle.setPadding(
                    0,
                    resources.getDimensionPixelSize(R.dimen.base_view_title_top_padding), 0, 0
                )
                // Only the horizontal padding is reset; the vertical padding from the layout is
                // kept.
                viewBinding.edit.setPadding(0, viewBinding.edit.paddingTop,
                    0, viewBinding.edit.paddingBottom)
                viewBinding.llInput.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        if (textChangedListener != null) textChangedListener?.afterTextChanged(editable)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int,  after: Int) {
        if (textChangedListener != null) textChangedListener?.beforeTextChanged(text, start, count, after)
    }

    /**
     * Maps the focus state to one of the three line colours; applyStyle's FRAME stroke and
     * clearWarning both read it.
     */
    val currentStateLienColor: Int
        @ColorInt
        get() = when (getFocusState()) {
            InputFocusState.NO_FOCUS_TEXT_EMPTY -> emptyLienColor
            InputFocusState.NO_FOCUS_TEXT_NO_EMPTY -> dataLienColor
            InputFocusState.HAS_FOCUS -> enterLienColor
        }

    /**
     * Both listeners also run when the action arrives with a null event. A search action takes
     * precedence over editorActionListener and returns true to consume it.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The search listener is consulted only for IME_ACTION_SEARCH. Any other action id, or a
        // search id with no search listener set, falls through to editorActionListener.
        if (searchActionListener != null && actionId == EditorInfo.IME_ACTION_SEARCH) {
            val inputMethodManager: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Without a window token, as when the view is detached, focus is kept and the keyboard
            // is not hidden, but the search listener still runs.
            val windowToken: IBinder? = windowToken
            if (windowToken != null) {
                // Clearing focus first runs onFocusChange, so the view switches to its unfocused
                // styling and the email check may run before the search callback.
                viewBinding.edit.clearFocus()
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
            searchActionListener!!.invoke(textView, actionId, event)
            return true
        }
        return editorActionListener.invoke(textView, actionId, event)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // The external listener runs before the internal updates, so it sees the previous styling
        // and any warning still shown.
        if (focusChangeListener != null) focusChangeListener?.onFocusChange(view, hasFocus)
        // Gaining focus discards any warning.
        if (hasFocus) clearWarning()
        applyStyle()
        updateClearButton()
        // The email check runs after applyStyle, so in FRAME style the warning stroke lands on the
        // freshly built drawable and stays. Empty text or checkEnabled false skips the check.
        if (!hasFocus && this@InputText.inputMode == InputType.EMAIL && checkEnabled && !getText().isEmpty()) {
            if (!InputHelper.isValidEmail(getText())) {
                showWarning("请输入正确的邮箱", false)
            }
        }
    }

    /**
     * Each rewrite below calls setText on the edit field, which re-enters this method with the new
     * text; the nested call does its own counting and forwarding.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        updateClearButton()
        updateInputCount()
        when (inputMode) {
            InputType.NUMBER, InputType.MONEY -> {
                if (text != null && !text.isEmpty()) {
                    // A leading dot empties the field, so ".5" becomes empty; the early return
                    // skips forwarding in this outer call.
                    if (text.indexOf(".") == 0) {
                        viewBinding.edit.setText(null as CharSequence?)
                        return
                    }
                }
                if (decimalDigits == 0 && text != null
                    && !text.isEmpty() && text.contains(".")
                ) {
                    // With 0 decimal digits the cut ends just before the dot: "12.5" gives
                    // subSequence(0, 2 + 0) = "12".
                    val s = text.subSequence(0, text.indexOf(".") + decimalDigits).toString()
                    viewBinding.edit.setText(s)
                    // The cursor is moved to the end only while focused, since setText otherwise
                    // leaves it at the start.
                    if (viewBinding.edit.isFocused) {
                        viewBinding.edit.setSelection(s.length)
                    }
                }
                // Trims when the digits after the dot exceed decimalDigits, and -1 turns this off.
                // With 2, "12.345" has 6 - 1 - 2 = 3 digits after the dot, so it is cut to
                // subSequence(0, 2 + 2 + 1) = "12.34".
                if (text != null && !text.isEmpty() && decimalDigits != -1 && text.contains(".") && text.length - 1
                        - text.indexOf(".") > decimalDigits
                ) {
                    val s = text.subSequence(0, text.indexOf(".") + decimalDigits + 1).toString()
                    viewBinding.edit.setText(s)
                    if (viewBinding.edit.isFocused) {
                        viewBinding.edit.setSelection(s.length)
                    }
                    return
                }
            }
            InputType.PHONE -> {
                // Keeps only digits, '-' and '+', so "+1 (23)" becomes "+123". setText runs only
                // when something was removed, which stops the re-entry after one round.
                val buffer = StringBuffer()
                val temp = viewBinding.edit.text.toString().toCharArray()
                for (c in temp) {
                    if (c == '-' || c == '+' || c in '0'..'9') {
                        buffer.append(c)
                    }
                }
                val result = buffer.toString()
                if (result != viewBinding.edit.text.toString()) {
                    viewBinding.edit.setText(buffer)
                    // Here the cursor goes to the end whether or not the field is focused, unlike
                    // the number branches.
                    viewBinding.edit.setSelection(viewBinding.edit.text.toString().length)
                }
                // Forwarded with the original arguments even after a rewrite, so after a rewrite
                // the external watcher gets both the nested call and this one.
                textChangedListener?.onTextChanged(text, start, before, count)
                return
            }
            else -> {
            }
        }
        // TEXT, EMAIL and the password modes reach this line with no rewriting.
        textChangedListener?.onTextChanged(text, start, before, count)
    }

    fun setCheck(checkEnabled: Boolean) {
        this@InputText.checkEnabled = checkEnabled
    }

    /**
     * 设置清除按钮点击回调监听
     */
    fun setOnClearTextActionListener(listener: () -> Unit) {
        this.clearTextActionListener = listener
    }

    /**
     * 设置文本控制器回调监听
     */
    fun setOnEditorActionListener(listener: (TextView?, Int, KeyEvent?) -> Boolean) {
        this.editorActionListener = listener
    }

    /**
     * 设置文本搜索回调监听
     */
    fun setOnSearchActionListener(listener: (TextView?, Int, KeyEvent?) -> Unit) {
        this.searchActionListener = listener
    }

    /**
     * 设置是否可以输入
     */
    fun setInput(enabled: Boolean) {
        // All four flags follow one value, so a disabled field neither takes focus by touch or
        // keyboard nor reacts to clicks.
        inputEnabled = enabled
        viewBinding.edit.isFocusable = inputEnabled
        viewBinding.edit.isEnabled = inputEnabled
        viewBinding.edit.isClickable = inputEnabled
        viewBinding.edit.isFocusableInTouchMode = inputEnabled
    }

    /**
     * 设置是否单行输入
     */
    fun setSingleLine(singleLine: Boolean) {
        this.singleLine = singleLine
        viewBinding.edit.isSingleLine = singleLine
    }

    /**
     * 输入值
     */
    fun getText(): String = viewBinding.edit.text.toString()

    /** The input's text as a property: reads getText, writes setText. */
    var text: String?
        @JvmName("textValue") get() = getText()
        /**
         * The setter goes through setText, so assigning also restyles and refreshes the counter;
         * null leaves the field empty.
         */
        @JvmName("textValueSet") set(value) = setText(value)

    /**
     * 设置输入框内显示的文本
     */
    fun setText(text: CharSequence?) {
        viewBinding.edit.setText(text)
        // Needed because onTextChanged does not restyle, while a change made in code to an
        // unfocused field can move it between the empty and data states.
        applyStyle()
        updateInputCount()
    }
}
