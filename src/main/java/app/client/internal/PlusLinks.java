package app.client.internal;

import android.net.Uri;

/**
 * Holds one parsed base Uri as a shared static constant.
 */
public final class PlusLinks {
    public static final Uri baseUri = Uri.parse("https://plus.google.com/");

    static {
        baseUri.buildUpon().appendPath("circles").appendPath("find").build();
    }
}
