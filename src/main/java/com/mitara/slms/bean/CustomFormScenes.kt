/*
 * Immutable pair of a label and an id, either of which may be null.
 */
package com.mitara.slms.bean

data class CustomFormScenes(val label: String?, val id: String?)
