/*
 * Two verification modes, each holding its title, input text, confirm-button text and
 * switch-button text.
 */
package app.login.forget.sms

enum class VerifyMode(
    val title: String, val inputText: String, val confirmText: String, val switchText: String
) {

    Phone("请输入手机号码进行验证", "请输入手机号码", "获取手机验证码", "切换为邮箱验证"),

    Email("请输入邮箱进行验证", "请输入邮箱", "获取邮箱验证码", "切换为手机验证");
}
