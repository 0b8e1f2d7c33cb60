/*
 * Walks the app's start-up screens under Robolectric against a backend started for each test: the
 * launcher's agreement dialog, login, the forgotten-password and first-login flows, and settings
 * applied when the app starts. Screens are driven by building each activity, filling fields and
 * clicking views; where the app starts the next screen, the test takes the intent through next()
 * and builds that activity from it to go on. next() and toast() move the main looper's clock while
 * polling, because launch waits, toasts and double-tap guards depend on time passing. The backend
 * is read back through find and lastCode to check what was saved and to get the verification codes
 * it issued.
 */
package com.mitara.slms.ui.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.user.session.UserInfoStore
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tap
import app.testing.Ui.tree
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.ui.login.LoginActivity
import com.mitara.slms.ui.login.forget.CheckVerifyCodeActivity
import com.mitara.slms.ui.login.forget.ForgetPasswordActivity
import com.mitara.slms.ui.login.forget.ForgetPasswordResetActivity
import com.mitara.slms.ui.main.MainActivity
import com.mitara.slms.ui.me.user.SetOriginalPasswordActivity
import com.mitara.slms.ui.web.WebViewActivity
import http.request.RequestDefaults
import com.mitara.view.input.InputText
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The start: BasicApp (stored server setting, dark mode), agreement dialog with its two links, login (messages, first login, success, saved accounts), forgotten password (SMS or mail), first login, a later launch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartScreensTest {
    private lateinit var server: BackendServer
    /**
     * A getter, so each use reads the shadow of the current application; nextStartedActivity
     * removes each intent it returns, so successive reads give successive starts.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        // No user is stored here; tests that need one log in through the screen or save one
        // themselves.
        server = AppBackend.start()
    }

    @After
    fun tearDown() = server.stop()

    /** The next activity the app starts, waited for; the clock moves on too (the launcher waits before it goes on). */
    private fun next(): Intent {
        var intent: Intent? = null
        // Polls in 100 ms steps of simulated time until an intent appears, so a launcher that
        // waits before going on is covered.
        Ui.waitFor("a started activity") { idle(100); intent = app.nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * Moves the main looper's simulated clock, running anything posted or delayed up to that time.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun toast(): CharSequence? {
        // The 300 ms let a toast posted after a reply be shown before the latest toast's text is
        // read.
        idle(300)
        return ShadowToast.getTextOfLatestToast()
    }

    private fun tapDialogButton(text: String) =
        ShadowDialog.getLatestDialog().window!!.decorView.tree().first { it is TextView && it.text.toString() == text }.performClick()

    private fun login(account: String, password: String): Activity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etAccount).setText(account)
        activity.findViewById<EditText>(R.id.etPassword).setText(password)
        // cbProtocol is tapped before btnLogin; the returned activity may still be waiting on the
        // backend, so callers wait with next() or toast().
        activity.findViewById<View>(R.id.cbProtocol).performClick()
        activity.findViewById<View>(R.id.btnLogin).performClick()
        return activity
    }

    /** The field a user finds on the screen by its hint. */
    private fun field(screen: Activity, hint: String) =
        screen.window.decorView.all<EditText>().single { it.isShown && it.hint?.toString() == hint }

    /** A tap on the screen beside the field (on the empty part of the layout that holds it). */
    private fun tapBeside(field: View) {
        var v = field
        // Climbs from the field to the first ancestor that takes focus in touch mode and is not an
        // EditText.
        while (!v.isFocusableInTouchMode || v is EditText) v = v.parent as View
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and an up at the bottom middle of that view; for a 1080 by 200 parent the
            // touch lands at (540, 199), inside its bounds. The check screen goes on once this is
            // handled, as the following next() expects.
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, v.width / 2f, v.height - 1f, 0))
        }
    }

    @Test
    fun refusingTheAgreementStoresNothingAndFinishes() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        tapDialogButton("不同意并退出")
        assertTrue(launch.isFinishing)
        // launch_policy is the key accepting sets; its absence shows refusing stored nothing.
        assertFalse(MMKV.defaultMMKV()!!.containsKey("launch_policy"))
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun acceptingTheAgreementStoresTheFlagAndOpensLogin() {
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        tapDialogButton("同意")
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
        assertTrue(MMKV.defaultMMKV()!!.containsKey("launch_policy"))
    }

    @Test
    fun theAgreementsTwoLinksOpenTheUserAgreementAndThePrivacyPolicyPages() {
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        // The message is the TextView whose text holds the second link; its Spanned text carries
        // both links as clickable spans.
        val message = ShadowDialog.getLatestDialog().window!!.decorView.all<TextView>().first { it.text.contains("《隐私政策》") }
        val text = message.text as Spanned
        for ((link, page) in listOf("《用户协议》" to "user_license.html", "《隐私政策》" to "privacy_policy.html")) {
            // indexOf gives the opening bracket, and one past it lies inside the linked title, so
            // getSpans at that position finds that link's span alone; a missing link gives 0 and
            // single() fails.
            val at = text.indexOf(link) + 1
            // The span's onClick is called directly, as a tap on that text would.
            text.getSpans(at, at, ClickableSpan::class.java).single().onClick(message)
            val intent = app.nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            assertEquals("http://docs.vendor.example/$page", intent.getStringExtra("webUrl"))
        }
    }

    @Test
    fun loginMessagesForAnEmptyAccountAndAWrongPassword() {
        login("", "pass1234")
        // The first message is awaited before the second login, so the second check cannot match
        // the first toast.
        Ui.waitFor("the empty-account message") { toast() == "缺少参数 account" }
        login("engineer", "wrong-password")
        Ui.waitFor("the wrong-password message") { toast() == "账号或密码错误" }
        // Neither failed login may start another screen.
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun aFirstLoginLeadsToSetTheOriginalPassword() {
        login("newhire", "init0000")
        val intent = next()
        assertEquals(SetOriginalPasswordActivity::class.java.name, intent.component!!.className)
        assertEquals("newhire", intent.getStringExtra("account"))
    }

    @Test
    fun aLoginOpensTheMainScreen() {
        val button = login("engineer", "pass1234").findViewById<TextView>(R.id.btnLogin)
        // 登录 is seen: the button draws an opaque colour other than its words'.
        val drawn = (button.background as GradientDrawable).color?.defaultColor ?: Color.TRANSPARENT
        assertEquals(0xFF, Color.alpha(drawn))
        assertNotEquals(button.currentTextColor, drawn)
        assertEquals(MainActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun aLoginSavesTheAccountThatTheSavedAccountsPopupFillsIn() {
        login("engineer", "pass1234")
        next()
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Opening the saved-accounts list and tapping its row 0 must fill both fields with the
        // earlier login.
        again.findViewById<View>(R.id.cbSelectorAccount).performClick()
        idle(300)
        again.window.decorView.findViewById<RecyclerView>(R.id.account_recycler_view).tap(0, R.id.account_layout)
        assertEquals("engineer", again.findViewById<EditText>(R.id.etAccount).text.toString())
        assertEquals("pass1234", again.findViewById<EditText>(R.id.etPassword).text.toString())
    }

    /**
     * The SMS and mail tests share one flow, differing only in the address the code goes to and
     * whether the mail option is picked.
     */
    @Test
    fun aForgottenPasswordIsResetWithTheSmsCode() = resetAndLogIn("13800000001", mail = false)

    @Test
    fun aForgottenPasswordIsResetWithTheMailCode() = resetAndLogIn("engineer@example.com", mail = true)

    private fun resetAndLogIn(to: String, mail: Boolean) {
        // The link is tapped here only to check it starts ForgetPasswordActivity; that screen is
        // then built fresh.
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().binding.forgetPasswordText
            .apply { assertEquals("忘记密码", text.toString()) }.performClick()
        assertEquals(ForgetPasswordActivity::class.java.name, next().component!!.className)
        val forget = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
        idle(1000) // past the buttons' double-tap guard
        // For mail, action_button switches the form before the address is typed, and a further
        // second passes the guard again.
        if (mail) forget.findViewById<View>(R.id.action_button).performClick().also { idle(1000) }
        forget.findViewById<InputText>(R.id.account_input).text = to
        forget.findViewById<View>(R.id.submit_button).performClick()
        // The check screen is built from the intent submit started, so its extras carry the
        // address.
        val check = Robolectric.buildActivity(CheckVerifyCodeActivity::class.java, next()).setup().get()
        val code = check.findViewById<EditText>(R.id.code_input)
        code.requestFocus()
        // lastCode reads the code the backend recorded for this address, so the test never has to
        // know it.
        code.setText(server.lastCode(to))
        tapBeside(code)
        val resetIntent = next()
        assertEquals(ForgetPasswordResetActivity::class.java.name, resetIntent.component!!.className)
        val reset = Robolectric.buildActivity(ForgetPasswordResetActivity::class.java, resetIntent).setup().get()
        field(reset, "请输入新密码").setText("Newpass99")
        field(reset, "请再次输入新密码").setText("Newpass99")
        reset.findViewById<View>(R.id.submit_button).performClick()
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
        // The backend record must hold the new password, and a login with it must then reach the
        // main screen.
        assertEquals("Newpass99", server.find("users", "account", "engineer").get("password").asString)
        login("engineer", "Newpass99")
        assertEquals(MainActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun aFirstLoginSetsTheOriginalPasswordWithTheSmsCodeAndOpensTheMainScreen() {
        login("newhire", "init0000")
        val set = Robolectric.buildActivity(SetOriginalPasswordActivity::class.java, next()).setup().get()
        idle(1000)
        assertEquals("newhire", set.window.decorView.all<EditText>().first().text.toString())
        set.window.decorView.all<TextView>().single { it.isShown && it.text.toString() == "获取验证码" }.performClick()
        // The code for newhire is expected at this number; the wait covers the request reaching
        // the backend.
        Ui.waitFor("the sent code") { server.lastCode("13800000002") != null }
        field(set, "请输入验证码").setText(server.lastCode("13800000002")!!)
        field(set, "请输入新密码").setText("Firstpass1")
        field(set, "请再次输入新密码").setText("Firstpass1")
        set.binding.submitButton.performClick()
        assertEquals(MainActivity::class.java.name, next().component!!.className)
        assertEquals("Firstpass1", server.find("users", "account", "newhire").get("password").asString)
    }

    @Test
    fun aLaterLaunchOfALoggedInUserSkipsTheDialogAndOpensTheMainScreen() {
        // With the flag and a logged-in user stored before launch, no dialog may appear and the
        // main screen opens.
        MMKV.defaultMMKV()!!.encode("launch_policy", true)
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun theServerSettingStoredBeforeIsTheServerTheAppUsesFromItsStart() {
        // baseUrl is set to an address that cannot resolve; running onCreate again must put back
        // the stored server setting, which the login reaching the backend and returning its user's
        // name proves.
        RequestDefaults.baseUrl = "http://not-the-setting.invalid/"
        RuntimeEnvironment.getApplication().onCreate() // BasicApp.onCreate, as Android starts the app
        assertEquals("Li Wei", runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") }!!.name)
    }

    @Test
    fun fromItsStartTheAppFollowsTheSystemsDarkModeOnAndroidAfterNine() =
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
}
