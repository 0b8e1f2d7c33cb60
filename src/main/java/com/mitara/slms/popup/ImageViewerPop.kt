package com.mitara.slms.popup

import android.Manifest
import android.content.Context
import android.view.View
import com.mitara.base.ext.dp
import com.mitara.base.ext.findFragmentActivity as getActivity
import kotlinx.coroutines.launch as launchCoroutine
import com.mitara.base.ext.saveImageToAlbum
import app.scope.coroutine.getViewScope
import com.lxj.xpopup.core.ImageViewerPopupView
import com.mitara.base.ext.requestRuntimePermissions as requestPermission

/**
 * Description: 图片查看悬浮对话框
 */
internal class ImageViewerPop(
    context: Context,

    ) : ImageViewerPopupView(context) {

    override fun initViews() {
        // Adds 25dp of bottom padding to both views.
        tv_pager_indicator.setPadding(0, 0, 0, dp(25))
        tv_save.setPadding(0, 0, 0, dp(25))
    }

    override fun onViewerShow() {
        setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // Hide the nav bar and status bar
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
        )
    }

    override fun save() {
        // When isInfinite is true, the index is reduced modulo the URL count. For example, index 7 with
        // 3 URLs gives 1.
        val realPager = if (isInfinite) position % urls.size else position
        // The URL is captured now, so the save uses the image that was current when it was
        // requested.
        val saveUrl = urls[realPager]
        val autoSave: () -> Unit = {
            this@ImageViewerPop.getViewScope().launchCoroutine {
                context.saveImageToAlbum(saveUrl)
            }
        }
        val activity = context.getActivity()
        // If context has no Activity, no permission is requested and nothing is saved.
        if (activity != null) {
            // The save starts only from the requestPermission callback, on the view's coroutine
            // scope.
            activity.requestPermission(
                listOf<String>(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) { autoSave() }
        }
    }
}
