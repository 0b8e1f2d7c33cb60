/*
 * Suspends on ForgetRepository.resetPassword, passing phone number, captcha and password in that
 * order, and returns its result.
 */
package app.user.coroutine

import app.forget.repository.ForgetRepository

suspend fun resetPassword(originalPasswordForm: ForgetRepository,  phoneNum:String,captcha: String,password: String)= originalPasswordForm.resetPassword(phoneNum,captcha,password)
