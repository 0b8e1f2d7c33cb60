/*
 * Shows a signature pad that starts in landscape, lets the user switch orientation, clear the
 * strokes, or confirm. Confirming takes the signature view's bitmap, shows a blocking loading
 * popup, asks for runtime permissions and then uploads the bitmap through the view model. The
 * upload callback closes the popup and finishes the screen only when the upload succeeds. The
 * popup reference is shared between the upload path and onDestroy, which dismisses it.
 */
package com.mitara.slms.ui.order.workOrder.evaluate.signature

import android.Manifest
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivitySignatureBinding
import com.mitara.slms.vm.UploadFileViewModel
import app.util.applyHighRefreshRate
import app.ui.statusbar.StatusBarUtils
import com.mitara.base.ext.dp
import com.mitara.base.ext.getResColor
import com.mitara.base.ext.getStatusBarHeight
import com.mitara.base.ext.singleClick as onClick
import com.mitara.base.ext.setViewSize as setViewHeight
import app.evaluate.signature.uploadBitmap
import com.mitara.base.ext.requestRuntimePermissions

/**
 * 画板界面
 */
class SignatureActivity : AppCompatActivity() {

    // 方向：true-横屏， false-竖屏
    var isLandscape:Boolean = true
    var isSaving:Boolean = false
    private val viewModel : UploadFileViewModel by viewModels()
    var loadingPopup: BasePopupView? = null
    private lateinit var binding: ActivitySignatureBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        // 高刷
        this.applyHighRefreshRate()
        // Set before super.onCreate so the first layout is already landscape, matching the initial
        // isLandscape value of true.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarDarkIcons(this,0,false)
        val bindView = LayoutInflater.from(this).inflate(R.layout.activity_signature, null, false)
        setContentView(bindView)
        binding = ActivitySignatureBinding.bind(bindView)
        initViews()

    }

    /**
     * 初始化窗口
     */
    private fun initViews() {
        // 状态栏占位
        binding.rootStatusBar.setBackgroundColor(getResColor(R.color.color_brand_primary))
        // Sizes the placeholder to the status bar height so the toolbar sits below it.
        binding.rootStatusBar.setViewHeight(-1,getStatusBarHeight(this))
        binding.toolbar.tvToolbarTitle.text = "签名"
        // 返回
        binding.toolbar.firstTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrows_outlined,0,0,0)
        binding.toolbar.firstTextView.onClick {
            finish()
        }
        val toggleView = TextView(this).apply {
            text = "切换竖屏"
            textSize = 14f
            setPadding(10.dp,0,10.dp,0)
            setTextColor(getResColor(R.color.color_ffffff))
            // Inside apply, this is the new TextView, so the toggle can rewrite its own label.
            onClick { toggleOrientation(this) }
        }
        binding.toolbar.contentLayout.addView(toggleView)
        binding.signatureView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> isSaving = false
                MotionEvent.ACTION_UP -> isSaving = false
            }
            // Returning false leaves the event unconsumed, so the signature view still handles it
            // and strokes keep drawing.
            false
        }
        binding.clearButton.onClick { clearSignature() }
        binding.cancelButton.onClick { finish() }
        binding.confirmButton.onClick { uploadSignature() }
    }
    /**
     * 上传签名文件
     */
    fun uploadSignature(){
        // A null bitmap makes confirm do nothing: no popup and no upload.
        binding.signatureView.getBitmap()?.let { bitmap ->
            val callBack: (Boolean) -> Unit = { success ->
                loadingPopup?.dismiss()
                if (success) finish()
            }
            saveAndUploadBitmap(bitmap, viewModel, callBack)
        }
    }
    /**
     * 显示加载框，申请权限后保存并上传签名
     */
    fun saveAndUploadBitmap(
        bitmap: Bitmap,
        uploadModel: UploadFileViewModel,
        callBack: (Boolean) -> Unit
    ){
        // The popup can't be closed by back or an outside tap, so only the callback or onDestroy
        // closes it; each call replaces the stored reference.
        loadingPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
            .show()
        val saveAndUpload = { uploadModel.uploadBitmap(this, bitmap, callBack) }
        // The upload runs only inside the permission request's callback.
        requestRuntimePermissions(
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).toMutableList()
        ) { saveAndUpload() }
    }
    /**
     * 清除签名
     */
    fun clearSignature() {
        isSaving = false
        binding.signatureView.apply {
            isTouched = false
            mPath.reset()
            // The old bitmap is recycled before it is replaced, so the canvas must be rebuilt on
            // the new bitmap; drawing through the old canvas would target a recycled bitmap.
            mBitmap.recycle()
            // Width and height are the signature view's own, so it must be laid out: a zero size
            // makes createBitmap throw.
            mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            mCanvas = null
            mCanvas = Canvas(mBitmap)
            mCanvas!!.drawColor(Color.WHITE)
            invalidate()
        }
    }

    /**
     * 切换横竖屏
     */
    private fun toggleOrientation(textView: TextView) {
        // The label names the orientation the next tap switches to, e.g. "切换横屏" while in portrait.
        textView.text = if (isLandscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "切换横屏"
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            "切换竖屏"
        }
        // Flipped after the branch, which reads the old value.
        isLandscape = !isLandscape
    }

    override fun onDestroy() {
        // Dismissed here so the loading popup doesn't outlive the activity if it is destroyed
        // mid-upload.
        loadingPopup?.dismiss()
        loadingPopup = null
        super.onDestroy()
    }
}
