/*
 * Handles clicks on a customer contact row and forwards them to the adapter's itemClick callback
 * with the clicked view, the contact bean and its position. Kind 0 guards on the contact's id, and
 * kind 1 guards on the address coordinates. A click that fails its guard never reaches the
 * callback. Any other kind throws.
 */
package unnamed;

import android.view.View;

import customer.contacts.adapter.ChooseContactsAdapter;
import com.mitara.slms.bean.CustomerContactsBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.mitara.base.ext.CommonUtils;

public final class CustomerAddressClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object this$0;
    public final Object $item;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // The click is forwarded when at least one coordinate passes the adapter's
            // isEmptyOrZero test. It is dropped silently, with no toast, only when both latitude
            // and longitude are reported empty or zero.
            if (!((ChooseContactsAdapter) this.this$0).isEmptyOrZero(((CustomerContactsBean) this.$item).getAddressLat())
                    || !((ChooseContactsAdapter) this.this$0).isEmptyOrZero(((CustomerContactsBean) this.$item).getAddressLng())) {
                Function3<View, CustomerContactsBean, Integer, Unit> itemClick = ((ChooseContactsAdapter) this.this$0).itemClick;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                itemClick.invoke(view, (CustomerContactsBean) this.$item, this.position);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            String id = ((CustomerContactsBean) this.$item).getId();
            // A null or zero-length id blocks the callback and shows a toast instead. Any
            // non-empty id, even whitespace, is forwarded.
            if (id == null || id.length() == 0) {
                // last argument is the mask of defaulted arguments
                CommonUtils.showToast("此地址请在编辑客户页面进行修改", 0, 2);
            } else {
                ((ChooseContactsAdapter) this.this$0).itemClick
                        .invoke(view, (CustomerContactsBean) this.$item, this.position);
            }
        }
    }

    /**
     * The position is captured at construction, so the callback receives the row index as it was
     * when this listener was built.
     */
    public CustomerAddressClickListener(final int i, final int i2, final Object adapter, final Object item) {
        this.kind = i;
        this.position = i2;
        this.this$0 = adapter;
        this.$item = item;
    }
}
