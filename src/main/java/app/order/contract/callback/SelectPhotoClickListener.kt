/*
 * Lets the user pick up to six contract photos in total, then uploads them in two steps. Picked
 * media are turned into file paths and uploaded as files, and the returned data is passed to the
 * contract view model for submission. The fragment's popup stays up from the start of the upload
 * until either step fails or the submission finishes. A successful submission refreshes the
 * fragment.
 */
package app.order.contract.callback

import android.view.View
import androidx.lifecycle.asLiveData
import com.mitara.base.ext.requestLiveData as launch
import com.mitara.base.ext.postEvent as openActivity
import com.mitara.base.ext.pickOptions
import com.mitara.base.ext.showPickerDialog
import com.mitara.base.ext.showToast
import app.customer.data.NoOpLongTripleLambdaB
import app.customer.data.UploadFileCoroutine
import app.customer.data.UploadFileErrorCoroutine
import app.image2.MediaSourceChooser
import app.dc.child.lineid.NoOpAction as UnitLambdaA
import app.order.serviceorder.contract.vm.UploadLanraNixContractCoroutine
import app.picker.getMediaPath
import com.luck.picture.lib.entity.LocalMedia
import com.mitara.slms.ui.order.serviceOrder.contract.ServiceQuoteContractActivity
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class SelectPhotoClickListener(
    val activity: ServiceQuoteContractActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val f = activity.mServiceLanraNixContractFragment
        // This counts the free slots: with 4 items already shown, count is 2, and it is passed to
        // MediaSourceChooser. It is zero or below once six or more items exist.
        val count = 6 - f.adapter.items.size
        val callback: (List<LocalMedia>) -> Unit = { result ->
            val paths = ArrayList<String>()
            for (media in result) {
                paths.add(getMediaPath(media))
            }
            f.showPopupView()
            val uploadViewModel = f.uploadFileViewModel
            flow(UploadFileCoroutine(uploadViewModel, paths, NoOpLongTripleLambdaB))
                .catch(UploadFileErrorCoroutine())
                .asLiveData()
                .observe(f) {
                    if (!it.isSuccessful) {
                        f.dismissPopupView()
                        showToast(msg = it.msg)
                    } else {
                        // When the upload result's data is null, an empty value is passed to the
                        // contract upload instead.
                        launch { UploadLanraNixContractCoroutine(f.contractViewModel, it.data.orEmpty()).run() }.observe(f) {
                            f.dismissPopupView()
                            if (it.isSuccessful) {
                                f.setRefreshing(true)
                            } else {
                                showToast(msg = it.msg)
                            }
                        }
                        // This event is posted as soon as the contract call is launched, without
                        // waiting for its result.
                        ServiceOrderDetailActivity::class.openActivity(2)
                    }
                }
        }
        val options = pickOptions(false)
        val callback2 = MediaSourceChooser(
            f,
            UnitLambdaA,
            callback,
            count,
            0,
        )
        f.requireContext().showPickerDialog(options = options, listener = callback2)
    }
}
