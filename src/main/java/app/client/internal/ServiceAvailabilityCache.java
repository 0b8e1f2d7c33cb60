/*
 * Caches availability results per minimum APK version and calls the AvailabilityChecker only when
 * there is no exact entry and no higher version cached as 0. Clients that do not require sign-in
 * get 0 without any lookup or caching.
 */
package app.client.internal;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import java.util.Objects;

import vendor.play.services.core.common.AvailabilityChecker;
import vendor.play.services.core.common.api.ClientApi;

public final class ServiceAvailabilityCache {
    // results keyed by minimum APK version
    public final SparseIntArray cache = new SparseIntArray();
    public AvailabilityChecker availabilityChecker;

    public ServiceAvailabilityCache(@NonNull AvailabilityChecker checker) {
        Objects.requireNonNull(checker, "null reference");
        this.availabilityChecker = checker;
    }

    public final int getAvailability(@NonNull Context context, @NonNull ClientApi.ApiClient apiClient) {
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(apiClient, "null reference");
        if (!apiClient.requiresSignIn()) {
            return 0;
        }
        int minApkVersion = apiClient.getMinApkVersion();
        // -1 marks a missing entry, and i is then reused as the scan index before it holds the
        // result.
        int i = this.cache.get(minApkVersion, -1);
        if (i == -1) {
            i = 0;
            // a higher version already known to be available implies this one is too
            while (true) {
                if (i < this.cache.size()) {
                    int keyAt = this.cache.keyAt(i);
                    // For example, with 12000000 cached as 0, a request for 11000000 finds the
                    // higher key and returns 0, which is then stored under 11000000.
                    if (keyAt > minApkVersion && this.cache.get(keyAt) == 0) {
                        i = this.cache.get(keyAt);
                        break;
                    }
                    i++;
                } else {
                    i = -1;
                    break;
                }
            }
            if (i == -1) {
                i = this.availabilityChecker.checkAvailability(context, minApkVersion);
            }
            // Every computed result, whether it came from a higher key or from the checker, is
            // stored, so the next call for this version is a single lookup.
            this.cache.put(minApkVersion, i);
        }
        return i;
    }
}
