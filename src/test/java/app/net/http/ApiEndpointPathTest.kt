package app.net.http

import org.junit.Assert.assertEquals
import org.junit.Test

/** Repositories append the constant itself (StringBuffer().append(ApiEndpoint.X), "${ApiEndpoint.X}"): that must give the path. */
class ApiEndpointPathTest {
    @Test
    fun appendingAConstantGivesItsPath() {
        assertEquals("/dc/1001/customer/contact/list",
            StringBuffer("/dc/1001").append(ApiEndpoint.GET_CUSTOMER_CONTACTS_LIST).toString())
        assertEquals("/auth/oauth/token", "${ApiEndpoint.LOGIN}")
        assertEquals(ApiEndpoint.LOGIN, ApiEndpoint.valueOf("LOGIN"))
    }
}
