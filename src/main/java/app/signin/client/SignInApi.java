/*
 * Holds the static keys and builders for the sign-in client: two client keys, plus one builder
 * taking NoApiOptions and one taking SignInOptions. The static block creates all four, then passes
 * each to ParcelReader.checkNotNull with a message naming whether it is a ClientBuilder or a
 * ClientKey.
 */
package app.signin.client;

import com.google.android.gms.common.api.Scope;

import app.lib.play.services.common.api.ServiceApi;
import app.lib.play.services.common.internal.ParcelReader;
import app.signin.client.internal.SignInClient;

public final class SignInApi {

    /**
     * Identity token for SignInClient instances. BACKUP_CLIENT_KEY is a second, distinct key of
     * the same type.
     */
    public static final ServiceApi.ClientKey<SignInClient> CLIENT_KEY;
    public static final ServiceApi.ClientKey<SignInClient> BACKUP_CLIENT_KEY;
    public static final ServiceApi.ClientBuilder<SignInClient, NoApiOptions> CLIENT_BUILDER;
    public static final ServiceApi.ClientBuilder<SignInClient, SignInOptions> LEGACY_CLIENT_BUILDER;

    static {
        // initialize each field in order
        CLIENT_KEY = new ServiceApi.ClientKey<>();
        BACKUP_CLIENT_KEY = new ServiceApi.ClientKey<>();
        CLIENT_BUILDER = new SignInClientBuilder();
        LEGACY_CLIENT_BUILDER = new SignInClientFactory();

        new Scope("profile");
        new Scope("email");

        // The checks run after all four assignments, so each one sees the object just built rather
        // than an unassigned null.
        ParcelReader.checkNotNull(CLIENT_BUILDER,
                "Cannot construct an Api with a null ClientBuilder");
        ParcelReader.checkNotNull(CLIENT_KEY,
                "Cannot construct an Api with a null ClientKey");
        ParcelReader.checkNotNull(LEGACY_CLIENT_BUILDER,
                "Cannot construct an Api with a null ClientBuilder");
        ParcelReader.checkNotNull(BACKUP_CLIENT_KEY,
                "Cannot construct an Api with a null ClientKey");
    }
}
