/*
 * Calls cancel on the given countdown timer in onDestroy, following the lifecycle passed to the
 * base observer, which is the third constructor argument.
 */
package com.mitara.slms.ext

import androidx.lifecycle.LifecycleOwner
import app.image2.TextCountdownTimer
import com.mitara.base.lifecycle.CommonActivityLifecycleBoundObserver

/**
 * Description: 生命周期结束时取消倒计时
 */
internal class CountDownLifecycleObserver
    (private val countDownTask: TextCountdownTimer, lifecycleOwner: LifecycleOwner, lifecycleOwner1: LifecycleOwner) :
    CommonActivityLifecycleBoundObserver(lifecycleOwner1) {
    override fun onDestroy() {
        countDownTask.cancel()
    }

}
