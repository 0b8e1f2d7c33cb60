/*
 * Drives the screen for ending a service order: it reads the order id from the launching intent,
 * lets the user pick a status and a set of valid man hours, and submits through a location picker.
 * Results come back through the shared view model: the man-hour picker fills its list, and a
 * loader run at start posts to responseLiveData, whose observer switches the layout child and
 * redraws the hours. The binding must be set first, since every later step uses it.
 */
package com.mitara.slms.ui.order.serviceOrder.end

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.order.end.openLocationPicker
import com.mitara.base.ext.optionPicker
import com.mitara.base.ext.singleClick as setOnThrottleClickListener
import app.order.end.ValidManHourLoader
import com.mitara.base.ext.toast
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.ValidManHourARC
import com.mitara.slms.bean.ValidManHourBean
import com.mitara.slms.databinding.ActivityEndServiceOrderBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.math.BigDecimal

class EndServiceOrderActivity : BaseActivity() {
    internal val viewModel by viewModels<EndServiceOrderViewModel>()

    internal lateinit var viewBinding: ActivityEndServiceOrderBinding

    override fun hasMultiTypeLayout(): Boolean
        = true

    override fun getContentLayoutId(): Int = R.layout.activity_end_service_order

    override fun initData(savedInstanceState: Bundle?) {
        // Binds to the root that BaseActivity supplies; every later use of the lateinit binding
        // depends on this line running first.
        viewBinding = ActivityEndServiceOrderBinding.bind(bindingRootView)

        toolbarVisible = true
        titleView?.text = "结束服务单"

        viewModel.orderId = intent.getStringExtra(ARGUMENT_ID)

        intent.getIntExtra(ARGUMENT_STATE, 0)
        // Preselects the first status; index 0 exists because the view model's list always holds
        // two items.
        viewBinding.firstSelect.setText(
            viewModel.serviceStatusItems[0].text,
            viewModel.serviceStatusItems[0].value
        )
        viewBinding.firstSelect.setOnClick {
            optionPicker(
                items = viewModel.serviceStatusItems,
                callback = { item ->
                    viewBinding.firstSelect.setText(item.text, item.value)
                }
            )
        }

        /**
         * 注册选择有效工时
         */
        val startValidManHourForResult =
            registerForActivityResult(ValidManHourActivity.resultContractFor()) { result: ValidManHourBean? ->
                if (result == null) return@registerForActivityResult
                // This callback is registered during initData, before the activity is started, as
                // the Activity Result API requires; a null backData counts as an empty list, so
                // the total becomes 0 and the stored hours are cleared.
                val manHourList = result.backData ?: listOf()

                // Starts at zero; a cancelled pick (null result) keeps the earlier hours.
                // BigDecimal keeps decimal hours exact, e.g. 1.5 + 2.25 = 3.75, and
                // toPlainString avoids exponent notation.
                var totalManHour = BigDecimal(0)

                for (item in manHourList) {
                    totalManHour = totalManHour.add(item.working_hours)
                }

                // Replaces rather than appends, so picking again never doubles the hours, and the
                // view model keeps the same list instance.
                viewModel.manHourList.clear()
                viewModel.manHourList.addAll(manHourList)

                viewBinding.secondSelect.setText(
                    totalManHour.toPlainString(),
                    viewModel.manHourList
                )
            }

        // Sends the order id, which may be null, and the view model's work-order list to the
        // man-hour picker.
        viewBinding.secondSelect.setOnClick {
            startValidManHourForResult.launch(
                ValidManHourARC(
                    viewModel.orderId,
                    viewModel.workOrderItems
                )
            )
        }

        // Loading is dismissed in both callbacks, but only submitCallback finishes the activity,
        // so a location result alone leaves the screen open.
        viewBinding.actionButton.setOnThrottleClickListener {
            showLoading()

            openLocationPicker(
                submitCallback = {
                    dismissLoading()
                    finish()
                },
                locationCallback = {
                    dismissLoading()
                }
            )
        }

        // On success, child 0 is shown and the hours field is redrawn from the view model's
        // totalManHour and manHourList as they stand then; on failure, response.msg is toasted and
        // child 3 is shown, the same child the exception handler uses.
        viewModel.responseLiveData.observe(this) { response ->
            dismissLoading()
            if (response.isSuccessful) {
                multiTypeLayout?.showChildAt(0)
                viewBinding.secondSelect.setText(
                    viewModel.totalManHour.toPlainString(),
                    viewModel.manHourList
                )
            } else {
                toast(response.msg)
                multiTypeLayout?.showChildAt(3)
            }
        }
        // Child 1 stays on screen until either the observer or the exception handler replaces it.
        multiTypeLayout?.showChildAt(1)
        // A thrown error posts nothing, so the observer isn't called for it; the failure view is shown here.
        viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            multiTypeLayout?.showChildAt(3)
        }) {
            // The loader sets responseLiveData itself, on the main thread this scope runs on.
            ValidManHourLoader(viewModel).load()
        }
    }

    companion object {
        private const val ARGUMENT_ID = "id"

        private const val ARGUMENT_STATE = "state"

        /**
         * Writes the extras under the same keys that initData reads back.
         */
        fun createIntent(context: Context, orderId: String, state: Int): Intent {
            val intent = Intent(context, EndServiceOrderActivity::class.java)
            intent.putExtra(ARGUMENT_ID, orderId)
            intent.putExtra(ARGUMENT_STATE, state)
            return intent
        }
    }
}
