/*
 * Shows a refreshable list of existing processing results for one service order and returns the
 * ones the user selected. Callers launch it through resultContractFor, which puts the order id in
 * the intent. initData copies that id into the view model, then starts a refresh. The confirm
 * button collects the selected adapter items, sends them back with RESULT_OK and finishes.
 * parseResult unwraps them for the caller.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import app.order.summarize.processing.ProcessingResultsBinder
import app.image2.buildToolbarRightText as createMenuTextView
import com.mitara.base.ext.setOnSafeClickListener as setSafeClickListener
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.slms.R
import com.mitara.slms.bean.HasProcessingResults
import com.mitara.slms.bean.HasProcessingResultsBackResult
import com.mitara.slms.ui.order.serviceOrder.summarize.vm.HasProcessingResultsViewModel
import kotlinx.coroutines.CoroutineExceptionHandler

class HasProcessingResultsActivity : BaseSmartRefreshActivity<HasProcessingResults>() {
    override fun getContentLayoutId(): Int = R.layout.activity_has_processing_results

    val viewModel: HasProcessingResultsViewModel by viewModels()

    override suspend fun loadPage(
        page: Int,
        handler: CoroutineExceptionHandler
    ): Any? {
        // Ignores page and handler: the whole list comes from one view-model call.
        return viewModel.getHasProcessingResultsList().result
    }

    override fun showLoading() {
        // Registers the binder that draws HasProcessingResults rows each time showLoading runs.
        adapter.register(HasProcessingResults::class.java, ProcessingResultsBinder())
    }

    /**
     * No load-more, since loadPage never uses the page number.
     */
    override fun isLoadingMore() = false

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarVisible(true)
        titleView?.text = "已有处理结果"

        val confirm = createMenuTextView(this, "确定")
        addToRightContainer(confirm)

        // Return the selected results to the caller
        confirm.setSafeClickListener {
            val result = ArrayList<HasProcessingResults>()
            // Keeps only HasProcessingResults items with select set and skips other item types.
            // With nothing selected, an empty list is still returned with RESULT_OK.
            for (any in adapter.items) {
                if (any is HasProcessingResults && any.select) {
                    result.add(any)
                }
            }
            val intent = Intent()
            // This key must match the one parseResult checks and reads.
            intent.putExtra(
                "intentForData",
                HasProcessingResultsBackResult(result)
            )
            setResult(RESULT_OK, intent)
            finish()
        }

        // Null if the activity is started without the extra; resultContractFor always sets it.
        viewModel.serviceOrderId = intent.getStringExtra("serviceOrderId")

        multiTypeLayout2?.showChildAt(1)

        setRefreshing(true)
    }

    companion object {
        // Opens this screen for a service order id and returns the selected results
        fun resultContractFor() =
            object : ActivityResultContract<String, HasProcessingResultsBackResult?>() {
                override fun createIntent(context: Context, input: String): Intent =
                    Intent(context, HasProcessingResultsActivity::class.java)
                        .putExtra("serviceOrderId", input)

                // Yields null on cancel, a null intent or a missing extra; otherwise casts the
                // serializable extra back.
                override fun parseResult(resultCode: Int, result: Intent?) =
                    if (resultCode == Activity.RESULT_OK && result != null && result.hasExtra(
                            "intentForData"
                        )
                    ) {
                        result.getSerializableExtra("intentForData") as HasProcessingResultsBackResult?
                    } else null
            }
    }
}
