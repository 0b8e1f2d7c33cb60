/*
 * Shows a live camera stream for one entry of a list handed over through the intent. createIntent
 * packs the list, the chosen position and the equipment info, and initViews copies them into
 * MonitoringViewModel. initViews then lays out the title bar and the more-menu button, attaches an
 * EZUIPlayerFragment and calls observeAccessToken. That request fetches a token through
 * ezuiAccessTokenCoroutine. On success it initialises the SDK with the selected item's app key,
 * stores the token and gives the player the item's extendedUrl; on failure it toasts the message
 * and closes the activity.
 */
package com.mitara.slms.ui.renriLia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.activity.viewModels
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.getStatusBarHeight
import com.mitara.base.ext.setDebouncedClick
import com.mitara.base.ext.showMoreItems as showMoreMenu
import com.mitara.base.ext.showToast
import app.renrilia.monitoring.ezuiAccessTokenCoroutine
import app.renrilia.monitor.MoreItemClickHandler
import com.mitara.base.ext.requestLiveData
import app.image2.show
import oblatix.player.task.TokenFetchTask
import com.mitara.base.activity.BaseAppCompatActivity
import com.mitara.oblatix.EZUIPlayerFragment
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.bean.RealTimeMonitoringScreenData
import com.mitara.slms.bean.RenriLiaItemBean
import com.mitara.slms.databinding.ActivityMonitoringBinding
import com.mitara.slms.ui.renriLia.vm.MonitoringViewModel
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EzvizAPI
import com.videogo.util.LogUtil
import ezvizcore.openapi.auth.token.EzTokenHolder

class MonitoringActivity : BaseAppCompatActivity() {
    private lateinit var bind: ActivityMonitoringBinding
    private var playerFragment: EZUIPlayerFragment? = null
    val viewModel: MonitoringViewModel by viewModels()

    override fun getContentLayoutId(): Int = R.layout.activity_monitoring

    override fun initViews(savedInstanceState: Bundle?) {
        with(viewModel) {
            val data =
                intent.getSerializableExtra("data") as RealTimeMonitoringScreenData?
            data?.let {
                // The view model outlives configuration changes. Clearing before adding keeps
                // items equal to the passed list instead of appending a second copy when the
                // activity is recreated.
                items.clear()
                items.addAll(data.list)
            }
            // Falls back to -1 when the extra is missing.
            selectedIndex = intent.getIntExtra("position", -1)
            equipmentInfo =
                intent.getSerializableExtra("equipmentBaseInfo") as EquipmentInfo?
        }
        bind = ActivityMonitoringBinding.bind(bindingRootView)
        bind.apply {
            // Top padding is the status bar height plus 4dp, so the info row sits below the status
            // bar.
            infoLayout.setPadding(
                0,
                getStatusBarHeight() + 4.dpToPx(),
                0,
                4.dpToPx()
            )
            tvTitle.text = viewModel.selectedItem?.title
            titleText.setOnClickListener {
                finish()
            }
            ivOperating.apply {
                show(viewModel.moreItems.isNotEmpty())
                setDebouncedClick {
                    // The menu position is mapped back to viewModel.moreItems and passed, with the
                    // clicked view, to a MoreItemClickHandler built for this activity.
                    if (viewModel.moreItems.isNotEmpty()) {
                        showMoreMenu(
                            this@MonitoringActivity,
                            this,
                            viewModel.moreItems
                        ) { position -> MoreItemClickHandler(this@MonitoringActivity)(this, viewModel.moreItems[position], position) }
                    }
                }
            }
            // commitAllowingStateLoss lets the transaction go through even after the activity
            // state has been saved, where a plain commit would throw.
            playerFragment = EZUIPlayerFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.playerFragment, it)
                    .show(it)
                    .commitAllowingStateLoss()
            }
            // Runs after playerFragment is assigned, so the token callback can find the fragment.
            observeAccessToken()
        }
    }

    fun observeAccessToken() {
        requestLiveData { ezuiAccessTokenCoroutine(viewModel) }
            .observe(this@MonitoringActivity) { response ->
                dismissLoading()
                if (response.isSuccessful) {
                    val data = response.data
                    // Without a selected item, nothing is initialised or played.
                    viewModel.selectedItem?.let { item ->
                        findViewById<TextView>(R.id.tvTitle).text = viewModel.selectedItem?.title
                        playerFragment?.let { fragment ->
                            val application = BasicApp.instance
                            val appKey = item.appKey
                            val accessToken = data?.data?.accessToken
                            val extendedUrl = item.extendedUrl
                            // Initialise the OBLATIX SDK with the camera's app key
                            if (TextUtils.isEmpty(appKey)) {
                                LogUtil.d("EZUIKit", "appkey is null")
                            } else {
                                EzvizAPI.setExterVer("Ez.2.2.1.20200305")
                                EZOpenSDK.initLib(application, appKey)
                                EzvizAPI.getInstance().setAreaDomain("")
                            }
                            // Apply the access token, fetching a fresh one when the cached tokens do not match
                            LogUtil.d("EZUIKit", "setAccessToken")
                            if (TextUtils.isEmpty(accessToken)) {
                                LogUtil.d("EZUIKit", "accessToken is null")
                            } else if (EzvizAPI.getInstance() == null) {
                                LogUtil.d("EZUIKit", "OpenSDK is not init")
                            } else {
                                EzTokenHolder.accessToken = accessToken
                                // A token starting with "ra" is handed to the SDK at once and the
                                // cached primary and secondary tokens are dropped. Other tokens
                                // are only stored in EzTokenHolder here.
                                if (accessToken!!.startsWith("ra")) {
                                    EzTokenHolder.primaryToken = null
                                    EzTokenHolder.secondaryToken = null
                                    EzvizAPI.getInstance().setAccessToken(EzTokenHolder.accessToken)
                                } else {
                                    val token = EzTokenHolder.primaryToken
                                    // Example: with cached primary token A and secondary token B,
                                    // a new token A or B leaves the cache alone. A token C, or a
                                    // missing primary or secondary, clears both and submits a
                                    // TokenFetchTask for C.
                                    if (token == null || EzTokenHolder.secondaryToken == null
                                        || accessToken != token.accessToken
                                        && accessToken != EzTokenHolder.secondaryToken.accessToken
                                    ) {
                                        EzTokenHolder.primaryToken = null
                                        EzTokenHolder.secondaryToken = null
                                        EzTokenHolder.getExecutor().submit(TokenFetchTask(accessToken))
                                    }
                                }
                            }
                            // The URL is set whenever a player fragment exists, even when the app
                            // key or token was empty and only logged.
                            fragment.ezUIPlayer?.setUrl(extendedUrl)
                        }
                    }
                } else {
                    response.msg.showToast()
                    finish()
                }
            }
    }

    companion object {
        /**
         * The extra keys must match those read in initViews. The list is wrapped in
         * RealTimeMonitoringScreenData because initViews reads it back with getSerializableExtra.
         */
        fun createIntent(
            context: Context,
            list: List<RenriLiaItemBean>,
            currentPosition: Int,
            equipmentBaseInfo: EquipmentInfo?
        ): Intent {
            return Intent(context, MonitoringActivity::class.java).apply {
                putExtra("data", RealTimeMonitoringScreenData(list))
                putExtra("position", currentPosition)
                putExtra("equipmentBaseInfo", equipmentBaseInfo)
            }
        }
    }

}
