/*
 * Lets the user choose between the default server and an edge cloud reached by a key. On opening,
 * it checks whether an edge cloud base URL is stored in MMKV. If none is, rb is selected;
 * otherwise rb1 is selected and the key row is shown. Confirming with rb deletes the stored edge
 * cloud URLs and key, resets RequestDefaults.baseUrl and closes the screen. Confirming with rb1
 * asks the view model's repository for the edge cloud behind the entered key and hands the answer
 * to EdgeCloudObserver with an EnvironmentSwitcher. A hidden debug button opens a popup that
 * points RequestDefaults.baseUrl at one ServerEnvironment.
 */
package com.mitara.slms.ui.login.edgeCloud

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.mitara.base.ext.requestLiveData
import com.mitara.base.ext.setOnSafeClickListener
import com.mitara.base.ext.showBottomPopup
import com.mitara.base.ext.toast
import http.request.RequestDefaults
import app.net.http.ServerEnvironment
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.databinding.ActivityEdgeCloudBinding
import com.tencent.mmkv.MMKV
import app.login.edgecloud.EdgeCloudObserver

class EdgeCloudActivity : BaseActivity() {

    /**
     * Assigned in initData before any listener is set; it is also handed to EnvironmentSwitcher,
     * so the observer reads the same views.
     */
    lateinit var bind: ActivityEdgeCloudBinding

    /**
     * Only its repository is used, for the key lookup in the rb1 branch.
     */
    private val viewModel by viewModels<EdgeCloudViewModel>()

    override fun getContentLayoutId(): Int = R.layout.activity_edge_cloud

