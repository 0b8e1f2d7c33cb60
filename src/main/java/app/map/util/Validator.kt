/*
 * Checks user input strings against regular expressions; every check returns false for null input.
 */
package app.map.util

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 输入判断
 */
object Validator {

    /**
     * 判断字符串字符在长度范围内，并且包含数字、字母、符号在内的多种组合
     * @param value 参数值
     * @param minLen 最小长度
     * @param maxLen 最大长度
     * @return true 包含数字、字母、符号在内的多种组合
     */
    fun matchesLengthRange(
        value: String?,
        minLen: Int = 8,
        maxLen: Int = 20
    ): Boolean {
        // The lookahead rejects strings made only of digits, only letters or only the listed
        // symbols. The rest requires minLen to maxLen allowed characters, so with the defaults
        // "abcdefgh" fails and "abc12345" passes.
        val regex: String =
            "(?!(^(\\d+|[a-zA-Z]+|[~!#\$%*\\\\()@,.?/^':;-]+)\$))^[0-9a-zA-Z~!#\$%*()@,.\\\\?/^':;-]{${minLen},${maxLen}}\$"
        return value?.matches(regex.toRegex()) ?: false
    }

    fun isEmail(text: String?): Boolean {
        text ?: return false
        if ("" == text) return false
        val regEx1 = "[A-Za-z0-9._-]+@(?:[A-Za-z0-9-]+\\.)+[A-Za-z0-9]{2,6}"
        val p: Pattern = Pattern.compile(regEx1)
        val m: Matcher = p.matcher(text)
        return m.matches()
    }

    /**
     * Accepts 11 digits that start with one of the listed three-digit prefixes, and also anything
     * isEmail accepts.
     */
    fun isPhone(input: String?): Boolean =
        when {
            input != null && input.isNotEmpty() -> {
                val regex =
                    "^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$"
                Pattern.matches(regex, input)
            }
            else -> false
        } || isEmail(input)
}
