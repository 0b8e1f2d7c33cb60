package app.login.repository

import app.map.util.EdgeCloudUrlStore
import app.net.http.CommonHeaders
import app.net.http.GsonResponseConverter
import app.net.http.livedata.RequestException
import app.network.RetrofitSetup
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.base.BaseApp
import com.tencent.mmkv.MMKV
import http.client.pair.RequestPair
import http.request.RequestDefaults
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login job against the backend stand-in, through the app's own request and repository classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginJobTest.App::class, sdk = [35])
class LoginJobTest {
    /** BasicApp is not in the build yet; its base class keeps the app context and the MMKV store. */
    class App : BaseApp()

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        // The server setting, stored as the edge-cloud switch stores it.
        EdgeCloudUrlStore.saveEdgeCloudUrls(server.url() + "/", server.url(), server.url())
        // BasicApp.onCreate's network set-up, which reads that setting.
        val pair = RequestPair()
        RetrofitSetup(HttpLoggingInterceptor()).invoke(pair)
        RequestDefaults.retrofit = pair.service!!.client(pair.client!!.build()).build()
        RequestDefaults.baseUrl = MMKV.defaultMMKV()?.decodeString("EdgeCloudBaseUrl", "")
        RequestDefaults.converter = GsonResponseConverter()
        RequestDefaults.commonParams = CommonHeaders()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun seededPasswordGetsATokenThatTheNextCallCarries() = runBlocking {
        val repository = LoginRepository()
        val user = repository.aggregationLogin("engineer", "pass1234")!!
        // The user info comes from the token-guarded /admin/user/personal call that carried it.
        assertEquals("Li Wei", user.name)
        assertEquals("1001", user.tenantId)
        assertTrue(user.permissionCodeMap!!.sales_service_work_order)
        assertFalse(user.permissionCodeMap!!.customer_management_business_add)
        UserInfoStore.saveUserInfo(user)
        assertEquals(user.token, UserInfoStore.getToken())
        assertEquals("Li Wei", repository.getUserInfo(user.tenantId, UserInfoStore.getToken()!!)!!.name)
        try {
            repository.getUserInfo(user.tenantId, "not-a-token")
            fail("a made-up token was accepted")
        } catch (expected: RequestException) {
        }
    }

    @Test
    fun wrongPasswordGetsTheServersMessage() = runBlocking {
        try {
            LoginRepository().aggregationLogin("engineer", "wrong")
            fail("logged in with a wrong password")
        } catch (e: RequestException) {
            assertEquals("账号或密码错误", e.message)
        }
    }
}
