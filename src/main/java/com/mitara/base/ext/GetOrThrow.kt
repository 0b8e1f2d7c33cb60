package com.mitara.base.ext

import com.mitara.slms.bean.ApiResponse

/** The response's data as the type asked for (a nullable response type read as its value type); a failed or missing response throws. */
@Suppress("UNCHECKED_CAST")
fun <T> ApiResponse<out T?>?.getOrThrow(): T = unwrapData() as T
