/*
 * Loads one piece of equipment's QR code and shows it with four detail lines, and lets the
 * toolbar's download button offer download choices. initData binds the layout and builds the
 * toolbar. It then copies the launching intent's equipment id into the view model and starts the
 * request through the view model's repository. QrResponseObserver receives the single response and
 * fills the views on success, or shows a toast on failure. The download button gets its click
 * listener only inside the success branch, so tapping it before a successful response does
 * nothing.
 */
package com.mitara.slms.ui.equipment.code

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.requestLiveData
import com.mitara.base.ext.showToast
import app.image2.buildToolbarRightText
import app.image2.loadImage
import app.equipment.qrcode.task.QrCodeActionMenuListener
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.EquipmentQrCode
import com.mitara.slms.databinding.ActivityEquipmentQrCodeBinding

class EquipmentQrCodeActivity : BaseActivity() {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    private lateinit var bind: ActivityEquipmentQrCodeBinding
    private val viewModelLazy by viewModels<EquipmentQrCodeViewModel>()

    override fun getContentLayoutId(): Int = com.mitara.slms.R.layout.activity_equipment_qr_code

    override fun initData(savedInstanceState: Bundle?) {
        // Binding must happen before the request starts, because the observer writes into bind
        // when the response arrives.
        bind = ActivityEquipmentQrCodeBinding.bind(bindingRootView)

        toolbarVisible = true
        titleView?.text = "设备二维码"

        val downloadTextView = buildToolbarRightText(this, "下载")
        this.addToRightContainer(downloadTextView)

        // If the extra is absent this is null, and the null is passed on to the repository
        // unchanged.
        viewModelLazy.equipmentId = intent.getStringExtra("equipmentId")

        showLoading()

        val viewModel = viewModelLazy
        // The observer is tied to this activity's lifecycle, so responses are delivered only while
        // the screen is active.
        requestLiveData { viewModel.qrCodeSource.getEquipmentQrCode(viewModel.equipmentId) }
            .observe(this, QrResponseObserver(downloadTextView))
    }

    /**
     * Declared inner so it can reach bind, dismissLoading and showToast on the enclosing activity.
     */
    inner class QrResponseObserver(private val downloadTextView: TextView) : Observer<ApiResponse<EquipmentQrCode?>> {
        override fun onChanged(t: ApiResponse<EquipmentQrCode?>) {
            dismissLoading()
            if (t.isSuccessful) {
                // The payload may be null, so every field below is read with ?., and
                // StringBuffer.append writes "null" for a null String; for example, a missing code
                // shows as "设备编号：null".
                val equipmentQrCode = t.data as EquipmentQrCode?
                //加载设备二维码图片
                bind.qrImage.loadImage(
                    equipmentQrCode?.qr,
                    diskCache = true
                )

                bind.firstText.text = StringBuffer()
                    .append("设备编号：")
                    .append(equipmentQrCode?.code)
                    .toString()

                bind.secondText.text = StringBuffer()
                    .append("设备型号：")
                    .append(equipmentQrCode?.type)
                    .toString()

                bind.thirdText.text = StringBuffer()
                    .append("所属产线：")
                    .append(equipmentQrCode?.production_line)
                    .toString()

                bind.fourthText.text = StringBuffer()
                    .append("设备厂家：")
                    .append(equipmentQrCode?.company_name)
                    .toString()

                // Menu order is fixed: the full info image URL comes first and the bare QR image
                // URL second, and either may be null.
                val bottomPopItems = ArrayList<BottomPopItem<String?>>()
                bottomPopItems.add(
                    BottomPopItem(
                        "下载整图",
                        equipmentQrCode?.qr_info_url
                    )
                )
                bottomPopItems.add(
                    BottomPopItem(
                        "仅下载二维码", equipmentQrCode?.qr
                    )
                )
                //将事件绑定到下载按钮上
                downloadTextView.setOnClickListener(
                    QrCodeActionMenuListener(
                        this@EquipmentQrCodeActivity,
                        bottomPopItems,
                        equipmentQrCode
                    )
                )
            } else {
                // On failure the views keep their layout defaults and the download button stays
                // without a listener.
                showToast(t.msg)
            }
        }
    }

}
