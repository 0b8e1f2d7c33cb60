/*
 * Exposes the launch decision as LiveData and reports whether user data is stored.
 */
package com.mitara.slms.ui.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.UserInfo
import app.util.getData
class LaunchViewModel : BaseViewModel() {

    val mutableStartMain = MutableLiveData<Boolean>()

    // 使用 `val` 修饰符声明只读的LiveData对象，作为给外部使用的只读接口。
    val startMain: LiveData<Boolean> = mutableStartMain

    /**
     * Recomputed on each read: true whenever getData finds a stored UserInfo.
     */
    val isLoggedIn:Boolean
        get() = getData(UserInfo::class.java)!=null

}
