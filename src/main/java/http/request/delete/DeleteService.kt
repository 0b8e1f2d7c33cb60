package http.request.delete

import o0000o.o0O0O00
import o0000o.o00000OO.OooO00o
import o0000o.o00000OO.OooO0O0
import o0000o.o00000OO.OooOOO0
import o0000o.o00000OO.OooOOOO
import o0000o.o00000OO.o00oO0o
import o0000o.o00000OO.o0OO00O
import o0000o0.o0000O00

/**
 * Every call takes the full URL, and its maps use non-null values, matching what the request
 * adders store.
 */
interface DeleteService {
    @OooO0O0
    suspend fun fetch(
        @o0OO00O url: String,
        @OooOOOO queries: HashMap<String, Any>,
        @o00oO0o fields: HashMap<String, Any>
    ):o0O0O00<o0000O00>

    //delete请求传对象
    @OooOOO0(method = "DELETE", hasBody = true)
    suspend fun deleteWithBody(
        @o0OO00O url: String,
        @OooOOOO queries: HashMap<String, Any>,
        @OooO00o body: HashMap<String, Any>
    ):o0O0O00<o0000O00>

    /**
     * DELETE carrying form fields and a body map together, unlike deleteWithBody which sends only
     * the body.
     */
    @OooOOO0(method = "DELETE", hasBody = true)
    suspend fun deleteWithFields(
        @o0OO00O url: String, @OooOOOO queries: HashMap<String, Any>,
        @o00oO0o fields: HashMap<String, Any>, @OooO00o body: HashMap<String, Any>
    ):o0O0O00<o0000O00>

}
