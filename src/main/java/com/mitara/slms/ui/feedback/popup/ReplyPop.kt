/*
 * Shows a bottom popup where a reply to one feedback item is typed and sent. onCreate reads
 * feedbackInfo once to decide whether the good and processed-status sections appear. Pressing
 * submit with non-empty text reads only the visible sections and launches the request in the
 * view's coroutine scope. After the repository call returns, the listener is notified and the
 * popup dismisses itself.
 */
package com.mitara.slms.ui.feedback.popup

import android.content.Context
import android.text.InputFilter
import app.scope.coroutine.getViewScope
import app.image2.isShowing
import app.image2.show as showOrGone
import app.feedback.reply.repository.ReplyRepositoryImpl
import com.mitara.base.ext.launchRequest
import com.lxj.xpopup.core.BottomPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.FeedbackInfo
import com.mitara.slms.databinding.PopReplyBinding

class ReplyPop(context: Context) : BottomPopupView(context) {
    lateinit var binding: PopReplyBinding
    val stateHolder = ReplyRepositoryImpl()
   var listener: SubmitListener? =null
    class MaxLengthFilter(maxLength: Int) : InputFilter.LengthFilter(maxLength)
    /**
     * Must be set before the popup is created, since onCreate reads it only once; if it is still
     * null at submit time, nothing is sent.
     */
    var feedbackInfo: FeedbackInfo? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_reply
    }

    override fun onCreate() {
        binding = PopReplyBinding.bind(getPopupImplView())
        binding.etInput.filters = arrayOf<InputFilter>(MaxLengthFilter(200))
        feedbackInfo?.let {
            binding.goodLayout.showOrGone(it.first_reply)
        }
        //只有状态为1时才显示处理状态布局
        binding.statusLayout.showOrGone(feedbackInfo != null && feedbackInfo!!.status == 1)
        binding.btnSubmit.setOnClickListener {
            //内容是否为空
            val string= binding.etInput.text
            if (!string.isNullOrEmpty()) {
                submit()
            }
        }
    }

    override fun beforeDismiss() {
    }

    private fun submit() {
        //获取内容判断哪一种的内容
        var isGoodChecked: Boolean? = null
        // When a section is hidden its value is not read. isGood is then sent as null, and
        // isProcessed keeps its default of true.
        var isProcessed: Boolean? = true
        if (binding.goodLayout.isShowing) {
            isGoodChecked = binding.cbSelectGood.isChecked
        }
        if (binding.statusLayout.isShowing) {
            isProcessed = binding.rbProcessed.isChecked
        }

        val text = binding.etInput.text.toString()
        // The input is cleared before the request runs, so the reply text travels only in the
        // local copy.
        binding.etInput.text.clear();
        getViewScope().launchRequest(context) {
            submitReply(text, isGoodChecked, isProcessed)
        }
    }

    /**
     * 提交回复
     */
    private suspend fun submitReply(content: String, isGood: Boolean?, isProcessed: Boolean?) {
          // With no feedbackInfo this returns early, without notifying the listener or dismissing
          // the popup.
          val info = feedbackInfo ?: return
          stateHolder.replyFeedback(info.id, content, isGood, isProcessed)
          listener?.onSubmit()
          dismiss()
    }
    interface SubmitListener {
        fun onSubmit();
    }
}
