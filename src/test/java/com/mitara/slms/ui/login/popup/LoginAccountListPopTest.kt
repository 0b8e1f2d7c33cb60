/*
 * Checks LoginAccountListPop against accounts saved through SaveAccountAction. showSaved saves two
 * accounts in a fixed order, opens the popup, drains the main looper and returns the popup
 * together with its list. The picked list records every onAccountSelected call. Each test can then
 * check the account and password that were handed out, or the single (null, null) call made when
 * the fields are cleared. JUnit makes a new instance for each test, so picked starts empty every
 * time.
 */
package com.mitara.slms.ui.login.popup

import android.app.AlertDialog
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.login.popup.account.SaveAccountAction
import app.testing.Ui
import app.testing.Ui.tap
import app.util.getData
import com.mitara.base.ext.showPopup
import com.mitara.slms.R
import com.mitara.slms.bean.PopLoginAccount
import com.mitara.slms.bean.PopLoginAccountList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The saved-accounts popup of the login screen: picking fills the fields, deleting forgets the account. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginAccountListPopTest {
    private val picked = mutableListOf<Pair<String?, String?>>()

    private fun showSaved(): Pair<LoginAccountListPop, RecyclerView> {
        // The accounts are saved in this order, and both tests rely on engineer being at position
        // 0 and manager at position 1.
        SaveAccountAction("engineer", "pass1234")()
        SaveAccountAction("manager", "boss5678")()
        val pop = LoginAccountListPop(Ui.activity())
        pop.onAccountSelected = { account, password -> picked += account to password }
        pop.showPopup()
        // Runs the work the popup posted while showing, so the RecyclerView is inflated and bound
        // before any tap.
        shadowOf(Looper.getMainLooper()).idle()
        return pop to pop.findViewById(R.id.account_recycler_view)
    }

    /**
     * Reads the stored list as account names. A null store or a null list gives an empty list
     * instead of throwing.
     */
    private fun PopLoginAccountList?.accounts() = this?.list.orEmpty().map(PopLoginAccount::account)

    @Test
    fun pickingAnAccountHandsOnItsPasswordAndCloses() {
        val (pop, list) = showSaved()
        assertEquals(listOf("engineer", "manager"), pop.adapter.itemList.map { (it as PopLoginAccount).account })
        // Position 1 is manager, so boss5678 is the password expected to be handed out.
        list.tap(1, R.id.account_layout)
        assertEquals(listOf<Pair<String?, String?>>("manager" to "boss5678"), picked)
        assertTrue(pop.isDismiss)
    }

    @Test
    fun deletingAnAccountAfterConfirmingForgetsItAndClearsTheFields() {
        val (pop, list) = showSaved()
        // Taps the icon on engineer's row, which opens the AlertDialog that the steps below
        // confirm.
        list.tap(0, R.id.icon_image)
        // Nothing is forgotten before the confirmation.
        assertEquals(listOf("engineer", "manager"), PopLoginAccountList::class.java.getData().accounts())
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the deletion's posted work finish before the stored list and the adapter are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("manager"), PopLoginAccountList::class.java.getData().accounts())
        assertEquals(listOf("manager"), pop.adapter.itemList.map { (it as PopLoginAccount).account })
        // The deletion reports null for both the account and the password through
        // onAccountSelected, and that is the only call recorded in this test.
        assertEquals(listOf<Pair<String?, String?>>(null to null), picked)
    }
}
