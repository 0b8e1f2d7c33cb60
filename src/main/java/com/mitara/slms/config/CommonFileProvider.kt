/*
 * Subclass of AndroidX FileProvider that adds no behaviour of its own.
 */
package com.mitara.slms.config

import androidx.core.content.FileProvider

class CommonFileProvider : FileProvider()
