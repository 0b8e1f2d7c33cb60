/*
 * Immutable record that pairs an API call result with its integer request id and the client that
 * issued the call.
 */
package app.api.callbacks;

import app.api.ApiBase;

public final class ApiRequestRecord
{
    public final ApiCallResult request;
    public final int requestId;
    public final ApiBase<?> client;

    public ApiRequestRecord(final ApiCallResult request, final int requestId, final ApiBase<?> client) {
        this.request = request;
        this.requestId = requestId;
        this.client = client;
    }
}
