package app.testing

import app.map.util.EdgeCloudUrlStore
import app.network.BaseUrlSetter
import app.user.session.AppConfig
import backend.BackendServer
import http.request.RequestDefaults

/** Starts the backend stand-in on a free local port and points the app's own server setting at it. */
object AppBackend {
    fun start(): BackendServer {
        val server = BackendServer.start(0)
        // The rights the login screen keeps (AppConfig) are read from the stored user again, not left from an earlier test.
        AppConfig.setPermissionCodeMap(null)
        // The server setting, stored as the edge-cloud switch stores it, then applied as BasicApp.onCreate
        // applies a stored setting (BasicApp has already set up OkHttp and Retrofit).
        val url = server.url()
        EdgeCloudUrlStore.saveEdgeCloudUrls(url, server.url(), server.url())
        RequestDefaults.baseUrl = url
        BaseUrlSetter(url, server.url(), server.url())
        return server
    }
}
