/*
 * Lets the user pick fittings from a FittingListFragment shown in LEDGER mode and returns the
 * picked ones wrapped in an AddFittingsResult. The fragment is placed into the fragment container
 * when the screen starts. The confirm button reads the fragment's current selection, puts it under
 * "intentForData" and finishes. Callers launch the screen through resultContractFor and read the
 * result from it, or they call getValueFromIntent on the raw intent.
 */
package com.mitara.slms.ui.order.serviceOrder.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.AddFittingsResult
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.ui.equipment.fitting.FittingListFragment

class AddServiceContractFittingFeeActivity : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_add_service_contract_fitting_fee
    }

    private lateinit var btn: TextView
    override fun initData(savedInstanceState: Bundle?) {
        setToolbarVisible(true)
        titleView?.text = "添加配件"
        btn = findViewById(R.id.btn)
        val fragment = FittingListFragment.Factory.newInstance(FittingListFragment.ListMode.LEDGER, null)
        // commitAllowingStateLoss commits even after the activity state has been saved, where a
        // plain commit would throw.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container, fragment
            )
            .show(fragment)
            .commitAllowingStateLoss()

        // The selection is read when the button is clicked, and the result is set to RESULT_OK
        // whatever the selection holds.
        btn.setOnClickListener {
            setResult(
                RESULT_OK, Intent().putExtra(
                    "intentForData",
                    AddFittingsResult(fragment.getSelectedItems())
                )
            )
            finish()
        }
    }

    companion object {
        /** The fittings a finished pick hands back in its result intent. */
        fun getValueFromIntent(intent: Intent): List<FittingBean>? = (intent.getSerializableExtra("intentForData") as AddFittingsResult?)?.list

        fun resultContractFor(): ActivityResultContract<String?, AddFittingsResult?> =
            object : ActivityResultContract<String?, AddFittingsResult?>() {
                // The input string is not used, and the intent carries no extras.
                override fun createIntent(context: Context, input: String?): Intent {
                    return Intent(context, AddServiceContractFittingFeeActivity::class.java)
                }

                // Returns null when there is no intent, when the result code is not RESULT_OK, or
                // when nothing was put under "intentForData". Otherwise it returns the whole
                // AddFittingsResult, where getValueFromIntent returns only its list.
                override fun parseResult(resultCode: Int, intent: Intent?): AddFittingsResult? {
                    intent ?: return null
                    return if (resultCode == Activity.RESULT_OK && intent.hasExtra("intentForData")) {
                        intent.getSerializableExtra("intentForData") as AddFittingsResult?
                    } else {
                        null
                    }
                }
            }
    }
}
