/*
 * Describes the reimbursement entry point: a type key, a drawable icon and the activity class it
 * opens.
 */
package app.mine.appmodule.model

import com.mitara.slms.R
import com.mitara.slms.ui.approval.reimbursement.add.AddReimbursementOrderActivity
import kotlin.reflect.KClass

enum class ReimbursementEntry(val type: String, val icon: Int, val targetClass: KClass<*>) {
    REIMBURSEMENT("reimbursement", R.drawable.ic_reimbursement, AddReimbursementOrderActivity::class);

    companion object
}
