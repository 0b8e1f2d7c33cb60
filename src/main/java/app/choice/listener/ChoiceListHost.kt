/*
 * Combines selection callbacks and style access with a nullable list of choice items.
 */
package app.choice.listener

import com.mitara.slms.bean.ChoiceItem

interface ChoiceListHost : ChoiceSelectionListener, ChoiceStyleHost {
    val items: List<ChoiceItem>?
}
