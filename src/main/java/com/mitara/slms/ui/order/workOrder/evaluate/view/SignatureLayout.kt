/*
 * A signature field for the evaluate screen. Tapping the prompt opens SignatureActivity through an
 * ActivityForResultDialog. A String returned under BACK_INTENT_DATA becomes signatureUrl, is
 * loaded into the image view and is reported to the listener. showSignature instead fills the
 * field from an existing URL in a read-only form and hides the prompt. signatureUrl is written
 * only by these two paths.
 */
package com.mitara.slms.ui.order.workOrder.evaluate.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.mitara.base.ext.findFragmentActivity as findActivity
import app.image2.loadImage
import com.mitara.slms.databinding.LayoutSignatureBinding
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.ui.order.workOrder.evaluate.signature.SignatureActivity

class SignatureLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated detached because init adds binding.root as this layout's child itself; attaching
     * here as well would try to add the same root twice.
     */
    private val binding = LayoutSignatureBinding.inflate(
        LayoutInflater.from(context), this, false
    )
    /**
     * Null until setOnSignatureListener is called; with no listener, a returned signature still
     * updates the view but nobody is told.
     */
    private var listener: OnSignatureListener? = null

    // 签名结果
    var signatureUrl:String? = null
        private set


    init {
        addView(binding.root)


        binding.tvPrompt.setOnClickListener {
            val intent = Intent(context, SignatureActivity::class.java)
            val dialog = ActivityForResultDialog().apply {
                setTargetIntent(intent)
                setResultCallback(object :ActivityForResultDialog.ResultCallback {
                    @SuppressLint("SetTextI18n")
                    override fun onResult(data: Intent?) {
                        // 回调数据
                        val signatureObj = data?.getSerializableExtra("BACK_INTENT_DATA")
                        // Any other result, such as null data from a cancelled activity or a
                        // non-String extra, leaves signatureUrl and the view unchanged.
                        if(signatureObj is String) {
                            signatureUrl = signatureObj
                            binding.ivSignature.loadImage(signatureUrl)
                            binding.flSignature.visibility = View.VISIBLE
                            binding.ivSignature.visibility = View.VISIBLE
                            // The prompt stays visible and clickable with the signed label, so
                            // tapping it again opens a new signature and replaces the previous
                            // URL.
                            binding.tvPrompt.text = "已签名"
                            listener?.onSignatureSaved()
                        }


                    }
                })
            }

            // The dialog needs a FragmentManager, so if the context does not resolve to an
            // activity the tap does nothing.
            val activity = context.findActivity()
            activity?.supportFragmentManager?.let { dialog.show(it, null) }
        }
    }

    fun setOnSignatureListener(listener: OnSignatureListener?) {
        this.listener = listener
    }

    fun showSignature(url:String?) {
        signatureUrl = url
        binding.flSignature.visibility = View.VISIBLE
        binding.ivSignature.visibility = View.VISIBLE
        // Hiding the prompt removes the only click target, so a signature shown this way cannot be
        // redone from this layout, and the listener is not called.
        binding.tvPrompt.visibility = View.GONE
        binding.ivRedStar.visibility = View.GONE
        binding.ivSignature.loadImage(signatureUrl)

    }

    /**
     * Both methods have defaults: onSignatureSaved forwards to onSignature(true) and onSignature
     * does nothing. An implementer may override either one, but overriding onSignatureSaved
     * bypasses onSignature.
     */
    interface OnSignatureListener {
        /**
         * 签名保存
         */
        fun onSignatureSaved() = onSignature(true)

        fun onSignature(isWriting: Boolean) {}

    }
}
