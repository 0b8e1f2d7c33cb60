package app.net.upload

import app.client.internal.SafeParcelReader
import o0000o0.o0000Ooo
import o0000o0.o000OOo
import o0000o0.o0O0O00
import o0000o0O.OooO
import o0000o0O.OooOO0O
import o0000o0O.OooOOOO
import java.io.IOException

class ProgressRequestBody(
    requestBody: o000OOo,
    onProgress: ((total: Long, uploaded: Long, progress: Long) -> Unit)
) : o0000Ooo() {

    private val delegate: o0000Ooo = requestBody
    private var onProgress: ((total: Long, uploaded: Long, progress: Long) -> Unit)? = null
    /**
     * Counts bytes over every write to this body and is never reset, so a second write keeps
     * adding to the same total.
     */
    private var bytesWritten = 0

    init {
        this.onProgress = onProgress
    }

    override fun OooO00o(): Long {
        return delegate.OooO00o()
    }

    override fun OooO0O0(): o0O0O00? {
        return delegate.OooO0O0()
    }

    @Throws(IOException::class)
    override fun OooO0OO(sink: OooOO0O) {
        val total: Long = OooO00o()
        val buffered: OooOO0O = SafeParcelReader.buffer(object : OooOOOO(sink) {
            @Throws(IOException::class)
            override fun OooOoO0(source: OooO, byteCount: Long) {
                // Reported uploaded bytes are half the counted bytes. With a total of 1000 and 600
                // bytes counted, uploaded is 300 and progress is 300 / 10 = 30.
                bytesWritten += byteCount.toInt()
                // 总长度不足 100 字节或未知时无法按百分比计算
                val step = total / 100
                onProgress?.invoke(total, (bytesWritten / 2).toLong(), if (step != 0L) bytesWritten / 2 / step else 0L)
                super.OooOoO0(source, byteCount)
            }
        })
        delegate.OooO0OO(buffered)
        buffered.flush()
    }
}
