package http.request.put

import o0000o.o0O0O00
import o0000o.o00000OO.OooO00o
import o0000o.o00000OO.OooOOOO
import o0000o.o00000OO.o00oO0o
import o0000o.o00000OO.o0OO00O
import o0000o.o00000OO.o0OoOo0
import o0000o0.o0000O00

/**
 * Three PUT variants: fields only, fields plus body, and body only.
 */
interface PutService {

    @o0OoOo0
    suspend fun putForm(
        @o0OO00O url: String,
        @OooOOOO queries: HashMap<String, Any>,
        @o00oO0o fields: HashMap<String, Any>,
    ):o0O0O00<o0000O00>

    @o0OoOo0
    suspend fun putWithBody(
        @o0OO00O url:String,
        @OooOOOO queries:HashMap<String,Any>,
        @o00oO0o fields:HashMap<String,Any>,
        @OooO00o body:HashMap<String,Any>
    ):o0O0O00<o0000O00>


    /**
     * Sends queries and body without form fields.
     */
    @o0OoOo0
    suspend fun put(@o0OO00O url:String,@OooOOOO queries:HashMap<String,Any>,@OooO00o body:HashMap<String, Any>):o0O0O00<o0000O00>
}
