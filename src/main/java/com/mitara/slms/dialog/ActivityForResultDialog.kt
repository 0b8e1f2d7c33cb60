package com.mitara.slms.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.mitara.base.dialog.BaseDialogFragment
import com.mitara.slms.R

class ActivityForResultDialog : BaseDialogFragment() {
    private val layoutId: Int = R.layout.dialog_activity_for_result
    var targetIntent: Intent? = null
    var resultCallback: ResultCallback? = null
    /**
     * Fixed code; onActivityResult checks it so that results for other requests are not passed to
     * the callback.
     */
    var requestCode: Int = 112

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Without a target intent there is nothing to launch, so the dialog dismisses itself at
        // once.
        targetIntent?.also {
            startActivityForResult(it, requestCode)
        } ?: kotlin.run { dismiss() }
    }

    override fun getLayoutId(): Int = layoutId

    fun setResultCallback(callBack: ResultCallback): ActivityForResultDialog {
        this.resultCallback = callBack
        return this
    }

    fun setTargetIntent(targetIntent: Intent): ActivityForResultDialog {
        this.targetIntent = targetIntent
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback runs only for RESULT_OK on this dialog's own request. Cancelled or
        // unrelated results still dismiss the dialog below, but without a callback.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            resultCallback?.onResult(data)
        }
        dismiss()
    }

    interface ResultCallback {
        fun onResult(data: Intent?)
    }

    /**
     * No dimming behind this dialog.
     */
    override fun getDimAmount(): Float {
        return 0F
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
