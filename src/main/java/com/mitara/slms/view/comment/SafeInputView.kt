/*
 * Builds a labelled input row from the view_safe_input layout. The init block inflates the layout,
 * binds its children by id, reads the SafeInputView styled attributes and applies them through the
 * same public setters callers use later. A show-password check box switches the field between
 * masked and plain text. Focus changes and clicks on the captcha text go to callbacks the host
 * registers afterwards. Every setter works on the binding, so none may run before the init block
 * has assigned it.
 */
package com.mitara.slms.view.comment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import app.input.type2.InputType
import com.mitara.slms.R
import com.mitara.slms.databinding.ViewSafeInputBinding

class SafeInputView constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    /**
     * Resource default for the error text. Kotlin runs property initializers and init blocks in
     * declaration order, so this value exists when the init block falls back to it.
     */
    private var errorHint = context.getString(R.string.safe_input_error_hint)

    private val binding: ViewSafeInputBinding

    /**
     * Stays null until setFocusChangeCallback is called, so focus changes before that are dropped.
     */
    private var focusChangeCallback: ((SafeInputView, Boolean) -> Unit)? = null

    /**
     * Starts as an empty lambda, so captcha clicks before setGetCaptchaClick do nothing.
     */
    private var getCaptchaClick: (() -> Unit) = {}

    /**
     * The input-type attribute value is used as an index into this array: 0 gives PASSWORD, 1 TEXT
     * and 2 NUMBER. Any other value throws ArrayIndexOutOfBoundsException during inflation.
     */
    private val inputTypes = arrayOf(InputType.PASSWORD, InputType.TEXT, InputType.NUMBER)

    /**
     * The initializer writes the backing field without running the setter, so nothing touches
     * binding before it exists. Later assignments enable or disable the inner EditText.
     */
    var canEdit: Boolean = true
        set(value) {
            field = value
            binding.safeInput.isEnabled = value
        }

    companion object{
        const val defaultIndex = 0
    }

    init {
        // Inflated with attachToRoot false and then added explicitly, so the layout root becomes a
        // child of this LinearLayout.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_safe_input, this, false).also {
                addView(it)
            }
        binding = bindViews(view)

        // The numeric indices below are positions in the R.styleable.SafeInputView array, not
        // attribute ids. Reordering that styleable changes which attribute each read returns.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SafeInputView)
        // This local shadows the field, so a missing attribute keeps the resource default.
        val errorHint = typedArray.getString(2) ?: errorHint
        val title = typedArray.getString(10)
        val titleColor = typedArray.getColor(
            11,
            ContextCompat.getColor(context, R.color.color333333)
        )
        val inputHint = typedArray.getString(5)

        val captchaButtonText = typedArray.getString(4)
        val captchaButtonTextColor = typedArray.getColor(
            3,
            ContextCompat.getColor(context, R.color.safeCaptchaTextColor)
        )


        val showCaptcha =
            typedArray.getBoolean(8, false)
        val enableShowPassword =
            typedArray.getBoolean(9, true)
        val showDividerView = typedArray.getBoolean(7, false)
        val dividerColor =
            typedArray.getColor(
                0,
                ContextCompat.getColor(context, R.color.safeDividerColor)
            )
        val inputType = inputTypes[typedArray.getInt(
            6, defaultIndex
        )]
        // Assigned only after bindViews has returned, because the setter writes to
        // binding.safeInput.
        canEdit = typedArray.getBoolean(1, true)

        // Recycled before the setters run, since every value needed has already been copied into a
        // local.
        typedArray.recycle()

        setErrorHint(errorHint)
        setTitle(title)
        setTitleColor(titleColor)
        setInputHint(inputHint)
        setGetCaptchaText(captchaButtonText)
        setGetCaptchaTextColor(captchaButtonTextColor)
        binding.safeGetCaptcha.visibility = if (showCaptcha) View.VISIBLE else View.GONE
        binding.safeShowPassword.visibility = if (enableShowPassword) View.VISIBLE else View.GONE
        binding.safeDivider.visibility = if (showDividerView)View.VISIBLE else View.GONE
        setDividerColor(dividerColor)
        setInputType(inputType)

        // Checked shows the plain text and unchecked masks it again. The check box state is not
        // read at startup, so the initial masking comes from setInputType.
        binding.safeShowPassword.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.safeInput.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()

            } else {
                binding.safeInput.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }

        binding.safeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                defaultIndex
            }

        })

        // Reports this SafeInputView rather than the inner EditText, so a host with several fields
        // can tell which one changed focus.
        binding.safeInput.setOnFocusChangeListener { v, hasFocus ->
            focusChangeCallback?.invoke(this@SafeInputView,hasFocus)

        }

        // Calls whatever lambda is stored at click time, so a later setGetCaptchaClick takes
        // effect without registering a new listener.
        binding.safeGetCaptcha.setOnClickListener { getCaptchaClick() }
    }


    // Looks up every view of the inflated layout; the first missing id is reported.
    private fun bindViews(view: View): ViewSafeInputBinding{
        // missingId always holds the id currently being looked up. When a lookup returns null, the
        // nested checks fall through with that id still set. For example, a layout lacking both
        // safe_input and safe_title reports safe_input, because it is checked first.
        var missingId = R.id.guideline4
        val view0 = view.findViewById<Guideline>(missingId)
        if (view0 != null) {
            missingId = R.id.guideline5
            val view1 = view.findViewById<Guideline>(missingId)
            if (view1 != null) {
                missingId = R.id.safe_divider
                val view2 = view.findViewById<View>(missingId)
                if (view2 != null) {
                    missingId = R.id.safe_error_hint
                    val view3 = view.findViewById<TextView>(missingId)
                    if (view3 != null) {
                        missingId = R.id.safe_get_captcha
                        val view4 = view.findViewById<TextView>(missingId)
                        if (view4 != null) {
                            missingId = R.id.safe_input
                            val view5 = view.findViewById<EditText>(missingId)
                            if (view5 != null) {
                                missingId = R.id.safe_show_password
                                val view6 = view.findViewById<CheckBox>(missingId)
                                if (view6 != null) {
                                    missingId = R.id.safe_title
                                    val view7 = view.findViewById<TextView>(missingId)
                                    if (view7 != null){
                                        // The layout root must be a ConstraintLayout; any other
                                        // root type fails this cast with ClassCastException.
                                        return ViewSafeInputBinding(view as ConstraintLayout, view0, view1, view2, view3, view4, view5, view6, view7)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view.
        val name = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $name")
    }

    /**
     * The typed text, never null (an empty field gives "").
     */
    var inputText: String
        get() = binding.safeInput.text.toString()
        set(value) {
            // setText replaces the whole content and notifies text watchers, just as typing does.
            binding.safeInput.setText(value)
        }


    fun setErrorHint(error: String) {
        errorHint = error
        binding.safeErrorHint.text = errorHint
    }

    fun setErrorHintVisible(visible:Boolean){
        // GONE rather than INVISIBLE, so the hint takes no space while hidden.
        binding.safeErrorHint.visibility = if (visible)View.VISIBLE else View.GONE
    }

    fun setFocusChangeCallback(block: (SafeInputView, Boolean) -> Unit) {
        focusChangeCallback = block
    }

    fun setGetCaptchaClick(block: () -> Unit) {
        getCaptchaClick = block
    }

    /**
     * Gives callers the captcha TextView itself, so changes made through it bypass the setters
     * below.
     */
    val getCaptchaView: TextView
        get() = binding.safeGetCaptcha
    fun setDividerColor(@ColorInt color:Int){
        binding.safeDivider.setBackgroundColor(color)
    }

    fun setGetCaptchaText(captchaText: String?) {
        binding.safeGetCaptcha.text = captchaText
    }

    fun setGetCaptchaTextColor(@ColorInt color: Int) {
        binding.safeGetCaptcha.setTextColor(color)
    }

    fun setInputHint(hint: String?) {
        binding.safeInput.hint = hint
    }

    /**
     * Maps the enum to Android input-type flags. For PASSWORD, the TextView also installs a
     * password transformation, so the text starts masked. Values not listed leave the current type
     * unchanged.
     */
    fun setInputType(inputType: InputType) {
        when (inputType) {
            InputType.NUMBER -> {
                binding.safeInput.inputType = android.text.InputType.TYPE_CLASS_NUMBER
            }
            InputType.TEXT -> {
                binding.safeInput.inputType = android.text.InputType.TYPE_CLASS_TEXT
            }
            InputType.PASSWORD -> {
                // The class and variation bits are OR-ed together because a variation only has
                // meaning within its class.
                binding.safeInput.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            else -> {
            }
        }
    }

    fun setTitle(title: String?) {
        binding.safeTitle.text = title
    }

    fun setTitleColor(@ColorInt color: Int) {
        binding.safeTitle.setTextColor(color)
    }

}
