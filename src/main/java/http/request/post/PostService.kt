package http.request.post

import o0000o.o0O0O00
import o0000o.o00000OO.OooOO0
import o0000o.o00000OO.OooOOOO
import o0000o.o00000OO.o00oO0o
import o0000o.o00000OO.o0OO00O
import o0000o0.o0000O00

/**
 * The single POST entry point, taking a URL, a query map and a field map.
 */
interface PostService {
    @OooOO0
    suspend fun post(@o0OO00O url: String, @OooOOOO queries: HashMap<String, Any>,@o00oO0o fields: HashMap<String, Any>): o0O0O00<o0000O00>
}
