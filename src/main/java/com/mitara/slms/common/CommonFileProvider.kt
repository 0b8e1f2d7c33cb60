/*
 * Declares an empty FileProvider subclass that adds no behavior.
 */
package com.mitara.slms.common

import androidx.core.content.FileProvider

class CommonFileProvider : FileProvider() {

    // 做空实现
}