    override fun initData(savedInstanceState: Bundle?) {
        statusBarColorRes = R.color.black
        toolbarVisible = true
        titleColorRes = R.color.white
        toolbarColorRes = R.color.black
        backColorRes = R.color.white
        backIconRes = R.drawable.ic_back_two
        backText = "返回"
        backView?.text = "返回"
        // Must run before the with(bind) block, because reading a lateinit property before it is
        // assigned throws.
        bind = ActivityEdgeCloudBinding.bind(bindingRootView)
        updateStatusBar { isDark = true }
        with(bind) {
            //未保存边缘云地址时选中rb并隐藏key输入区域
            val inside = MMKV.defaultMMKV()?.decodeString("EdgeCloudBaseUrl", "")
            // A null result, when no default MMKV instance is returned, is treated like an empty
            // URL, so rb is preselected.
            if (inside.isNullOrEmpty()) {
                rb.isChecked = true
                // INVISIBLE keeps the row's space, so toggling the radio buttons does not shift
                // the views below.
                linearLayout.visibility = View.INVISIBLE
            } else {
                rb1.isChecked = true
                linearLayout.visibility = View.VISIBLE
            }
            // These clicks only change visibility; stored values change only when actionButton1 is
            // pressed.
            rb.setOnClickListener {
                linearLayout.visibility = View.INVISIBLE
            }
            rb1.setOnClickListener {
                linearLayout.visibility = View.VISIBLE
            }
            //输入框
            edit.setText(MMKV.defaultMMKV()?.decodeString("EdgeCloudKey", ""))
            //按钮
            actionButton1.setOnSafeClickListener {
                if (rb.isChecked) {
                    // Each URL key is removed in its own runCatching, so a throw in one block does
                    // not skip the others. An exception from removeValuesForKeys is caught and
                    // printed inside, so only an exception escaping the inner try, such as one
                    // from containsKey, makes the result false.
                    val res1 = kotlin.runCatching {
                        MMKV.defaultMMKV()?.let { mmkv ->
                            if (mmkv.containsKey("EdgeCloudBaseUrl")) {
                                try {
                                    MMKV.defaultMMKV()?.removeValuesForKeys(arrayOf("EdgeCloudBaseUrl"))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }.isSuccess
                    val res2 = kotlin.runCatching {
                        MMKV.defaultMMKV()?.let { mmkv ->
                            if (mmkv.containsKey("EdgeCloudRealTimeMonitoringUrl")) {
                                try {
                                    MMKV.defaultMMKV()?.removeValuesForKeys(arrayOf("EdgeCloudRealTimeMonitoringUrl"))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }.isSuccess
                    val res3 = kotlin.runCatching {
                        MMKV.defaultMMKV()?.let { mmkv ->
                            if (mmkv.containsKey("EdgeCloudWeChatEvaluationUrl")) {
                                try {
                                    MMKV.defaultMMKV()?.removeValuesForKeys(arrayOf("EdgeCloudWeChatEvaluationUrl"))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }.isSuccess
                    // Removing the key is not part of the success check below.
                    MMKV.defaultMMKV()?.let { mmkv ->
                        if (mmkv.containsKey("EdgeCloudKey")) {
                            try {
                                MMKV.defaultMMKV()?.removeValuesForKeys(arrayOf("EdgeCloudKey"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // All three URL removals must report success before the environment is
                    // switched.
                    if (res1 && res2 && res3) {
                        //切换环境
                        val base = MMKV.defaultMMKV()?.decodeString("EdgeCloudBaseUrl", "")
                        RequestDefaults.baseUrl = if (base.isNullOrEmpty()) ServerEnvironment.RELEASE.apiUrl else base
                        "已切换至${rb.text}".toast()
                        // Closing happens only on this path. On failure the screen stays open for
                        // another try.
                        finish()
                    } else {
                        "切换失败".toast()
                    }
                } else if (rb1.isChecked) {
                    // isNullOrEmpty rejects only an empty field; a key made of spaces is sent as
                    // typed.
                    if (edit.text.isNullOrEmpty()) {
                        "请输入key".toast()
                    } else {
                        showLoading()
                        // Model and key are read once here, so later edits to the field do not
                        // change the request in flight.
                        val model = viewModel
                        val key = edit.text.toString()
                        // Observed with the activity as lifecycle owner, so results arriving after
                        // destruction are dropped.
                        // The observer stores the key and the edge cloud's addresses before the
                        // screen closes; a failure leaves it open for another try.
                        requestLiveData { model.repository.getEdgeCloud(key) }.observe(
                            this@EdgeCloudActivity, EdgeCloudObserver(EnvironmentSwitcher(this@EdgeCloudActivity, bind))
                        )
                    }
                }
            }
            // GONE hides the button, so its listener runs only when the button is made visible.
            btnDebug.visibility = View.GONE
            btnDebug.setOnSafeClickListener {
                showBottomPopup(
                    "环境列表",
                    items = listOf(
                        BottomPopItem(
                            text = "${ServerEnvironment.BASE_DEV.type}:${ServerEnvironment.BASE_DEV.apiUrl}",
                            value = ServerEnvironment.BASE_DEV
                        ),
                        BottomPopItem(
                            text = "${ServerEnvironment.BASE_DEBUG.type}:${ServerEnvironment.BASE_DEBUG.apiUrl}",
                            value = ServerEnvironment.BASE_DEBUG
                        ),
                        BottomPopItem(
                            text = "${ServerEnvironment.DEV.type}:${ServerEnvironment.DEV.apiUrl}",
                            value = ServerEnvironment.DEV
                        ),
                        BottomPopItem(
                            text = "${ServerEnvironment.DEBUG.type}:${ServerEnvironment.DEBUG.apiUrl}",
                            value = ServerEnvironment.DEBUG
                        ),
                        BottomPopItem(
                            text = "${ServerEnvironment.PRE.type}:${ServerEnvironment.PRE.apiUrl}",
                            value = ServerEnvironment.PRE
                        ),
                        BottomPopItem(
                            text = "${ServerEnvironment.RELEASE.type}:${ServerEnvironment.RELEASE.apiUrl}",
                            value = ServerEnvironment.RELEASE
                        )
                    )
                ) { it, _ ->
                    if (it is BottomPopItem<*>) {
                        // value comes from a star-projected BottomPopItem, so it is type-checked
                        // before being used as a ServerEnvironment.
                        val value = it.value
                        if (value is ServerEnvironment) {
                            // Nothing is written to MMKV here, unlike the rb branch, which clears
                            // the stored edge cloud entries.
                            RequestDefaults.baseUrl = value.apiUrl
                            "已切换至${value.type}".toast()
                        }
                    }
                }
            }
        }
    }

    /** The screen and its views, for the observer of the edge-cloud answer. */
    class EnvironmentSwitcher(val activity: EdgeCloudActivity, val binding: ActivityEdgeCloudBinding)
}
