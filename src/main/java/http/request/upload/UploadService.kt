package http.request.upload

import o0000o.o0O0O00
import o0000o.o00000OO.OooO
import o0000o.o00000OO.OooO00o
import o0000o.o00000OO.OooO0o
import o0000o.o00000OO.OooOOOO
import o0000o.o00000OO.o000oOoO
import o0000o.o00000OO.o00oO0o
import o0000o.o00000OO.o0OO00O
import o0000o0.o0000O00
import o0000o0.o0000Ooo

/**
 * upload and uploadForm carry both annotations; uploadParts and uploadFile carry only one.
 */
interface UploadService {
    @OooO
    @o000oOoO
    suspend fun upload(
        @o0OO00O url: String, @OooOOOO queries: HashMap<String, Any>,
        @o00oO0o fields: HashMap<String, Any>, @OooO0o file: o0000Ooo
    ):o0O0O00<o0000O00>

    /**
     * Same as upload but sends a part map, and here url may be null.
     */
    @OooO
    @o000oOoO
    suspend fun uploadForm(
        @o0OO00O url: String?, @OooOOOO queries: HashMap<String, Any>,
        @o00oO0o fields: HashMap<String, Any>, @OooO0o parts: HashMap<String, Any>
    ):o0O0O00<o0000O00>

    //表单多文件，多参数
    @o000oOoO
    suspend fun uploadParts(
        @o0OO00O url:String, @OooOOOO queries:HashMap<String, Any>,
        @o00oO0o fields:HashMap<String, Any>, @OooO00o body:HashMap<String, Any>
    ):o0O0O00<o0000O00>

    //上传文件
    @o000oOoO
    suspend fun uploadFile(
        @o0OO00O url:String, @OooOOOO queries:HashMap<String, Any>,
        @o00oO0o fields:HashMap<String, Any>, @OooO00o file: o0000Ooo
    ):o0O0O00<o0000O00>
}
