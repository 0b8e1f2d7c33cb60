package com.mitara.slms.view.ratingStar

/** The rating under the accessor names its callers use (`setRating(x)`, `getRating()`). */
fun RatingStarView.setRating(value: Float) { rating = value }

fun RatingStarView.getRating(): Float = rating
