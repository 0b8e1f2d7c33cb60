/*
 * Launches one of two customer screens from the customer details activity, depending on the kind
 * fixed at construction. Kind 1 starts the new follow-up record screen with the customer's id and
 * name, and kind 0 starts the new contact screen with the customer's id and name. Any other kind
 * throws a NullPointerException on click. Both paths fetch the view model from the wrapped
 * activity when the tap happens, so that activity must already hold its view model.
 */
package unnamed;

import android.view.View;

import com.mitara.slms.bean.CustomerInfo;
import com.mitara.slms.ui.customer.contacts.NewCustomerContactsActivity;
import com.mitara.slms.ui.customer.details.CustomerDetailsActivity;
import com.mitara.slms.ui.customer.followUpRecords.NewFollowUpRecordsActivity;
import com.mitara.slms.vm.CustomerDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Click handlers of the customer details screen; {@code kind} selects the action.
 */
public final class CustomerDetailsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 and 1 are the only values onClick handles.
     */
    public final int kind;

    /**
     * Cast to CustomerDetailsActivity, the screen that creates this listener. It is read again at each step, not cached in
     * this listener.
     */
    public final Object wrapper;

    @Override
    public final void onClick(View it) {
        // Kind 0 leaves the switch through its break and runs the contact path after it.
        switch (this.kind) {
            default:
                throw null;
            case 1: {
                // New follow-up record for this customer
                Intrinsics.checkNotNullExpressionValue(it, "it");
                CustomerDetailsActivity customerDetailsActivity1 = ((CustomerDetailsActivity) this.wrapper);
                CustomerDetailsActivity.Companion companion1 = CustomerDetailsActivity.Companion;
                CustomerDetailsViewModel viewModel1 = customerDetailsActivity1.getViewModel();
                CustomerDetailsActivity customerDetailsActivity2 = ((CustomerDetailsActivity) this.wrapper);
                // A null view model stops the click here with a NullPointerException, before any
                // intent is built.
                Objects.requireNonNull(viewModel1);
                Intrinsics.checkNotNullParameter(customerDetailsActivity2, "context");
                NewFollowUpRecordsActivity.Companion intentFactory = NewFollowUpRecordsActivity.Companion;
                String str2 = viewModel1.getCustomerId();
                CustomerInfo localCustomerInfo1 = viewModel1.getCustomerInfo();
                // If customer info has not loaded, the name passed is null, but the id still comes
                // from the view model's own getCustomerId.
                String str1 = (localCustomerInfo1 != null) ? localCustomerInfo1.getName() : null;
                customerDetailsActivity1.startActivity(intentFactory.createIntent(customerDetailsActivity2, str1, str2, null, null, null));
                return;
            }
            case 0:
                break;
        }
        // New contact for this customer
        Intrinsics.checkNotNullExpressionValue(it, "it");
        CustomerDetailsActivity customerDetailsActivity = ((CustomerDetailsActivity) this.wrapper);
        CustomerDetailsActivity.Companion companion = CustomerDetailsActivity.Companion;
        CustomerDetailsViewModel viewModel = customerDetailsActivity.getViewModel();
        CustomerDetailsActivity customerDetailsActivity1 = ((CustomerDetailsActivity) this.wrapper);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(customerDetailsActivity1, "context");
        NewCustomerContactsActivity.Companion companion1 = NewCustomerContactsActivity.Companion;
        CustomerInfo localCustomerInfo = viewModel.getCustomerInfo();
        // Unlike kind 1, the id here comes from the loaded CustomerInfo, so before customer info
        // is loaded both the id and the name are null.
        String str1 = (localCustomerInfo != null) ? localCustomerInfo.getId() : null;
        CustomerInfo localCustomerInfo2 = viewModel.getCustomerInfo();
        String str = (localCustomerInfo2 != null) ? localCustomerInfo2.getName() : null;
        customerDetailsActivity.startActivity(companion1.createIntent(customerDetailsActivity1, str1, null, str, false));
    }

    public CustomerDetailsClickListener(int kind, Object wrapper) {
        this.kind = kind;
        this.wrapper = wrapper;
    }
}
