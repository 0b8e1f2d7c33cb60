/*
 * Application class that publishes itself as a static instance and sets up the app at process
 * start. The companion's init installs the default pull-to-refresh header and footer creators when
 * the class loads, before any SmartRefreshLayout is built. onCreate picks the night mode from the
 * Android major version and configures toast and state-view feedback. It then builds one OkHttp
 * client and one Retrofit instance into ApiClientHolder and RequestDefaults and applies base URLs
 * read from MMKV. The SDK initializers run only once a launch_policy key has been stored.
 */
package com.mitara.slms

import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.startup.AppInitializer
import app.network.BaseUrlSetter
import app.network.JsonLogger
import app.network.RetrofitSetup
import app.net.http.CommonHeaders
import app.net.http.GsonResponseConverter
import app.net.http.ServerEnvironment
import app.ui.common.DefaultLogger
import app.toast.core.ToastManager
import app.ui.common.StateViewConfig
import app.net.ApiClientHolder
import http.client.pair.RequestPair
import app.res.drawable.Feedback
import http.request.RequestDefaults
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mitara.base.BaseApp
import com.mitara.slms.common.initializer.BDMapInitializer
import com.mitara.slms.common.initializer.BugLyInitializer
import com.mitara.slms.common.initializer.CloudPushServiceInitializer
import com.mitara.slms.common.initializer.UnionSDKInitializer
import com.mitara.slms.common.initializer.WeChatInitializer
import com.tencent.mmkv.MMKV
import com.mitara.base.ext.OpenActivities
import okhttp3.logging.HttpLoggingInterceptor

class BasicApp : BaseApp() {

    companion object {
        /**
         * 运行时实例注入 [com.mitara.slms.BasicApp]
         */
        lateinit var instance: BasicApp
            private set

        /** The same instance under the name that many screens read (BaseApp keeps its own sApp). */
        val sApp: BasicApp get() = instance

        // static code block
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(BasicAppHeaderCreator)
            SmartRefreshLayout.setDefaultRefreshFooterCreator(BasicAppFooterCreator)
        }

        @JvmField
        val NULL_APP: BasicApp? = null
    }

    /**
     * Runs the initializers in the order listed; androidx.startup keeps the components it has
     * created, so a repeated call does not run one twice.
     */
    fun initializeComponents() {
        val initializerManager = AppInitializer.getInstance(this)
        // 百度地图SDK初始化
        initializerManager.initializeComponent(BDMapInitializer::class.java)
        //Bugly初始化
        initializerManager.initializeComponent(BugLyInitializer::class.java)
        //初始化云推送通道
        initializerManager.initializeComponent(CloudPushServiceInitializer::class.java)
        //UnionSDK初始化
        initializerManager.initializeComponent(UnionSDKInitializer::class.java)
        //微信相关内容初始化
        initializerManager.initializeComponent(WeChatInitializer::class.java)
    }

    override fun onCreate() {
        super.onCreate()
        // Reading instance or sApp before this assignment runs throws
        // UninitializedPropertyAccessException.
        instance = this
        registerActivityLifecycleCallbacks(OpenActivities)

        val isSystemNightMode = try {
            val version = Build.VERSION.RELEASE
            if (version.isNullOrEmpty()) {
                false
            } else {
                // Takes the major part of the release string: "8.1.0" gives 8 and light mode,
                // while "10" gives 10 and follow-system; a part that is not a number throws, and
                // the catch falls back to light.
                val versionCode = version.split(".")[0]
                if (versionCode.toInt() > 9) {
                    Log.e("暗黑模式", "Android $versionCode : 跟随系统")
                    true
                } else {
                    Log.e("暗黑模式", "Android $versionCode : 明亮")
                    false
                }
            }
        } catch (t: Throwable) {
            Log.e("暗黑模式", "获取版本异常 : 明亮")
            false
        }

        if (isSystemNightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        ToastManager.init(this)
        Feedback.toaster = DefaultLogger()
        Feedback.placeholders = StateViewConfig()
        Feedback.debugEnabled = false

        // 配置 okhttp 与 retrofit core
        val logging = HttpLoggingInterceptor(JsonLogger())
        // Level NONE keeps the interceptor attached but logs nothing.
        logging.level = HttpLoggingInterceptor.Level.NONE
        val requestDSL = RetrofitSetup(logging)
        val manager = ApiClientHolder.holderLazy.value
        val wrap = RequestPair()
        // RetrofitSetup fills the pair's client and service builders; both must be set, or the !!
        // below throw.
        requestDSL.invoke(wrap)
        manager.client = wrap.client!!.build()
        // Raises the dispatcher's concurrent request limits above OkHttp's defaults of 64 overall
        // and 5 per host.
        manager.client!!.dispatcher.maxRequests = 100
        manager.client!!.dispatcher.maxRequestsPerHost = 10
        // Retrofit is built on the client created just above, so requests through manager.retrofit
        // share its dispatcher limits.
        manager.retrofit = wrap.service!!.client(manager.client!!).build()

        // 设置基础地址
        val releaseBaseUrl =
            MMKV.defaultMMKV()?.decodeString("EdgeCloudBaseUrl", "")
        // An empty or missing stored URL, or a null MMKV instance, falls back to the release API
        // URL.
        RequestDefaults.baseUrl =
            if (releaseBaseUrl.isNullOrEmpty()) ServerEnvironment.RELEASE.apiUrl else releaseBaseUrl
        RequestDefaults.retrofit = manager.retrofit
        RequestDefaults.converter = GsonResponseConverter()
        RequestDefaults.commonParams = CommonHeaders()

        // 初始化变量值
        val baseUrlSetter = BaseUrlSetter
        val releaseBaseUrlEdgeCloud =
            MMKV.defaultMMKV()?.decodeString("EdgeCloudBaseUrl", "")
        val releaseBaseUrlRealTimeMonitoring =
            MMKV.defaultMMKV()?.decodeString("EdgeCloudRealTimeMonitoringUrl", "")
        val releaseBaseUrlWeChatEvaluation =
            MMKV.defaultMMKV()?.decodeString("EdgeCloudWeChatEvaluationUrl", "")
        // The three stored URLs are applied only together; if any of them is missing or empty,
        // BaseUrlSetter is not called.
        if(!releaseBaseUrlEdgeCloud.isNullOrEmpty() && !releaseBaseUrlRealTimeMonitoring.isNullOrEmpty() && !releaseBaseUrlWeChatEvaluation.isNullOrEmpty()) {
            baseUrlSetter(releaseBaseUrlEdgeCloud, releaseBaseUrlRealTimeMonitoring, releaseBaseUrlWeChatEvaluation)
        }

        // 按启动策略初始化各组件
        if(MMKV.defaultMMKV()?.containsKey("launch_policy") == true) {
            initializeComponents()
        }
    }
}
