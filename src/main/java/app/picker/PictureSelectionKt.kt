/*
 * Four public entry points, camera or gallery on a Fragment or a FragmentActivity, pack their
 * arguments into a task object and pass it, wrapped in PermissionRequestHandler, to a request for
 * camera and storage permissions. The builder-level openCamera and openGallery overloads start a
 * PictureSelectionModel from a PictureSelector. They then apply theme, compression and crop
 * settings to that same model through the apply helpers, and set the screen orientation last. Each
 * helper does nothing for a null config, and -1 in a numeric field means the model's current value
 * stays. getMediaPath picks which of a LocalMedia's stored paths to report.
 */
package app.picker

import android.Manifest
import android.content.pm.ActivityInfo
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.SdkVersionUtils

import com.mitara.base.ext.PermissionRequests as EzTokenHolder
import com.mitara.slms.R.style as PictureStyleIds

private val storagePermissions = listOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/**
 * This list is requested by all four entry points, the gallery ones included, so camera permission
 * is asked even when the user only picks existing media.
 */
val requiredPermissions = listOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun openCamera(
    fragment: Fragment,
    mediaType: Int = PictureMimeType.ofImage(),
    cameraTheme: CameraThemeConfig? = null,
    compress: CompressConfig? = null,
    crop: CropConfig? = null,
    language: Int = 0,
    screenOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
    resultListener: OnResultCallbackListener<LocalMedia>
) {
    val task = OpenCameraFragmentTask(
        fragment,
        mediaType,
        cameraTheme,
        compress,
        crop,
        language,
        screenOrientation,
        resultListener
    )
    // The prepared task is not invoked here; it is passed as the permission callback through
    // PermissionRequestHandler.
    EzTokenHolder.requestPermissions(
        fragment,
        requiredPermissions,
        callback = PermissionRequestHandler(task)
    )
}

fun openGallery(
    fragment: Fragment,
    mediaType: Int = PictureMimeType.ofImage(),
    isCamera: Boolean = false,
    maxSelectNum: Int = 1,
    minSelectNum: Int = 1,
    cameraTheme: CameraThemeConfig? = null,
    isOriginalControl: Boolean = true,
    compress: CompressConfig? = null,
    crop: CropConfig? = null,
    isGif: Boolean = false,
    language: Int = 0,
    screenOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
    engine: ImageEngine,
    resultListener: OnResultCallbackListener<LocalMedia>
) {
    // This follows the same flow as the fragment camera entry, but the task is
    // FragmentGalleryAction. Its invoke builds and starts the selector. engine is required here,
    // although the builder overload accepts null.
    val task = FragmentGalleryAction(
        fragment, engine,
        mediaType,
        isCamera,
        maxSelectNum,
        minSelectNum,
        cameraTheme,
        isOriginalControl,
        compress,
        crop,
        isGif,
        language,
        screenOrientation,
        resultListener
    )
    EzTokenHolder.requestPermissions(
        fragment,
        requiredPermissions,
        callback = PermissionRequestHandler(task)
    )
}

/**
 * This is the activity counterpart of the fragment camera entry, with the same defaults and
 * permission list, and the request is made against the activity.
 */
fun openCamera(
    activity: FragmentActivity,
    mediaType: Int = PictureMimeType.ofImage(),
    cameraTheme: CameraThemeConfig? = null,
    compress: CompressConfig? = null,
    crop: CropConfig? = null,
    language: Int = 0,
    screenOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
    resultListener: OnResultCallbackListener<LocalMedia>
) {
    val task = OpenCameraActivityTask(
        activity,
        mediaType,
        cameraTheme,
        compress,
        crop,
        language,
        screenOrientation,
        resultListener
    )
    EzTokenHolder.requestPermissions(
        activity,
        requiredPermissions,
        callback = PermissionRequestHandler(task)
    )
}

