/*
 * Request body that streams a file or content Uri through the ContentResolver, opening a fresh
 * input stream on each write. Length comes from the file or from a file descriptor and is -1 when
 * it cannot be read. The type is the given media type, else a guess from the file extension, else
 * the resolver's answer.
 */
package app.net.upload

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URLConnection

class UriRequestBody : RequestBody {
    private val uri: Uri
    private val contentResolver: ContentResolver
    private val mediaType: MediaType?

    constructor(context: Context, uri: Uri, mediaType: MediaType?) {
        this.uri = uri
        this.contentResolver = context.contentResolver
        this.mediaType = mediaType
    }

    override fun contentLength(): Long {
        return (if (uri != null) {
            if (uri.getScheme() == "file") {
                // java.io.File reports 0, not -1, for a path that does not exist.
                File(uri.path ?: "").length()
            } else {
                try {
                    (contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize } ?: -1L)
                } catch (e: FileNotFoundException) {
                    -1L
                }
            }
        } else -1L)
    }

    override fun contentType(): MediaType? {
        val type = if (mediaType != null) {
            mediaType
        } else if (uri.getScheme() == "file") {
            val path = uri.getLastPathSegment() ?: ""
            // Example: photo.jpg yields jpg, while a name with no dot yields the whole name,
            // because lastIndexOf returns -1 and adding 1 gives 0.
            val extension = path.substring(path.lastIndexOf(".") + 1)
            URLConnection.guessContentTypeFromName(extension)?.let { it.toMediaTypeOrNull() }
        } else {
            contentResolver.getType(uri)?.let { it.toMediaTypeOrNull() }
        }
        return type
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // A null stream from the resolver throws here, and use closes the stream even if writeAll
        // fails.
        val input = contentResolver.openInputStream(uri)!!
        input.use { sink.writeAll(it.source()) }
    }
}
