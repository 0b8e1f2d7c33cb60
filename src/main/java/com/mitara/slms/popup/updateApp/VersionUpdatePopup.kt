package com.mitara.slms.popup.updateApp

import android.Manifest
import android.content.Context
import android.text.format.Formatter
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.AppUpdateInfo
import com.mitara.slms.databinding.PopupVersionUpdateLayoutBinding
import app.time.picker.PickerMode
import com.mitara.base.ext.findFragmentActivity
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.getScreenHeight
import com.mitara.base.ext.getScreenWidth
import com.mitara.base.ext.requestRuntimePermissions
import app.update.VersionUpdateConfirmCallback

/**
 * 版本强制或非强制更新
 */
class VersionUpdatePopup(
    context: Context,
    internal val versionUpdate: AppUpdateInfo,
    private val dismissWithState: (state: Boolean) -> Unit = {}
) : CenterPopupView(context) {

    /* 视图绑定 */
    internal lateinit var binding: PopupVersionUpdateLayoutBinding
    internal var dismissState: Boolean = false
    private val screenWidth = getScreenWidth()
    private val screenHeight = getScreenHeight()

    override fun initViews() {
        binding = PopupVersionUpdateLayoutBinding.bind(contentView)
        binding.tvTitle.text = StringBuilder("版本：").append(versionUpdate.version).toString()
        binding.tvUpgradeInfo.text = StringBuilder("包大小：").append(Formatter.formatFileSize(context, versionUpdate.file_size)).append("\n").append("更新时间：").append(
            formatTime(
                versionUpdate.time, PickerMode.YMDHMS
            )
        ).toString()
        binding.tvUpgradeFeature.text = versionUpdate.version_desc
        binding.tvCancelButton.visibility = if (versionUpdate.is_necessary) View.GONE else View.VISIBLE
        binding.tvCancelButton.setOnClickListener {
            dismiss()
        }
        binding.tvUpdateNow.setOnClickListener {
            onConfirmAppUpdate(DEFAULT_FLAG)
        }
    }

    override fun beforeDismiss() {
        dismissWithState(dismissState)
    }

    private fun onConfirmAppUpdate(status: Int) {
        requestUseStoragePermission()
    }

    private fun requestUseStoragePermission() {
        val confirm = VersionUpdateConfirmCallback(this)
        findFragmentActivity(context)?.requestRuntimePermissions(
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            onDenied = { confirm(false, emptyList(), emptyList()) },
            callback = { confirm(true, emptyList(), emptyList()) }
        )
    }

    override fun getMaxWidth(): Int = if (screenWidth > screenHeight) (screenWidth * 0.4f).toInt() else (screenWidth * 0.8f).toInt()

    override fun getImplLayoutId(): Int = R.layout.popup_version_update_layout

    companion object {
        /* 默认状态 */
        private const val DEFAULT_FLAG = 0
    }
}
