/*
 * Links each gender to its display name, a numeric code from 0 to 2 and a default avatar drawable.
 */
package app.user.gender

import com.mitara.slms.R

enum class Gender(
  val genderName:String, val gender:Int, val head:Int
) {

  UNKNOWN("未知", 0, R.drawable.ic_unknown_head),
  MALE("男", 1, R.drawable.ic_man_head),
  FEMALE("女", 2, R.drawable.ic_woman_head)

  ;

  companion object

}
