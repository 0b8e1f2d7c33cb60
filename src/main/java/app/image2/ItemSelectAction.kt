/*
 * A shared item-selection callback that ignores both the item and its index.
 */
package app.image2

import com.mitara.slms.bean.BottomPopItem

val ItemSelectAction: (item: BottomPopItem<*>, index: Int) -> Unit = { _, _ -> }
