package com.mitara.slms.view.countDown

/** Shows the time used since workStartTime after preText, refreshed every second. */
fun CountDownTextView.startCountDown(preText: String = "") = CountDownTextView.startCountDown(this, beforeText = preText)
