/*
 * Opens AreaCodeActivity and ignores the input string. The result is the "phone_prefix" string
 * extra, returned only when the result code is RESULT_OK and the returned intent carries that
 * extra; otherwise the result is null.
 */
package com.mitara.slms.ui.login.forget

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class AreaCodeResultContract : ActivityResultContract<String?, String?>() {

    override fun createIntent(context: Context, name: String?) =
        Intent(context, AreaCodeActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            if (intent.hasExtra("phone_prefix")) {
                intent.getStringExtra("phone_prefix")
            } else {
                null
            }
        } else {
            null
        }
    }
}
