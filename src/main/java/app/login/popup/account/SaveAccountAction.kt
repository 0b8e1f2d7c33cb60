/*
 * Callable that saves an account and password as the newest entry in the saved account list. The
 * list is read with getData and written back to MMKV as a Base64-encoded serialized
 * PopLoginAccountList.
 */
package app.login.popup.account

import android.util.Base64
import app.util.getData
import com.mitara.slms.bean.PopLoginAccount
import com.mitara.slms.bean.PopLoginAccountList
import com.tencent.mmkv.MMKV
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

class SaveAccountAction(
    private val account: String, private val password: String
) : () -> Unit {

    override fun invoke() {
        val list = arrayListOf<PopLoginAccount>()
        list.addAll(
            PopLoginAccountList::class.java.getData()?.list ?: emptyList()
        )
        // Any earlier entry with the same account is removed, so saving it again moves it to the
        // end with the new password.
        val index = list.indexOfLast {
            it.account == account
        }
        if (index != -1) {
            list.removeAt(index)
        }
        // Drop one entry once five accounts are stored
        if (list.size == 5) {
            // Example: with a,b,c,d,e stored, saving f drops a and gives b,c,d,e,f. Saving c
            // instead gives a,b,d,e,c, with no drop.
            list.removeAt(0)
        }
        list.add(PopLoginAccount(account, password))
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
}
