/*
 * Pairs a ConnectionResult with an integer request id.
 */
package app.api.callbacks;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ResultHolder {

    public final int requestId;

    public final ConnectionResult connectionResult;

    public ResultHolder(ConnectionResult result, int i) {

        // A null result fails at once with "null reference", so connectionResult is never null.
        Objects.requireNonNull(result, "null reference");

        this.connectionResult = result;
        this.requestId = i;
    }
}
