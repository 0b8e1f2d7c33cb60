package com.mitara.base.ext

import android.content.Context
import android.provider.MediaStore
import app.image.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the image (url, file or resource) and stores it in the photo album; a toast tells how it went. */
suspend fun Context.saveImageToAlbum(model: Any?) {
    val context = this
    val result = withContext(Dispatchers.IO) {
        runCatching {
            val bitmap = ImageRequest.Builder(context).load(model).loadBitmap()
                ?: throw IllegalStateException("图片加载失败")
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, null, null)
        }
    }
    when {
        result.isFailure -> showToast("保存失败" + result.exceptionOrNull()?.message)
        result.getOrNull() != null -> showToast("已保存到相册！")
        else -> showToast("保存失败")
    }
}
