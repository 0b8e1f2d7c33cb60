/*
 * Click handler for the delete control on an account row. After the user confirms in a text
 * dialog, it rewrites the saved account list without that account and then updates the popup. The
 * list is read back with getData and edited in a fresh ArrayList. It is then serialized,
 * Base64-encoded and stored in MMKV in the same format SaveAccountAction writes.
 */
package app.login.popup.account

import android.util.Base64
import android.view.View
import app.util.getData
import com.mitara.slms.bean.PopLoginAccount
import com.mitara.slms.bean.PopLoginAccountList
import com.mitara.slms.ui.login.popup.LoginAccountListPop.AccountItemBinder
import com.tencent.mmkv.MMKV
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import com.mitara.base.ext.showTextDialog

class DeleteAccountClickListener(
    private val popup: AccountItemBinder,
    private val account: PopLoginAccount,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = popup.pop.context
        val message = "确认删除账号${account.account}吗？"
        // Runs only on the positive answer. The stored list is rewritten first, then the adapter
        // row at position is removed and onAccountSelected receives null, null.
        context.showTextDialog(message, onPositive = {
            run {
                val list = arrayListOf<PopLoginAccount>()
                list.addAll(
                    PopLoginAccountList::class.java.getData()?.list ?: emptyList()
                )
                // Entries are matched by account name. With duplicates only the last one is
                // removed, and no match leaves the list unchanged.
                val accountIndex = list.indexOfLast {
                    it.account == account.account
                }
                if (accountIndex != -1) {
                    list.removeAt(accountIndex)
                }
                val data = PopLoginAccountList(list)
                // Stored as a Base64-encoded serialized object under the class's simple name
                try {
                    val baos = ByteArrayOutputStream()
                    ObjectOutputStream(baos).writeObject(data)
                    val value = String(Base64.encode(baos.toByteArray(), Base64.DEFAULT), Charsets.UTF_8)
                    val key = PopLoginAccountList::class.java.simpleName
                    MMKV.defaultMMKV()?.encode(key, value)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            popup.pop.adapter.removeItem(position)
            popup.pop.onAccountSelected?.invoke(null, null)
        })
    }
}
