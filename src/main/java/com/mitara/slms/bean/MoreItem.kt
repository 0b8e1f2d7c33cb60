/*
 * Pairs an image resource number with optional, possibly styled text for one item.
 */
package com.mitara.slms.bean

data class MoreItem(val imgIcon: Int, val text: CharSequence?)
