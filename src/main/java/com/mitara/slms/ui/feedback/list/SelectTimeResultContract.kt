/*
 * Launches the given intent unchanged and returns the result intent only when the result code is
 * RESULT_OK; any other code, including cancellation, gives null.
 */
package com.mitara.slms.ui.feedback.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class SelectTimeResultContract : ActivityResultContract<Intent, Intent?>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        return if (resultCode != Activity.RESULT_OK) {
            return null
        } else {
            intent
        }
    }
}
