/*
 * Shows the signed-in user's profile (avatar, name, phone, email) and offers two actions: picking
 * a new avatar and logging out. initData binds the layout, then reads userInfo from the view model
 * once. If userInfo is null, no fields are filled and no click listeners are set. The avatar path
 * hands the picked file to UploadFileViewModel and observes the result with AvatarUploadObserver.
 * The logout path sends userMsgForm through logout and then either navigates or shows the error
 * message.
 */
package com.mitara.slms.ui.me.user

import android.os.Bundle
import androidx.activity.viewModels
import com.mitara.base.ext.load
import user.msg.observer.AvatarUploadObserver
import app.user.coroutine.logout
import app.main.MainActivityNavigator
import app.user.gender.Gender
import com.mitara.base.ext.dp
import com.mitara.base.ext.requestLiveData
import app.main.requestReLogin as navigationClearTopOnceFun
import com.mitara.base.ext.openFilePicker
import com.mitara.base.ext.toastLong
import app.picker.getMediaPath
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityUsermsgBinding
import com.mitara.slms.ui.me.user.vm.UserMsgViewModel
import com.mitara.slms.vm.UploadFileViewModel

class UserMsgActivity: BaseActivity() {
    private val layoutRes: Int = R.layout.activity_usermsg

    val userMsgViewModel: UserMsgViewModel by viewModels()
    private val uploadFileViewModel: UploadFileViewModel by viewModels()

    lateinit var viewBinding: ActivityUsermsgBinding

    override fun getContentLayoutId(): Int = layoutRes

    override fun initData(savedInstanceState: Bundle?) {
        // viewBinding is lateinit, so it must be assigned here before the apply block below reads
        // it.
        viewBinding = ActivityUsermsgBinding.bind(bindingRootView)
        setToolbarVisible(true)
        titleView?.text = "我的"

        userMsgViewModel.userInfo?.let { userInfo ->
            val gender: Gender = when (userInfo.gender) {
                Gender.UNKNOWN.gender -> Gender.UNKNOWN
                Gender.MALE.gender -> Gender.MALE
                Gender.FEMALE.gender -> Gender.FEMALE
                else -> Gender.UNKNOWN
            }

            viewBinding.apply {

                /*头像*/
                ivPicture.load(
                    url = userInfo.avatar,
                    placeholder = gender.head,
                    size = dp(60)
                )
                tvName.text = userInfo.name
                tvTel.text = userInfo.phoneNum
                tvEmail.text = userInfo.email

                ivPicture.setOnClickListener {

                    // Only the first picked result is used, and the upload starts inside the
                    // picker callback.
                    this@UserMsgActivity
                        .openFilePicker(false, 1, 0) { result ->

                            showLoading()
                            /**
                             * 头像上传处理
                             */
                            uploadFileViewModel
                                .uploadFile(
                                    fileUrl = getMediaPath(result[0])
                                )
                                .observe(this@UserMsgActivity, AvatarUploadObserver(this@UserMsgActivity, gender))
                        }

                }

                actionButton.setOnClickListener {
                    //退出登录
                    showLoading()
                    // The LiveData is observed with this activity as its owner, so the callback
                    // stops firing once the activity is destroyed.
                    requestLiveData { logout(userMsgViewModel.userMsgForm) }
                        .observe(this@UserMsgActivity) {
                            dismissLoading()
                            // On success it calls requestReLogin with the main class, 2 and a
                            // message. On failure the server's msg is shown as a long toast.
                            if (it.isSuccessful){
                                navigationClearTopOnceFun(
                                    MainActivityNavigator.mainClass,
                                    2,
                                    "退出成功"
                                )
                            }else{
                                it.msg.toastLong()
                            }
                        }
                }
            }

        }
    }
}
