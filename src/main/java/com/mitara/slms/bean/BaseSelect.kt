/*
 * Abstract base giving subclasses a mutable, serializable select flag, false by default.
 */
package com.mitara.slms.bean

import java.io.Serializable

abstract class BaseSelect
(
    var select: Boolean = false
) : Serializable
