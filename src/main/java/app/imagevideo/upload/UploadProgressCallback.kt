/*
 * A no-op progress callback passed to each upload, so progress is ignored.
 */
package app.imagevideo.upload

internal val UploadProgressCallback: (progress: Long, total: Long, percentage: Long) -> Unit =
    { _, _, _ -> }
