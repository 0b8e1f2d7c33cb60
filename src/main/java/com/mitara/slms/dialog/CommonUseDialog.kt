/*
 * Builds a reusable confirm dialog with a title, a message and two buttons, all driven by a
 * DialogConfig. The caller assigns dialogConfig before showing. initView copies it into a
 * ViewModel so that it survives fragment recreation, then applies it to the bound views. Both
 * button clicks run their listener and then dismiss. onDismiss notifies the config's dismiss
 * listener, reading the field first and the ViewModel second. Color fields hold resource ids that
 * resolveColor turns into color ints, and -1 on a colour or background field means the layout's
 * own value is kept.
 */
package com.mitara.slms.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.mitara.base.dialog.BaseDialogFragment
import com.mitara.slms.R
import com.mitara.slms.databinding.DialogCommonUseBinding
import com.mitara.slms.dialog.vm.CommonUseDialogViewModel
import com.mitara.base.ext.getScreenHeight
import com.mitara.base.ext.getScreenWidth
import com.mitara.base.ext.setLayoutSize

open class CommonUseDialog : BaseDialogFragment() {
    /**
     * Obtained with viewModels(), so it outlives configuration changes, while the dialogConfig
     * field of a recreated fragment starts as null.
     */
    private val viewModel: CommonUseDialogViewModel by viewModels()
    private val layoutId: Int = R.layout.dialog_common_use
    lateinit var binding: DialogCommonUseBinding
    var dialogConfig: DialogConfig? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = DialogCommonUseBinding.bind(view)
        // Copies only when the ViewModel is empty, so after recreation the stored config is kept
        // and a null field does not erase it.
        if (viewModel.dialogCallback == null) viewModel.dialogCallback = dialogConfig
        //宽度
        if (requireContext().getScreenWidth() > requireContext().getScreenHeight()) {
            // In landscape the card takes 38% of the screen width, for example 2000 px gives 760
            // px. In portrait it fills the width.
            val width = (requireContext().getScreenWidth() * 0.38).toInt()
            binding.cardView.setLayoutSize(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            binding.cardView.setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        viewModel.dialogCallback?.also {
            if (it.cancelable) {
                // Tapping contentFrame closes the dialog only when it is cancelable. The same flag
                // also controls the back key and touches outside the window.
                binding.contentFrame.setOnClickListener { dismiss() }
            }
            dialog?.setCancelable(it.cancelable)
            dialog?.setCanceledOnTouchOutside(it.cancelable)
            binding.tvTitle.visibility = if (it.titleVisible) View.VISIBLE else View.GONE
            binding.tvTitle.text = it.title
            binding.tvTitle.textSize = it.titleTextSize
            // titleColor is a resource id, so it goes through resolveColor. Raw color ints are not
            // accepted here.
            binding.tvTitle.setTextColor(it.titleColor.resolveColor())
            binding.tvText.text = it.message
            binding.tvText.gravity = it.messageGravity
            binding.tvText.textSize = it.messageTextSize
            binding.tvText.movementMethod = LinkMovementMethod.getInstance() //设置可点击
            // A value of -1 keeps the layout's text colour. Any other value must be a colour
            // resource.
            if (it.messageColor != -1) binding.tvText.setTextColor(it.messageColor.resolveColor())
            binding.tvLeftBtn.text = it.leftText
            binding.tvLeftBtn.setTextColor(it.leftTextColor.resolveColor())
            binding.tvLeftBtn.textSize = it.leftTextSize
            binding.tvLeftBtn.visibility = if (it.leftVisible) View.VISIBLE else View.GONE
            // If both the colour and the resource are set, the resource is applied second and
            // replaces the colour.
            if (it.leftBackgroundColor != -1) binding.tvLeftBtn.setBackgroundColor(it.leftBackgroundColor)
            if (it.leftBackgroundRes != -1) binding.tvLeftBtn.setBackgroundResource(it.leftBackgroundRes)
            // The listener runs first, and the dialog is dismissed even when no listener is set.
            binding.tvLeftBtn.setOnClickListener { view ->
                it.leftClickListener?.onClick(view)
                dismiss()
            }
            binding.tvRightBtn.text = it.rightText
            binding.tvRightBtn.setTextColor(it.rightTextColor.resolveColor())
            binding.tvRightBtn.textSize = it.rightTextSize
            binding.tvRightBtn.visibility = if (it.rightVisible) View.VISIBLE else View.GONE
            if (it.rightBackgroundColor != -1) binding.tvRightBtn.setBackgroundColor(it.rightBackgroundColor)
            if (it.rightBackgroundRes != -1) binding.tvRightBtn.setBackgroundResource(it.rightBackgroundRes)
            binding.tvRightBtn.setOnClickListener { view ->
                it.rightClickListener?.onClick(view)
                dismiss()
            }
        }
    }

    /**
     * A mutable holder read only in initView and onDismiss, so changes made after the view is
     * built are not shown, except for dismissListener.
     */
    class DialogConfig {
        var cancelable: Boolean = true
        var titleVisible: Boolean = true
        var title: CharSequence? = "温馨提示"
        var titleTextSize: Float = 16F
        @ColorRes
        var titleColor: Int = R.color.colorAccent
        var message: CharSequence? = null
        var messageGravity: Int = Gravity.CENTER
        var messageTextSize: Float = 16F

        @ColorRes
        var messageColor: Int = R.color.colorAccent
        var leftText: CharSequence? = "取消"

        @ColorRes
        var leftTextColor: Int = R.color.color_cancel
        var leftVisible: Boolean = true
        var leftClickListener: View.OnClickListener? = null

        @ColorInt
        var leftBackgroundColor: Int = -1

        @DrawableRes
        var leftBackgroundRes: Int = -1

        var leftTextSize: Float = 16F
        var rightText: CharSequence? = "确定"

        @ColorRes
        var rightTextColor: Int = R.color.color_ok

        var rightVisible: Boolean = true

        @ColorRes
        var rightBackgroundColor: Int = -1

        @DrawableRes
        var rightBackgroundRes: Int = -1
        var rightTextSize: Float = 16F
        var rightClickListener: View.OnClickListener? = null
        var dismissListener: DialogInterface.OnDismissListener? = null
    }

    override fun getLayoutId(): Int = layoutId

    @ColorInt
    fun Int.resolveColor(): Int = ContextCompat.getColor(requireContext(), this)
    override fun onDismiss(dialog: DialogInterface) {
        (dialogConfig ?: viewModel.dialogCallback)?.also {
            it.dismissListener?.onDismiss(dialog)
        }
        super.onDismiss(dialog)
    }

    override fun getDimAmount(): Float {
        return 0.5F
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWindowAnimations(): Int {
        return R.style.ScaleDialogAnimation
    }
}
