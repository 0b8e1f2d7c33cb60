/*
 * Shows a toast for a failed photo-album save, made of a fixed prefix followed by the exception
 * message.
 */
package app.popup.pick

import com.mitara.base.ext.CommonUtils as SafeParcelReader

class SavePhotoAlbumErrorHandler : ExceptionHandler {
    override suspend fun handleException(e: Throwable) {
        SafeParcelReader.showToast(buildString { append("保存失败").append(e.message) })
    }
}
