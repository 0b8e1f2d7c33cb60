/*
 * Holds a client's account, names, sign-in options and scopes, built either directly or through
 * the mutable Builder. The constructor wraps the given scopes read-only, sets optionsByApi to an
 * empty map and derives requiredScopes from the scopes.
 */
package app.client.internal;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

import app.api.Api;
import app.signin.client.NoApiOptions;

public final class ClientSettings {

    @Nullable
    public final Account account;
    public final String clientName;
    public final String clientPackageName;
    public Integer sessionId;
    public final Map<Api<?>, ApiScopeSettings> optionsByApi;
    public final NoApiOptions signInOptions;
    public final Set<Scope> scopes;
    public final Set<Scope> requiredScopes;

    public ClientSettings(@Nullable Account account, @NonNull Set<Scope> scopes, @NonNull Map<Api<?>, ApiScopeSettings> optionsByApi, int sessionId, @Nullable View view, @NonNull String clientPackageName, @NonNull String clientName, @Nullable NoApiOptions signInOptions) {
        this.account = account;
        // A null set, which Builder passes when its scopes field was never assigned, becomes an
        // empty set; otherwise this is an unmodifiable view, so later changes to the caller's set
        // still show through.
        this.scopes = scopes == null
                ? Collections.emptySet()
                : Collections.unmodifiableSet(scopes);
        this.optionsByApi = Collections.emptyMap();
        this.clientPackageName = clientPackageName;
        this.clientName = clientName;
        this.signInOptions = signInOptions;
        // Copied into a new HashSet so requiredScopes does not follow the caller's set; with no
        // per-API options it ends up holding the same scopes as this.scopes.
        Set<Scope> allScopes = new HashSet<>(this.scopes);

        // the options map is always empty, so this loop never runs
        for (ApiScopeSettings apiSettings : this.optionsByApi.values()) {
            Objects.requireNonNull(apiSettings);
            allScopes.addAll(null);
        }

        this.requiredScopes = Collections.unmodifiableSet(allScopes);
    }

    public static final class Builder {
        @Nullable
        public Account account;
        public String clientPackageName;
        public String clientName;
        public ArraySet<Scope> scopes;

        @NonNull
        public ClientSettings build() {
            // Passes NoApiOptions.NO_OPTIONS, session id 0, no view and no per-API options; each
            // call builds a new ClientSettings from the fields as they are now.
            return new ClientSettings(this.account, this.scopes, null, 0, null, this.clientPackageName, this.clientName, NoApiOptions.NO_OPTIONS);
        }
    }
}