fun openGallery(
    activity: FragmentActivity,
    mediaType: Int = PictureMimeType.ofImage(),
    isCamera: Boolean = false,
    maxSelectNum: Int = 1,
    minSelectNum: Int = 1,
    cameraTheme: CameraThemeConfig? = null,
    isOriginalControl: Boolean = true,
    compress: CompressConfig? = null,
    crop: CropConfig? = null,
    isGif: Boolean = false,
    language: Int = 0,
    screenOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
    engine: ImageEngine,
    resultListener: OnResultCallbackListener<LocalMedia>
) {
    val task = OpenGalleryActivityTask(
        activity, engine,
        mediaType,
        isCamera,
        maxSelectNum,
        minSelectNum,
        cameraTheme,
        isOriginalControl,
        compress,
        crop,
        isGif,
        language,
        screenOrientation,
        resultListener
    )
    EzTokenHolder.requestPermissions(
        activity,
        requiredPermissions,
        callback = PermissionRequestHandler(task)
    )
}

/**
 * Copies a non-null theme onto the model and returns the same model for chaining; a null theme
 * leaves the model untouched.
 */
fun applyCameraTheme(
    selectModel: PictureSelectionModel,
    theme: CameraThemeConfig?
): PictureSelectionModel {
    theme?.let{
        selectModel.isWeChatStyle(it.isWeChatStyle)
        (it.selectStyle).let {
            // -1 keeps whatever theme the model already has, such as the white style that
            // openGallery sets before calling this; for example, 2 passes picture_QQ_style.
            if (it == -1) return@let
            // Known style codes map to the library themes; any other value is used as a theme id directly
            selectModel.theme(
                when (it) {
                    1 -> PictureStyleIds.picture_white_style
                    2 -> PictureStyleIds.picture_QQ_style
                    3 -> PictureStyleIds.picture_Sina_style
                    4 -> PictureStyleIds.picture_WeChat_style
                    else -> it
                }
            )
        }
        // Each optional style is applied only when set, so null fields leave the model's current
        // styles in place; the bound references call the model's setters with the style object.
        it.selectorStyle?.let(selectModel::setPictureStyle)
        it.cropStyle?.let(selectModel::setPictureCropStyle)
        it.animationStyle?.let(selectModel::setPictureWindowAnimationStyle)
    }
    return selectModel
}

fun applyCompress(
    selectModel: PictureSelectionModel,
    compress: CompressConfig?
): PictureSelectionModel {
    // When a config is given, the three compression switches are always written, but the save path
    // is written only when it is non-empty. TextUtils.isEmpty treats null and "" alike, so in
    // those cases the model's path is left unchanged.
    compress?.let{
        selectModel
            .isCompress(it.isCompress)
            .minimumCompressSize(it.minimumCompressSize)
            .synOrAsy(it.synOrAsy)
        if (!TextUtils.isEmpty(it.compressSavePath)){
            selectModel.compressSavePath(it.compressSavePath)
        }
    }
    return selectModel
}

fun applyCrop(selectModel: PictureSelectionModel, crop: CropConfig?): PictureSelectionModel {
    crop?.let{
        selectModel.isEnableCrop(it.isCropEnabled)
        if (it.maxBitmapSize != -1){
            selectModel.setCircleDimmedColor(it.maxBitmapSize)
        }
        // A cropQuality of -1 leaves the model's quality unchanged; for example, 90 is passed
        // straight to cutOutQuality.
        if (it.cropQuality != -1){
            selectModel.cutOutQuality(it.cropQuality)
        }
        selectModel.setCropStatusBarColorPrimaryDark(it.cropStatusBarColor)
        selectModel.rotateEnabled(it.isRotateEnabled)
        selectModel.isDragFrame(it.isShowCropGrid)
        selectModel.freeStyleCropEnabled(it.isFreeStyleCrop)
        selectModel.circleDimmedLayer(it.isCircle)
        selectModel.scaleEnabled(it.isRotateEnabled)
        // Hiding the bottom controls forces both frame and grid off whatever isShowCropFrame and
        // isShowCropGrid say; for example, hide=true with frame=true still gives
        // showCropFrame(false).
        if (it.isHideBottomControls){
            selectModel.showCropFrame(false)
            selectModel.showCropGrid(false)
        }else{
            selectModel.showCropFrame(it.isShowCropFrame)
            selectModel.showCropGrid(it.isShowCropGrid)
        }
        selectModel.hideBottomControls(it.isHideBottomControls)

        // Both values must be set, so a single -1 skips the size entirely; for example, 800 by -1
        // sets nothing. The aspect ratio below follows the same pairing rule.
        if (it.cropWidth != -1 && it.cropHeight != -1){
            selectModel.cropImageWideHigh(it.cropWidth,
                it.cropHeight
            )
        }
        if (it.aspectRatioX != -1 && it.aspectRatioY != -1){
            selectModel.withAspectRatio(it.aspectRatioX, it.aspectRatioY)
        }
    }
    return selectModel
}

