/*
 * Bottom sheet dialog for sharing a service contract, shown full width with wrapped height, half
 * dimmed background and a bottom-sheet slide animation. The caller sets imageSource before showing
 * it. Tapping the QR area loads that source, or a placeholder when none was set, as a bitmap
 * through Glide and hands it to QrCodeTarget at a fixed 50dp size.
 */
package com.mitara.slms.ui.order.serviceOrder.contract.pop

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.order.contract.qr.QrCodeTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mitara.base.dialog.BaseDialogFragment
import com.mitara.slms.R
import com.mitara.slms.bean.ServeQuoteContract
import com.mitara.base.ext.dp2px
import com.mitara.base.ext.singleClick
class ShareServiceInitContractPop : BaseDialogFragment() {

    //传入的合同主信息
    var contract:ServeQuoteContract? = null
    //传入的图片来源
    var imageSource: Any ?= null

    private val layoutId: Int = R.layout.pop_share_service_contract
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWindowAnimations(): Int {
        return com.baidu.alllocation.R.style.Animation_Design_BottomSheetDialog
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.qrLayout).singleClick {
            // Glide.with on the tapped view ties the request to that view's lifecycle. The
            // single-argument override requests a 50dp square.
            Glide.with(it)
                .asBitmap()
                //未传入图片来源时加载默认图
                .load(imageSource ?: R.drawable.avatar_placeholder)
                //设置图片宽度 高度
                .override(dp2px(50))
                .into(QrCodeTarget(this, dp2px(50), dp2px(50)))
        }
    }

}
