/*
 * Computes the grouping letter for an AreaCode's name when invoked and writes it to baseIndexTag.
 * Names starting with a Latin letter or a CJK ideograph get the uppercased first letter of that
 * character, taken from its pinyin reading for ideographs. Any other name, or any exception during
 * the lookup, gets "#".
 */
package app.map.util

import com.mitara.slms.bean.AreaCode
import net.sourceforge.pinyin4j.PinyinHelper
import java.util.regex.Pattern

/**
 * 设置汉字的分组字母
 */
class BaseIndexTagSetter(
    private val item: AreaCode,
) : () -> Unit {

    override fun invoke() {

        // A null name becomes "", which fails the pattern below and is tagged "#".
        val name = item.name.orEmpty()
        // Only the first character decides the match, so names starting with a digit or a symbol
        // get "#".
        if ((!Pattern.compile("^[a-zA-Z]+.*|^[\\u4e00-\\u9fa5]+.*").matcher(name).matches())){
            item.baseIndexTag = "#"
        } else {
            try {
                var firstCharStr: String
                val firstChar = name.toCharArray()[0]
                val pinyin = PinyinHelper.toHanyuPinyinStringArray(firstChar)
                // A CJK character with a pinyin reading uses its first reading (pinyin4j). Otherwise
                // the character itself is uppercased, so "beijing" gives "B".
                firstCharStr =
                    if ((firstChar in '\u4e00'..'\u9fa5') && !pinyin.isNullOrEmpty() || '\u3007' == firstChar
                    ) {
                        if ('\u3007' == firstChar) "LING"
                        else pinyin[0]
                    } else {
                        firstChar.toString()
                    }
                item.baseIndexTag = firstCharStr.toCharArray()[0].uppercaseChar().toString()

            } catch (e: Exception) {
                item.baseIndexTag = "#"
            }

        }
    }
}
