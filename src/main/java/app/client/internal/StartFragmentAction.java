/*
 * Holds an Intent and an ActivityHost, and starts the activity for result only when execute runs,
 * always with request code 2.
 */
package app.client.internal;

import android.content.Intent;

import app.api.callbacks.ActivityHost;

public final class StartFragmentAction extends ActionBase {
    public final Intent intent;
    public final ActivityHost fragment;

    @Override
    public final void execute() {
        // With a null Intent, execute does nothing.
        if (this.intent != null) {
            this.fragment.startActivityForResult(this.intent, 2);
        }
    }

    public StartFragmentAction(Intent intent2, ActivityHost fragment2) {
        this.intent = intent2;
        this.fragment = fragment2;
    }
}