fun openCamera(
    selectModel: PictureSelector,
    mediaType: Int,
    theme: CameraThemeConfig?,
    compress: CompressConfig?,
    crop: CropConfig?,
    language: Int,
    screenOrientation: Int
): PictureSelectionModel {
    // The apply helpers return the same model they receive, so their results can be dropped inside
    // run. setRequestedOrientation comes last, and its result is what this function returns.
    return selectModel.openCamera(mediaType).setLanguage(language).run {
        applyCameraTheme(this, theme)
        applyCompress(this, compress)
        applyCrop(this, crop)
        setRequestedOrientation(screenOrientation)
    }
}

fun openGallery(
    selectModel: PictureSelector,
    engine: ImageEngine?,
    mediaType: Int,
    isCamera: Boolean,
    maxSelectNum: Int,
    minSelectNum: Int,
    theme: CameraThemeConfig?,
    isOriginalControl: Boolean,
    compress: CompressConfig?,
    crop: CropConfig?,
    isGif: Boolean,
    language: Int,
    screenOrientation: Int
): PictureSelectionModel {
    // The white style is set first as a base; applyCameraTheme runs afterwards and replaces it
    // whenever the theme's selectStyle is not -1.
    return selectModel.openGallery(mediaType)
        .isCamera(isCamera)
        .maxSelectNum(maxSelectNum)
        .minSelectNum(minSelectNum)
        .theme(PictureStyleIds.picture_white_style)
        .isGif(isGif)
        .imageEngine(engine)
        .isOriginalImageControl(isOriginalControl)
        .setLanguage(language)
        .run {
        applyCameraTheme(this, theme)
        applyCompress(this, compress)
        applyCrop(this, crop)
        setRequestedOrientation(screenOrientation)
    }
}

/**
 * Reports one stored path: cut-only media give cutPath and any compressed media give compressPath.
 * Otherwise it falls back to realPath when non-empty, else path.
 */
fun getMediaPath(media: LocalMedia): String {
    var path: String
    // On Android Q and later, a non-empty androidQToPath is preferred over realPath and path in
    // the fallback case; earlier versions skip that step.
    if (SdkVersionUtils.checkedAndroid_Q()) {
        path = if (media.isCut && !media.isCompressed) {
            media.cutPath
        } else if (media.isCompressed || media.isCut && media.isCompressed) {
            media.compressPath
        } else {
            var androidQToPath = media.androidQToPath
            if (!(androidQToPath.isNullOrEmpty())) {
                media.androidQToPath
            } else {
                if (media.realPath.isNullOrEmpty()) {
                    media.path
                } else {
                    media.realPath
                }
            }
        }
    } else {
        path = if (media.isCut && !media.isCompressed) {
            media.cutPath
        } else if (media.isCompressed || media.isCut && media.isCompressed) {
            media.compressPath
        } else {
            if (media.realPath.isNullOrEmpty()) {
                media.path
            } else {
                media.realPath
            }
        }
    }
    return path
}
