/*
 * Starts a phone call to a contact's number from the clicked view's context. Action 0 dials
 * straight away, while action 1 first checks the number and shows a toast instead when it is null
 * or empty.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.mitara.slms.bean.CustomerContactsBean;

import app.common.core.util.ext.helper.AppExtensions;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneCallClickListener implements View.OnClickListener {
    public final int action;
    public final Object item;

    public PhoneCallClickListener(int action, Object item) {
        this.action = action;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts true and is cleared only for a non-null phone with at least one character, so
        // both null and "" count as empty.
        boolean phoneEmpty = true;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // This branch makes no emptiness check, so whatever getPhone returns, including
                // null, is passed to callPhone.
                AppExtensions.callPhone(context, ((CustomerContactsBean) this.item).getPhone());
                return;
            case 1:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                String phone = ((CustomerContactsBean) this.item).getPhone();
                if (phone != null && phone.length() != 0) {
                    phoneEmpty = false;
                }
                if (phoneEmpty) {
                    AppExtensions.showToast("联系人电话为空", 0, 2);
                    return;
                }
                // Reached only for a non-empty number. The getter is called again here instead of
                // reusing phone.
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                AppExtensions.callPhone(context2, ((CustomerContactsBean) this.item).getPhone());
                return;
            default:
                throw null;
        }
    }
}
