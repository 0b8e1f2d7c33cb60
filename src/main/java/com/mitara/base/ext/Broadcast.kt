package com.mitara.base.ext

import kotlin.reflect.KClass

/** Posts the event code to that page (postEvent), under the callers' name and parameter. */
fun KClass<*>.broadcast(type: Int) = postEvent(this, type)
