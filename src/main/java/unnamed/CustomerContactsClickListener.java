/*
 * Forwards a click on a contact row to the adapter's itemClick callback, passing the clicked view,
 * the contact bean and its index. Actions 0 and 1 do the same thing, and any other action throws a
 * NullPointerException through throw null.
 */
package unnamed;

import android.view.View;

import com.mitara.slms.bean.CustomerContactsBean;

import customer.contacts.adapter.ContactsAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerContactsClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The contact's position in the adapter, captured when the listener is built and passed
     * unchanged to the callback.
     */
    public final int index;
    public final Object host;
    public final Object contact;

    public CustomerContactsClickListener(int action, int index, Object host, Object contact) {
        this.action = action;
        this.index = index;
        this.host = host;
        this.contact = contact;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ((ContactsAdapter) this.host).itemClick.invoke(view, (CustomerContactsBean) this.contact, this.index);
                return;
            case 1:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ((ContactsAdapter) this.host).itemClick.invoke(view, (CustomerContactsBean) this.contact, this.index);
                return;
            default:
                throw null;
        }
    }
}
