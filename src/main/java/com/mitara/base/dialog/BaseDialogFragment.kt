/*
 * Base class for dialog fragments that inflates a layout supplied by the subclass and, in onStart,
 * styles the dialog window from overridable width, height, gravity, animation and dim hooks. After
 * the view is created, the dialog is made cancelable by back press and by touches outside it, and
 * then initView runs. show resets DialogFragment's internal shown and dismissed flags through
 * reflection and commits with state loss allowed; dismiss also tolerates saved state. An optional
 * popupView is dismissed and cleared when either the view or the fragment is destroyed.
 */
package com.mitara.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.mitara.base.ext.getScreenHeight
import com.mitara.base.ext.getStatusBarHeight
import com.lxj.xpopup.core.BasePopupView
import java.lang.reflect.Field

abstract class BaseDialogFragment : DialogFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    open fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    open fun getWindowAnimations(): Int {
        return 0
    }

    open fun getDimAmount(): Float {
        return 0.5f
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    var popupView: BasePopupView? = null

    /**
     * 调用此方法关闭弹窗；用于防止IllegalStateException
     */
    override fun dismiss() {
        // A dialog that is not attached is ignored. dismissAllowingStateLoss avoids the
        // IllegalStateException that a normal dismiss throws after onSaveInstanceState.
        if (!isAdded) return
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // A layout id of 0 means the subclass has no layout, so the superclass result is returned
        // unchanged.
        return if (view == null && getLayoutId() != 0)
            inflater.inflate(getLayoutId(), container, false)
        else
            view
    }

    override fun onDestroy() {
        popupView?.dismiss()
        popupView = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        popupView?.dismiss()
        popupView = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Styling is skipped when there is no dialog, window or attributes, for example when
        // showsDialog is false.
        if (dialog == null) return
        val window = dialog!!.window ?: return
        val params = window.attributes ?: return
        // 去掉dialog默认的padding
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        params.dimAmount = getDimAmount()
        // 设置dialog宽度
        params.width = getWidth()
        //设置dialog高度
        if (getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            // MATCH_PARENT is replaced by the screen height minus the status bar height, so a
            // 2400px screen with an 80px status bar gives 2320.
            params.height =
                getScreenHeight(requireContext()) - getStatusBarHeight(
                    requireContext()
                )
        } else {
            params.height = getHeight()
        }
        // 设置dialog显示位置
        params.gravity = getGravity()
        // 设置dialog进入、退出的动画
        params.windowAnimations = getWindowAnimations()
        // The attributes are assigned back so the window applies the changed params.
        window.attributes = params
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        initView(view, savedInstanceState)
    }

    open fun showSafely(manager: FragmentManager) {
        if (!isAdded &&
            !isVisible &&
            !isRemoving
        ) {
            // Uses the fragment's own current tag, which is null if the fragment was never added
            // with one.
            show(manager, tag)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // 通过反射重置DialogFragment的mDismissed、mShownByMe状态
        try {
            var mDismissField: Field? = null
            var mShownByMeField: Field? = null
            val superclass: Class<*>? = DialogFragment::class.java
            // Clearing mDismissed and setting mShownByMe makes the fragment's state read as shown
            // rather than dismissed. If a field is absent, the exception is swallowed and the
            // transaction still runs.
            mDismissField = superclass?.getDeclaredField("mDismissed")
            val superclass1: Class<*>? = DialogFragment::class.java
            mShownByMeField = superclass1?.getDeclaredField("mShownByMe")
            mDismissField?.setAccessible(true)
            mShownByMeField?.setAccessible(true)
            mDismissField?.setBoolean(this, false)
            mShownByMeField?.setBoolean(this, true)
        } catch (ignored: Exception) {
        }
        val ft: FragmentTransaction = manager.beginTransaction()
        if (this.isAdded) {
            ft.show(this)
        } else {
            // Removing before adding lets an instance that a manager still holds from an earlier
            // show be added again under the new tag.
            ft.remove(this).add(this, tag)
        }
        ft.commitAllowingStateLoss()
    }
}
