/*
 * Maps numeric list types to their list endpoint paths.
 */
package approval.nav

import app.net.http.ApiEndpoint

enum class ApprovalListType(val type: Int, val listUrl: String) {
    ME(1, ApiEndpoint.GET_ME_APPROVAL_PROCESS_LIST.path),
    WAIT(2, ApiEndpoint.GET_WAIT_APPROVAL_PROCESS_LIST.path),
    DONE(3, ApiEndpoint.GET_DONE_APPROVAL_PROCESS_LIST.path),
    COPY(4, ApiEndpoint.GET_COPY_APPROVAL_PROCESS_LIST.path);

    companion object {
        /**
         * Unknown codes fall back to ME, so fromType(9) returns ME just as fromType(1) does.
         */
        fun fromType(type: Int) = when (type) {
            WAIT.type -> WAIT
            DONE.type -> DONE
            COPY.type -> COPY
            else -> ME
        }
    }

}
