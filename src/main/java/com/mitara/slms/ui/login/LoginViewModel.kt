/*
 * Drives the login screen: login clears any stored user, runs aggregation login in a coroutine,
 * stores the returned user with the entered password and its permission codes, then posts a
 * success result. Any exception thrown in that coroutine goes to LoginExceptionHandler, which
 * posts an error result to the same LiveData and clears the stored user again. First-login and
 * update checks each return their own LiveData built by requestLiveData, and saveAccount hands off
 * to SaveAccountAction.
 */
package com.mitara.slms.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.AppUpdateInfo
import com.mitara.slms.bean.UserInfo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.mitara.base.ext.getErrorMessage
import app.login.popup.account.DefaultAccountAction
import com.mitara.base.ext.requestLiveData
import app.login.popup.account.SaveAccountAction
import app.login.repository.checkAppUpdate as checkAppUpdateOf
import app.login.repository.checkFirstLogin as checkFirstLoginOf
import app.login.repository.LoginRepository
import app.update.api.CheckAppUpdateRepository
import app.user.session.AppConfig
import app.user.session.UserInfoStore

class LoginViewModel : BaseViewModel() {
    /**
     * Internal rather than private, so code outside this class in the same module can reach this
     * repository directly.
     */
    internal val userRepository = LoginRepository()
    private val statusHolder = DefaultAccountAction()
    internal val requestTracker = CheckAppUpdateRepository()

    private val loginResult = MutableLiveData<ApiResponse<UserInfo>>()
    /**
     * Same MutableLiveData instance as loginResult, so observers see both the success posted by
     * login and the error posted by the handler.
     */
    val loginResultLive = loginResult
    fun login(account: String, password: String) {
        // Clearing before the request means a failed attempt never leaves an earlier user in the
        // store.
        UserInfoStore.clearUserInfo()
        viewModelScope.launch(LoginExceptionHandler(this)) {
            //聚合登录，获取用户信息
            val userInfo = userRepository.aggregationLogin(account,password)
            // Kept locally: changing the password checks the old one against it.
            userInfo?.password = password
            UserInfoStore.saveUserInfo(userInfo)
            AppConfig.setPermissionCodeMap(userInfo?.permissionCodeMap)
            // Setting value directly works because viewModelScope runs on the main thread.
            loginResult.value = ApiResponse.success("登录成功",userInfo)

        }
    }
    /** 首次登录检查、版本检查：以 LiveData 交给界面观察，失败时为带错误信息的结果。 */
    @Suppress("UNCHECKED_CAST")
    fun checkFirstLogin(account: String, password: String) =
        requestLiveData { checkFirstLoginOf(account, password) as ApiResponse<Any?> }

    @Suppress("UNCHECKED_CAST")
    fun checkAppUpdate() = requestLiveData { checkAppUpdateOf() as ApiResponse<AppUpdateInfo> }

    /** 登录成功后记住账号（最近 5 个）。 */
    fun saveAccount(account: String, password: String) = SaveAccountAction(account, password).invoke()

    /**
     * 关于协程异常捕获
     * 只需要在创建协程时候加上CoroutineExceptionHandler对象即可
     * 1.声明CoroutineExceptionHandler
     * 2.*不用try catch
     */
    private class LoginExceptionHandler(private val model: LoginViewModel) : CoroutineExceptionHandler,AbstractCoroutineContextElement(
        CoroutineExceptionHandler) {
        // Runs instead of the remaining steps of login, so a failure after saveUserInfo still ends
        // with the store empty.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.loginResult.value = ApiResponse.error(exception.getErrorMessage())
            UserInfoStore.clearUserInfo()
        }
    }
}
