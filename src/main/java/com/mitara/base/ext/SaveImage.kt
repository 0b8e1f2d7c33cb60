package com.mitara.base.ext

import android.graphics.Bitmap
import com.mitara.base.BaseApp
import com.mitara.slms.bean.SaveImg
import java.io.File
import java.io.IOException

/** Saves the bitmap as a PNG file in the app's cache; the result tells whether it worked and where. */
fun saveImage(bitmap: Bitmap): SaveImg = try {
    val file = File(BaseApp.getApp().cacheDir, "img_${System.currentTimeMillis()}.png")
    val ok = file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    if (ok) SaveImg(true, file) else SaveImg(false, null)
} catch (e: IOException) {
    SaveImg(false, null)
}
