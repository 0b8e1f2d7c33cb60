/*
 * Shows a centered popup whose image spins while the popup is alive: the rotation is loaded at
 * construction, started on the image in initViews and cancelled and released in onDestroy.
 */
package com.mitara.slms.ui.order.serviceOrder.contract.pop

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.mitara.slms.R

class CreateInitContractLoadingPop(context: Context) : CenterPopupView(context) {

    lateinit var imageView: ImageView
    //动画
    private var rotateAnimation:Animation? = AnimationUtils.loadAnimation(context, R.anim.view_rotate_anim)

    /**
     * 获取布局ID
     */
    override fun getImplLayoutId(): Int = R.layout.pop_create_init_contract_loading

    /**
     * 开始转圈动画
     */
    override fun initViews() {
        imageView = findViewById(R.id.iv);
        // A linear interpolator keeps each turn at constant speed, with no easing.
        val lirInterpolator: LinearInterpolator = LinearInterpolator()
        // Forced non-null: rotateAnimation is cleared only in onDestroy, so initViews must run
        // before it.
        rotateAnimation!!.apply {
            interpolator = lirInterpolator
        }
        imageView.startAnimation(rotateAnimation)
    }

    override fun onDestroy() {
        super.onDestroy()
        if(rotateAnimation != null){
            rotateAnimation?.cancel()
        }
        rotateAnimation = null
    }

}
