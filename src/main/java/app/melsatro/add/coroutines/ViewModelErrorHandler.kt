/*
 * Handles a coroutine failure for the new opportunity view model by turning the throwable, through
 * SafeParcelReader.safeParcelReader, into an error ApiResponse and setting it as the save result.
 */
package app.melsatro.add.coroutines

import com.mitara.base.ext.CommonUtils as SafeParcelReader
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.melsaTro.add.AddMelsaTroViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class ViewModelErrorHandler(private val viewModel: AddMelsaTroViewModel) : Lambda<Unit>(2), Function2<CoroutineContext, Throwable, Unit> {
    override fun invoke(coroutineContext: CoroutineContext, throwable: Throwable) {
        viewModel.mutableSaveResult.setValue(ApiResponse.error<Any>(SafeParcelReader.safeParcelReader(throwable)))
    }
}
