/*
 * A centered popup that invites a customer to evaluate a work order. onShow requests a share code
 * inside launchOnIO, then switches to Dispatchers.Main to show the QR code and the invitation text
 * and to attach the click handlers. onCreate must run before onShow, because every step in onShow
 * reads bind. Two share buttons each launch ShareQrCodeCoroutine and load a bitmap with Glide into
 * a share target. The face-to-face button opens FaceToFaceEvaluationActivity and closes the popup.
 */
package com.mitara.slms.ui.order.workOrder.evaluate.popup

import android.content.Context
import android.content.Intent
import com.bumptech.glide.Glide
import app.scope.coroutine.getViewScope
import app.order.trip.repository.InviteCustomerEvaluateRepository
import workorder.evaluate.share.WxImageShareTarget
import workorder.evaluate.share.WxWebShareTarget
import workorder.evaluate.share.ShareQrCodeCoroutine
import app.image2.loadImage
import app.image2.show
import com.mitara.base.popup.BaseCenterPopupView
import com.mitara.slms.R
import com.mitara.slms.databinding.PopupInviteCustomerEvaluateBinding
import com.mitara.slms.ui.order.workOrder.evaluate.FaceToFaceEvaluationActivity
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.launchSafely as launchOnFlat
import com.mitara.base.ext.launchRequest as launchOnIO
import com.mitara.base.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InviteCustomerEvaluatePopup(context: Context) : BaseCenterPopupView(context) {
    val state = InviteCustomerEvaluateRepository()

    /**
     * 当前评价模式
     */
    var evaluateMode = 1

    override fun onShow() {
        // 模式为 2 时才显示面对面评价入口
        bind.tvFaceToFaceEvaluation.show(evaluateMode == 2)
        // The three buttons get no click handlers until this request returns, so taps made before
        // then do nothing.
        getViewScope().launchOnIO(context) {
            val shareCode = state.getWorkOrderInviteCustomersShareCode()
            withContext(Dispatchers.Main) {
                // If shareCode is null, qr is null and the placeholder image stays.
                bind.ivCode.loadImage(shareCode?.qr, placeholderRes = R.drawable.img_place_2)

                // A null user or name gives an empty name, so the text begins with the invitation
                // itself.
                bind.tvUser.text = StringBuffer()
                    .append(state.userInfo?.name ?: "")
                    .append("邀请您").append("\n")
                    .append("评价工单，快点来扫码评价吧！")
                    .toString()

                bind.thirdTextView.setOnClickListener {
                    getViewScope().launchOnFlat {
                        ShareQrCodeCoroutine(this@InviteCustomerEvaluatePopup).run()
                    }

                    val qrImage = shareCode?.qr_image

                    // ShareQrCodeCoroutine has already been launched above, even when this branch
                    // only shows the toast.
                    if (qrImage.isNullOrEmpty()) {
                        showToast("分享二维码错误")
                    } else {
                        Glide.with(context).asBitmap().load(qrImage).into(
                            WxImageShareTarget(
                                this@InviteCustomerEvaluatePopup
                            )
                        )
                    }
                }

                bind.secondTextView.setOnClickListener {
                    getViewScope().launchOnFlat {
                        ShareQrCodeCoroutine(this@InviteCustomerEvaluatePopup).run()
                    }

                    // The square logo wins over companyLogo, and the drawable id is the fallback;
                    // for example, a square logo "a.png" becomes
                    // "a.png?x-image-process=style/output-jpg".
                    val icon = when {
                        state.userInfo?.companySquareLogo.isNullOrEmpty().not() -> "${state.userInfo?.companySquareLogo}?x-image-process=style/output-jpg"

                        state.userInfo?.companyLogo.isNullOrEmpty().not() -> "${state.userInfo?.companyLogo}?x-image-process=style/output-jpg"

                        else -> R.drawable.img_place_2
                    }

                    // This 50dp size is used both for the Glide override and for WxWebShareTarget,
                    // so the bitmap matches the target's size.
                    val size = 50.dpToPx()

                    Glide.with(context).asBitmap().load(icon).override(size, size).into(
                        WxWebShareTarget(
                            this@InviteCustomerEvaluatePopup,
                            50.dpToPx(),
                            50.dpToPx()
                        )
                    )
                }

                bind.tvFaceToFaceEvaluation.setOnClickListener {
                    context.startActivity(Intent(context, FaceToFaceEvaluationActivity::class.java).apply {
                        putExtra("workOrderId", state.workOrderId)
                    })
                    // Dismissed after the activity has been started, passing state.workOrderId.
                    dismiss()
                }
            }
        }
    }

    lateinit var bind: PopupInviteCustomerEvaluateBinding

    /**
     * 绑定视图
     */
    override fun onCreate() {
        // bind is assigned here and read by every step in onShow.
        bind = PopupInviteCustomerEvaluateBinding.bind(bindingRootView)
        bind.firstImage.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_invite_customer_evaluate

    companion object {
        const val DEFAULT_MODE = 0
    }
}
