package app.core.base.util.ext.common

import android.content.Context
import com.mitara.base.ext.showSelectPeoplePop
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.popup.people.SelectPeoplePop

/** showSelectPeoplePop under the parameter names that openPeoplePicker's callers use. */
fun Context.openPeoplePicker(
    targetFocusable: Boolean,
    setTitle: String?,
    unRestricted: SelectPeoplePop.Limit,
    onComplete: (List<PeopleBean>) -> Unit,
) = showSelectPeoplePop(targetFocusable, setTitle, unRestricted, callback = onComplete)
