/*
 * Holds an Intent, an Activity and a request code, and passes them to startActivityForResult only
 * when execute runs.
 */
package app.client.internal;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityAction extends ActionBase {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    @Override
    public final void execute() {
        // A null Intent makes execute do nothing, so no activity is started.
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }
    }

    public StartActivityAction(Intent intent2, Activity activity2, int i) {
        this.intent = intent2;
        this.activity = activity2;
        this.requestCode = i;
    }
}
