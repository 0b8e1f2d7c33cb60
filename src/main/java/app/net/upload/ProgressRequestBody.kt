/*
 * Wraps a request body so that the delegate's bytes pass through a counting sink, while length and
 * type come straight from the delegate. Each write calls the callback with the total length, an
 * uploaded count and a percentage.
 */
package app.net.upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import java.io.IOException

class ProgressRequestBody(
    requestBody: RequestBody,
    onProgress: ((total: Long, uploaded: Long, progress: Long) -> Unit)
) : RequestBody() {

    private val delegate: RequestBody = requestBody
    private var onProgress: ((total: Long, uploaded: Long, progress: Long) -> Unit)? = null
    /**
     * Kept across writeTo calls and never reset; the callback receives half of this count.
     */
    private var bytesWritten = 0

    init {
        this.onProgress = onProgress
    }

    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val total: Long = contentLength()
        val buffered: BufferedSink = (object : ForwardingSink(sink) {
            @Throws(IOException::class)
            override fun write(source: Buffer, byteCount: Long) {
                bytesWritten += byteCount.toInt()
                // 总长度不足 100 字节或未知时无法按百分比计算
                val step = total / 100
                // Example: a total of 1000 gives a step of 10, so once 400 bytes are counted the
                // callback gets uploaded 200 and progress 20.
                onProgress?.invoke(total, (bytesWritten / 2).toLong(), if (step != 0L) bytesWritten / 2 / step else 0L)
                super.write(source, byteCount)
            }
        }).buffer()
        delegate.writeTo(buffered)
        // The buffer above the counting sink holds bytes until it is flushed; without this, the
        // tail of the body and its progress calls would never reach the sink.
        buffered.flush()
    }
}
