/*
 * A vertical container holds contact entry views and reports whether any of them fails validation.
 * hasContactError walks the children in order and skips child types other than
 * AddCustomerContactsView.
 */
package com.mitara.slms.ui.customer.add.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.mitara.base.ext.applyLayoutParams
import com.mitara.slms.ui.customer.view.AddCustomerContactsView

class AddCustomerContactsListView : LinearLayout {

    var customerName: String? = null;

    constructor(context: Context) : this(context, null, 0);
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0);
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL;
        applyLayoutParams();
    }


    /**
     * Stops at the first contact view whose validate returns true, so later children are not
     * validated. Returns false when there are no children or none reports true.
     */
    fun hasContactError(): Boolean {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child is AddCustomerContactsView) {
                val validate = child.validate()
                if (validate) {
                    return true
                }
            }
        }
        return false;
    }

}
