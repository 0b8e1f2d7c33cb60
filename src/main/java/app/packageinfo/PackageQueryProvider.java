package app.packageinfo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Provides a small re-usable {@link PackageQuery} object. */
public class PackageQueryProvider {

    /** Singleton. */
    public static PackageQueryProvider instance = new PackageQueryProvider();

    /** Cache for re-usable {@link PackageQuery}. */
    @Nullable
    public PackageQuery query = null;

    /**
     * Returns the shared {@link PackageQuery}, creating it on first use.
     *
     * @param context a reference with which to build the query object.
     */
    @NonNull
    public static PackageQuery getInstance(@NonNull final Context context) {
        final PackageQueryProvider provider = instance;
        // Every caller locks the one shared instance, so only one PackageQuery is ever created.
        synchronized (provider) { /* Note we acquire a lock on the instance itself. */
            if (provider.query == null) {
                // Prefer the application context so the cached query does not hold a shorter-lived
                // context; fall back to the given one if it is null.
                final Context appContext =
                        context.getApplicationContext() != null
                                ? context.getApplicationContext()
                                : context;
                // Only the first caller's context is used; later callers get this same object.
                provider.query = new PackageQuery(appContext);
            }

            return provider.query;
        }
    }
}
