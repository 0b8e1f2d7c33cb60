package com.mitara.base.ext

import android.graphics.Color

/** The mark appended after a verified person's name: a green "已认证" tag. */
fun getVerifiedSpan(): CharSequence = " 已认证".color(Color.parseColor("#FF2E9E5B"))
