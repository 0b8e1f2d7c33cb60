/*
 * Shows the stored user's avatar, name and company, and opens the profile, change-password and
 * about screens from its rows. initView binds the layout and wires navigation once per view.
 * onResume re-reads UserInfoStore and refreshes the avatar and text each time the page returns,
 * relying on the binding that initView sets and onDestroyView clears.
 */
package com.mitara.slms.ui.me

import android.os.Bundle
import android.view.View
import com.mitara.base.ext.dp
import com.mitara.base.ext.openPreview as previewImage
import com.mitara.base.ext.startActivity
import app.user.session.UserInfoStore
import app.user.gender.Gender
import com.mitara.base.ext.loader
import app.image2.show
import com.mitara.base.fragment.BaseFragment
import com.mitara.slms.R
import com.mitara.slms.databinding.FragmentMeBinding
import com.mitara.slms.ui.me.about.AboutActivity
import com.mitara.slms.ui.me.change.ChangePasswordActivity
import com.mitara.slms.ui.me.user.UserMsgActivity

class MeFragment : BaseFragment() {
    override fun getLayoutId(): Int  =R.layout.fragment_me
    /**
     * Read on each resume, so the page shows the stored user of now (a company switch stores a new one).
     */
    val userInfo get() = UserInfoStore.getUserInfo()
    /**
     * Set in initView and nulled in onDestroyView so the fragment keeps no views after they are
     * destroyed; every !! access assumes a live view.
     */
    var binding: FragmentMeBinding? = null
    override fun initView(view: View, bundle: Bundle?) {
        binding = FragmentMeBinding.bind(view)
        binding!!.toolbarTitle.tvToolbarTitle.text = "我的"
        binding!!.toolbarTitle.tvToolbarBack.show(false)
        // 用户资料点击
        binding!!.profileLayout.setOnClickListener {
            startActivity(UserMsgActivity::class)
        }
        // 修改密码
        binding!!.emailText.setOnClickListener {
            startActivity(ChangePasswordActivity::class)
        }
        // 关于我们
        binding!!.nameText.setOnClickListener {
            startActivity(AboutActivity::class)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        userInfo?.let { userInfo ->
            // 按性别选择默认头像，未知值按未知处理
            val gender = when (userInfo.gender) {
                Gender.UNKNOWN.gender -> Gender.UNKNOWN
                Gender.MALE.gender -> Gender.MALE
                Gender.FEMALE.gender -> Gender.FEMALE
                else -> Gender.UNKNOWN
            }
            binding!!.ivPicture.loader(
                userInfo.avatar,
                placeholder = gender.head,
                isCorner = true,
                corner = 60.dp
            )
            // Re-set on each resume, replacing the previous listener, so the preview shows the
            // avatar of the user just read.
            binding!!.ivPicture.setOnClickListener {
                binding!!.ivPicture.previewImage(userInfo.avatar)
            }
            binding!!.tvCompanyName.text = userInfo.name
            binding!!.tvType.text = userInfo.companyName
        }
    }
}
