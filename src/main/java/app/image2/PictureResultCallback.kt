/*
 * Adapts the picker's result listener to two lambdas: a non-empty selection goes to result, while
 * a null or empty list and an explicit cancel both call cancel.
 */
package app.image2

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class PictureResultCallback(
    private val result: (List<LocalMedia>) -> Unit,
    private val cancel: () -> Unit
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: MutableList<LocalMedia>?) {
        result?.takeIf { it.isNotEmpty() }?.also {
            this.result.invoke(it)
        } ?: this.cancel()
    }

    override fun onCancel() {
        cancel()
    }
}
