/*
 * Pairs a Dialog with a HostFragment; both final fields are set once in the constructor.
 */
package app.api.callbacks;

import android.app.Dialog;

public final class DialogHolder {
    public final HostFragment fragment;
    public final Dialog dialog;

    public DialogHolder(HostFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
