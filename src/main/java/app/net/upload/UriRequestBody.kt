package app.net.upload

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.client.internal.SafeParcelReader
import o0000o0.o0000Ooo
import o0000o0.o0O0O00
import o0000o0O.OooOO0O
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URLConnection

class UriRequestBody : o0000Ooo {
    private val uri: Uri
    private val contentResolver: ContentResolver
    private val mediaType: o0O0O00?

    constructor(context: Context, uri: Uri, mediaType: o0O0O00?) {
        this.uri = uri
        this.contentResolver = context.contentResolver
        this.mediaType = mediaType
    }

    /**
     * Returns -1 when the size cannot be read. For a file URI, java.io.File.length gives 0 for a
     * missing file.
     */
    override fun OooO00o(): Long {
        return (if (uri != null) {
            if (uri.getScheme() == "file") {
                File(uri.path ?: "").length()
            } else {
                try {
                    (contentResolver.openFileDescriptor(uri, "r")?.statSize ?: -1L)
                } catch (e: FileNotFoundException) {
                    -1L
                }
            }
        } else -1L) as Long
    }

    override fun OooO0O0(): o0O0O00? {
        // The explicit media type wins, then a guess from the file extension for file URIs, then
        // the resolver's type.
        val type = if (mediaType != null) {
            mediaType
        } else if (uri.getScheme() == "file") {
            val path = uri.getLastPathSegment() ?: ""
            // With no dot, lastIndexOf gives -1, so the whole last segment is used.
            val extension = path.substring(path.lastIndexOf(".") + 1)
            URLConnection.guessContentTypeFromName(extension)?.let { o0O0O00.OooO00o.OooO0O0(it) }
        } else {
            contentResolver.getType(uri)?.let { o0O0O00.OooO00o.OooO0O0(it) }
        }
        return type
    }

    @Throws(IOException::class)
    override fun OooO0OO(sink: OooOO0O) {
        // Throws NullPointerException if the resolver returns no stream.
        val input = contentResolver.openInputStream(uri)!!
        sink.OooOoO(SafeParcelReader.toSource(input))
    }
}
