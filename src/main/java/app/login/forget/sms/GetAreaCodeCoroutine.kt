/*
 * Invoking it requests area codes with the fixed arguments "all" and false.
 */
package app.login.forget.sms

import com.mitara.slms.ui.login.forget.vm.AreaCodeViewModel

/**
 * 获取国际区号的耗时任务
 */
class GetAreaCodeCoroutine(private val model: AreaCodeViewModel) {
    suspend operator fun invoke() = model.areaCodeRequest.getAreaCode("all",false)
}
