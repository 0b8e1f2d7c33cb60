package http.client.pair

import o0000o.o000OOo
import o0000o0.o000000

/**
 * Pairs a client with a service; both stay null until assigned.
 */
class RequestPair {
    @JvmField
    var client: o000000.OooO00o? = null

    @JvmField
    var service: o000OOo.OooO0O0? = null
}
