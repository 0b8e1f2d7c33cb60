package app.crash

import app.testing.AppBackend
import app.testing.Ui
import app.util.getData
import backend.BackendServer
import backend.BackendServer.text
import com.mitara.slms.BasicApp
import com.mitara.slms.bean.CrashHandlerBean
import com.mitara.slms.common.initializer.BugLyInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/** The crash report: the start installs CrashHandler, which keeps an uncaught exception; the next start reports what is kept as a service order. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CrashReportTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aCrashIsKeptAndAStartReportsItAsAServiceOrder() {
        val app = RuntimeEnvironment.getApplication() as BasicApp
        app.initializeComponents() // the start once the agreement is accepted (its initializers run once per process)
        thread { throw IllegalStateException("Kunlun-7 crash") }.join()
        Ui.waitFor("the kept crash") { CrashHandlerBean::class.java.getData()?.crashList?.isNotEmpty() == true }
        BugLyInitializer().create(app) // the crash report's initializer, as the next process's start runs it
        Ui.waitFor("the report on the stand-in") {
            server.records("service_orders").any { text(it, "desc").orEmpty().contains("Kunlun-7 crash") }
        }
        val order = server.records("service_orders").first { text(it, "desc").orEmpty().contains("Kunlun-7 crash") }
        assertEquals("故障维护", text(order, "service_type"))
        Ui.waitFor("the kept crash cleared once reported") { CrashHandlerBean::class.java.getData() == null }
    }
}
