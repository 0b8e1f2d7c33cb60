package app.testing

import app.map.util.EdgeCloudUrlStore
import app.net.http.CommonHeaders
import app.net.http.GsonResponseConverter
import app.network.RetrofitSetup
import backend.BackendServer
import com.mitara.base.BaseApp
import com.tencent.mmkv.MMKV
import http.client.pair.RequestPair
import http.request.RequestDefaults
import okhttp3.logging.HttpLoggingInterceptor

/** Starts the backend stand-in on a free local port and points the app's own server setting at it. */
object AppBackend {
    /** BasicApp is not in the build yet; its base class keeps the app context and the MMKV store. */
    class App : BaseApp()

    fun start(): BackendServer {
        val server = BackendServer.start(0)
        // The server setting, stored as the edge-cloud switch stores it.
        EdgeCloudUrlStore.saveEdgeCloudUrls(server.url() + "/", server.url(), server.url())
        // BasicApp.onCreate's network set-up, which reads that setting.
        val pair = RequestPair()
        RetrofitSetup(HttpLoggingInterceptor()).invoke(pair)
        RequestDefaults.retrofit = pair.service!!.client(pair.client!!.build()).build()
        RequestDefaults.baseUrl = MMKV.defaultMMKV()?.decodeString("EdgeCloudBaseUrl", "")
        RequestDefaults.converter = GsonResponseConverter()
        RequestDefaults.commonParams = CommonHeaders()
        return server
    }
}
