/*
 * Camera QR scanner screen that reads an equipment id from the scanned URL and routes the user
 * accordingly. The scan delegate set in initData extracts the id with
 * ScanCodeViewModel.parseQueryParam, then runs CheckEquipmentPermissionCoroutine and observes its
 * LiveData result. That result opens either the equipment details screen or a web view, and the
 * activity then finishes. onStart and onStop start and stop the camera, and onDestroy releases the
 * scan view. All of these reach the view through the lateinit binding.
 */
package com.mitara.slms.ui.home.scanCode

import android.os.Bundle
import androidx.activity.viewModels
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityScanCodeBinding
import com.mitara.slms.ui.equipment.details.EquipmentDetailsActivity
import com.mitara.slms.ui.web.WebViewActivity
import com.mitara.slms.vm.UploadFileViewModel
import com.tencent.bugly.crashreport.CrashReport
import app.scancode.decode.CheckEquipmentPermissionCoroutine
import app.scancode.decode.PickImageOnClick
import app.image2.buildToolbarRightText
import com.mitara.base.ext.requestLiveData as launchLiveData
import com.mitara.base.ext.toast

/**
 * 扫码页面
 */
class ScanCodeActivity : BaseActivity() {
    /**
     * Assigned only in initData; the lifecycle methods wrap their access in runCatching, so an
     * unassigned binding is caught there and does not crash them.
     */
    lateinit var binding: ActivityScanCodeBinding
    override fun getContentLayoutId(): Int = R.layout.activity_scan_code

    private val scanCodeViewModel by viewModels<ScanCodeViewModel>()
    val uploadFileViewModel by viewModels<UploadFileViewModel>()

    override fun initData(savedInstanceState: Bundle?) {
        runCatching {
            binding = ActivityScanCodeBinding.bind(bindingRootView)
            setToolbarVisible(true)
            titleView?.text = "扫描二维码"
            // 顶部按钮设置
            addToRightContainer(
                buildToolbarRightText(this, "相册", PickImageOnClick(this))
            )

            // 相机扫码监听
            binding.zxingview.setDelegate(object : QRCodeView.Delegate {
                // The library reports a decoded string here, which may be null.
                override fun onScanQRCodeSuccess(result: String?) {
                    runCatching {
                        val equipmentId = scanCodeViewModel.parseQueryParam(result, "id")
                        if (equipmentId.isNullOrEmpty()) {
                            toast("请扫描正确的设备二维码")
                            binding.zxingview.startSpot()
                        } else {
                            launchLiveData(CheckEquipmentPermissionCoroutine(scanCodeViewModel, equipmentId)::invoke)
                                .observe(this@ScanCodeActivity) { response ->
                                    if (response.isSuccessful && response.data != null) {
                                        // true means the id may be opened as equipment; false
                                        // shows the raw scanned string in a web view.
                                        if (response.data) {
                                            startActivity(
                                                EquipmentDetailsActivity.createIntent(
                                                    this@ScanCodeActivity,
                                                    equipmentId
                                                )
                                            )
                                        } else {
                                            startActivity(
                                                WebViewActivity.createIntent(
                                                    this@ScanCodeActivity,
                                                    webUrl = result
                                                )
                                            )
                                        }

                                        // Finishing after either navigation keeps this scanner off
                                        // the back stack.
                                        finish()
                                    } else {
                                        // A failed or empty response shows the server message and
                                        // closes the screen without navigating.
                                        toast(response.msg)
                                        finish()
                                    }
                                }
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }

                // 根据环境亮度追加或移除闪光灯提示
                override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
                    runCatching {
                        // The flash hint is attached to the scan box's existing tip text only when
                        // that text is non-empty.
                        val tipText = binding.zxingview.scanBoxView.tipText
                        if (!tipText.isNullOrEmpty()) {
                            val tipTextSB = StringBuilder(tipText)
                            if (isDark) {
                                // The contains check stops repeated dark callbacks from appending
                                // the hint more than once.
                                if (!tipText.contains("\n环境过暗，请打开闪光灯")) {
                                    tipTextSB.append("\n环境过暗，请打开闪光灯")
                                    binding.zxingview.scanBoxView.tipText = tipTextSB.toString()
                                }
                            } else {
                                val idx = tipText.indexOf("\n环境过暗，请打开闪光灯")
                                if (idx != -1) {
                                    // Everything from the hint's start to the end of the tip text
                                    // is cut, restoring the text as it was before the hint was
                                    // appended.
                                    tipTextSB.replace(idx, tipText.length, "")
                                    binding.zxingview.scanBoxView.tipText = tipTextSB.toString()
                                }
                            }
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }

                override fun onScanQRCodeOpenCameraError() {
                    toast("打开相机出错")
                }

            })
        }.onFailure {
            // Setup failures are reported to Bugly as caught exceptions rather than crashing the
            // activity.
            CrashReport.postCatchedException(it)
        }

    }

    override fun onDestroy() {
        runCatching {
            // The scan view is released before super.onDestroy, while the binding is still in use.
            binding.zxingview.onDestroy()
            binding.scanContainer.removeAllViews()
        }.onFailure {
            it.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        runCatching {
            binding.zxingview.let {
                // The camera must be running before spotting starts; both are restarted on every
                // return to the foreground.
                it.startCamera()
                it.startSpotAndShowRect()
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onStop() {
        runCatching {
            // The camera is stopped before super.onStop so it is not held while the screen is
            // hidden.
            binding.zxingview.stopCamera()
        }.onFailure {
            it.printStackTrace()
        }
        super.onStop()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
