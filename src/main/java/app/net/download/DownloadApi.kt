package app.net.download

import app.net.upload.ProgressRequestBody
import o0000o.o00000OO.OooO00o
import o0000o.o00000OO.OooOOOO
import o0000o.o00000OO.o000oOoO
import o0000o.o00000OO.o0OO00O
import o0000o.o0O0O00
import java.util.HashMap

/**
 * Suspends, so it must be called from a coroutine; the URL, header map and body are all supplied
 * per call.
 */
interface DownloadApi {
    @o000oOoO
    suspend fun fetchFile(
        @o0OO00O url: String,
        @OooOOOO headers: HashMap<String, String>,
        @OooO00o body: ProgressRequestBody
    ): o0O0O00<Any>
}
